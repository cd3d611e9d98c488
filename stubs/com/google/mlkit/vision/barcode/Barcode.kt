// Stand-in for ML Kit's Barcode: BarcodeAnalyzer reads barcode.rawValue from each result of
// BarcodeScanner.process.
package com.google.mlkit.vision.barcode

/** A barcode found in an image; [rawValue] is its content as text, or null if it has none. */
class Barcode(val rawValue: String?) {
    override fun toString(): String = "Barcode(rawValue=$rawValue)"
}
