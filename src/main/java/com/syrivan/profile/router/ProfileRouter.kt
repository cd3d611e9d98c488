/*
 * Turns navigation events from the profile screens into NavController calls. Each profile click
 * event maps to one fixed navigation action id, and the shared navigate-up event pops back through
 * the controller.
 */
package com.syrivan.profile.router

import androidx.navigation.NavController

import com.syrivan.profile.ProfileEvent
import com.syrivan.profile.R
import com.syrivan.shared.navigation.NavigationEvent
import com.syrivan.shared.navigation.Router
import com.syrivan.shared.navigation.SharedEvent

class ProfileRouter(
    override val navController: NavController
) : Router {
    override fun onNavigationEvent(event: NavigationEvent) {
        // Any event not listed here, including other shared events, reaches the else branch and is
        // dropped without error. The Boolean returned by navigateUp is ignored.
        when (event) {
            is ProfileEvent.ManageAccountClicked -> navController.navigate(R.id.action_profileFragment_to_accountFragment)
            is ProfileEvent.ImprintClicked -> navController.navigate(R.id.action_profileFragment_to_imprintFragment)
            is ProfileEvent.GdprClicked -> navController.navigate(R.id.action_profileFragment_to_gdprFragment)
            is ProfileEvent.SyrivanXClicked -> navController.navigate(R.id.action_profileFragment_to_syrivanXFragment)
            is ProfileEvent.TrackingSettingsClicked -> navController.navigate(R.id.action_profileFragment_to_trackingSettingsFragment)

            is SharedEvent.NavigateUp -> navController.navigateUp()
            else -> Unit
        }
    }
}
