/*
 * Maps shared navigation events to moves in the portal's navigation graph, and ignores any event
 * it does not match.
 */
package com.syrivan.portal.router

import androidx.navigation.NavController
import com.syrivan.portal.R
import com.syrivan.shared.navigation.NavigationEvent
import com.syrivan.shared.navigation.Router
import com.syrivan.shared.navigation.SharedEvent

/**
 * Handles navigation for the portal scope
 *
 * @param navController
 */
class PortalRouter(override val navController: NavController) : Router {
    override fun onNavigationEvent(event: NavigationEvent) {
        when {
            event is SharedEvent.LoginSucceeded -> {
                navController.navigate(R.id.action_portalFragment_to_portalWebViewFragment)
            }
            event is SharedEvent.NetworkConnectionLost -> {
                navController.navigate(R.id.action_portalFragment_to_networkErrorFragment)
            }
            // A restored connection and an explicit up request both pop back, so after a network
            // loss the error screen closes and the previous screen shows again.
            event is SharedEvent.NetworkReconnected ||
                    event is SharedEvent.NavigateUp -> {
                navController.navigateUp()
            }
        }
    }
}
