/*
 * Turns navigation events from the onboarding screen into NavController actions. Finishing
 * onboarding navigates up to the previous destination, and other event types fall through the when
 * and do nothing.
 */
package com.syrivan.onboarding.router

import androidx.navigation.NavController

import com.syrivan.onboarding.OnboardingEvent
import com.syrivan.shared.navigation.NavigationEvent
import com.syrivan.shared.navigation.Router

class OnboardingRouter(
    override val navController: NavController
) : Router {

    override fun onNavigationEvent(event: NavigationEvent) {

        when (event) {
            is OnboardingEvent.OnboardingFinished -> {
                navController.navigateUp()
            }
        }
    }
}
