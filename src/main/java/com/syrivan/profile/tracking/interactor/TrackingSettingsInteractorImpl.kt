/*
 * Passes tracking-setting reads and writes straight to the settings repository, keeping its
 * nullable result unchanged so the view model receives null as is.
 */
package com.syrivan.profile.tracking.interactor

import com.syrivan.repository.settings.SettingsRepository

class TrackingSettingsInteractorImpl(
    private val settingsRepo: SettingsRepository
) : TrackingSettingsInteractor {
    override fun isTrackingEnabled(): Boolean? = settingsRepo.isTrackingEnabled()

    override fun setTrackingEnabled(enabled: Boolean) = settingsRepo.setTrackingEnabled(enabled)
}
