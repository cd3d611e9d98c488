/*
 * The nested objects implement NavigationEvent directly rather than extending OnboardingEvent.
 */
package com.syrivan.onboarding

import com.syrivan.shared.navigation.NavigationEvent

sealed class OnboardingEvent {

  object AppFirstStart : NavigationEvent

  object OnboardingFinished : NavigationEvent
}
