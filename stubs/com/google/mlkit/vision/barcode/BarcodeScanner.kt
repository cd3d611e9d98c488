// Stand-in for ML Kit's BarcodeScanner: BarcodeAnalyzer calls process(inputImage) and listens to
// the returned Task<List<Barcode>> for success, failure and completion.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/** Finds barcodes in images. */
interface BarcodeScanner {
    /**
     * Scans [image]. The task succeeds with the barcodes found (an empty list if there are none)
     * and fails if a barcode was seen but could not be decoded.
     */
    fun process(image: InputImage): Task<List<Barcode>>
}
