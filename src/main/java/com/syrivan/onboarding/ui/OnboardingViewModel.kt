/*
 * Either button stores the tracking choice through the interactor first and then posts the finish
 * event, so the setting is requested before the router navigates away.
 */
package com.syrivan.onboarding.ui

import com.syrivan.onboarding.OnboardingEvent
import com.syrivan.onboarding.interactor.OnboardingInteractor
import com.syrivan.shared.ui.BaseFragmentViewModel

class OnboardingViewModel(
    private val interactor: OnboardingInteractor
) : BaseFragmentViewModel() {

    fun onAllowButtonClicked() {
        interactor.setTrackingEnabled(true)
        postEvent(OnboardingEvent.OnboardingFinished)
    }

    fun onDeclineButtonClicked() {
        interactor.setTrackingEnabled(false)
        postEvent(OnboardingEvent.OnboardingFinished)
    }
}
