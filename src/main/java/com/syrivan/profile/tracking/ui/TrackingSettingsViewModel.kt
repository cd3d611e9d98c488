/*
 * Holds the tracking toggle state for the settings screen. It reads the state once from the
 * interactor at construction and writes user changes back.
 */
package com.syrivan.profile.tracking.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syrivan.profile.tracking.interactor.TrackingSettingsInteractor
import com.syrivan.shared.ui.BaseFragmentViewModel

class TrackingSettingsViewModel(
    private val interactor: TrackingSettingsInteractor
) : BaseFragmentViewModel() {

    private val _isTrackingEnabled: MutableLiveData<Boolean?> = MutableLiveData(null)
    val isTrackingEnabled: LiveData<Boolean?> get() = _isTrackingEnabled

    init {
        _isTrackingEnabled.value = interactor.isTrackingEnabled()
    }

    /**
     * The LiveData is not updated here, so it keeps the value read in init for as long as this
     * view model lives.
     */
    fun onTrackingSettingsChanged(newValue: Boolean) = interactor.setTrackingEnabled(newValue)
}
