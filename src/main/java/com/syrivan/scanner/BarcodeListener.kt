/*
 * Callbacks the analyzer uses to report a decoded code or a failed scan.
 */
package com.syrivan.scanner

interface BarcodeListener {
    fun onScanSuccess(code: String)

    fun onScanFailure()
}
