/*
 * Holds the failure kind as read-only LiveData for the layout and turns the scan-again tap into a
 * ScannerEvent for the fragment's router.
 */
package com.syrivan.scanner.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syrivan.scanner.ScannerEvent
import com.syrivan.shared.ui.BaseFragmentViewModel

class ScanErrorViewModel : BaseFragmentViewModel() {

    val error: LiveData<ScanError> get() = _error
    private val _error = MutableLiveData<ScanError>()


    fun init(scanError: ScanError) {
        _error.value = scanError
    }

    fun onScanAgainClicked() {
        postEvent(ScannerEvent.ErrorScanAgainClicked)
    }
}
