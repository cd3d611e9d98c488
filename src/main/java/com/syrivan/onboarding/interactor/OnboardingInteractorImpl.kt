/*
 * Passes the onboarding tracking choice straight to the settings repository, adding no logic of
 * its own.
 */
package com.syrivan.onboarding.interactor

import com.syrivan.repository.settings.SettingsRepository

class OnboardingInteractorImpl(private val settingsRepo: SettingsRepository) : OnboardingInteractor {

    override fun setTrackingEnabled(enabled: Boolean) {
        settingsRepo.setTrackingEnabled(enabled)
    }
}
