/*
 * Declares the single onboarding operation: switching tracking on or off.
 */
package com.syrivan.onboarding.interactor

interface OnboardingInteractor {

    fun setTrackingEnabled(enabled: Boolean)
}
