/*
 * Holds the tracking setting as LiveData for the main screen; the value is read from the
 * interactor once, when the view model is created, and never refreshed afterwards.
 */
package com.syrivan.loyalty.main.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syrivan.loyalty.main.interactor.MainInteractor

class MainViewModel(interactor: MainInteractor) : ViewModel() {

    private val _isTrackingEnabled = MutableLiveData<Boolean?>(null)
    val isTrackingEnabled: LiveData<Boolean?> = _isTrackingEnabled

    init {
        _isTrackingEnabled.value = interactor.isTrackingEnabled()
    }
}
