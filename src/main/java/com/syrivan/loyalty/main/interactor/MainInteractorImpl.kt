/*
 * Answers the tracking question by delegating straight to the settings repository, passing its
 * nullable result through unchanged.
 */
package com.syrivan.loyalty.main.interactor

import com.syrivan.repository.settings.SettingsRepository

internal class MainInteractorImpl(private val settingsRepo: SettingsRepository) : MainInteractor {

    override fun isTrackingEnabled(): Boolean? {
        return settingsRepo.isTrackingEnabled()
    }
}
