/*
 * Turns navigation events from the registration screen into NavController actions, and handles
 * only the shared navigate-up event.
 */
package com.syrivan.registration.router

import androidx.navigation.NavController
import com.syrivan.shared.navigation.NavigationEvent
import com.syrivan.shared.navigation.Router
import com.syrivan.shared.navigation.SharedEvent

class RegistrationRouter(override val navController: NavController): Router {
    override fun onNavigationEvent(event: NavigationEvent) {
        // Any other event type throws, so a new event needs its own branch here.
        when (event) {
            is SharedEvent.NavigateUp -> navController.navigateUp()
            else -> throw Exception("invalid navigation event: $event")
        }
    }
}
