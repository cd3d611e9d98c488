/*
 * Router for the main graph that navigates by destination id in response to shared navigation
 * events.
 */
package com.syrivan.loyalty.router

import androidx.navigation.NavController
import com.syrivan.loyalty.R
import com.syrivan.onboarding.OnboardingEvent
import com.syrivan.shared.navigation.NavigationEvent
import com.syrivan.shared.navigation.Router
import com.syrivan.shared.navigation.SharedEvent

class MainRouter(
    override val navController: NavController
) : Router {

    override fun onNavigationEvent(event: NavigationEvent) {
        // The when has no else branch, so any other event leaves navigation unchanged.
        when (event) {
            is OnboardingEvent.AppFirstStart -> navController.navigate(R.id.onboardingFragment)
            is SharedEvent.SignUpClicked -> navController.navigate(R.id.registrationFragment)
        }
    }
}
