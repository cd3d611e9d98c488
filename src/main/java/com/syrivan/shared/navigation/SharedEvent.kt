package com.syrivan.shared.navigation

/**
 * Base events for navigation module. Some commonly used screens.
 */
sealed class SharedEvent {
    /**
     * Each object implements NavigationEvent, not SharedEvent, so the sealed class only groups
     * them.
     */
    object NavigateUp : NavigationEvent

    object LogInClicked : NavigationEvent

    object SignUpClicked : NavigationEvent

    object LoginSucceeded : NavigationEvent

    object LogOutSucceeded : NavigationEvent

    object NetworkConnectionLost : NavigationEvent

    object NetworkReconnected : NavigationEvent
}
