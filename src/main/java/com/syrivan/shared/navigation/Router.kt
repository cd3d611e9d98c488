package com.syrivan.shared.navigation

import androidx.navigation.NavController

/**
 * Controls navigation from activity level.
 */
interface Router {
    val navController: NavController

    /**
     * Accepts any NavigationEvent, including the SharedEvent objects.
     */
    fun onNavigationEvent(event: NavigationEvent)
}
