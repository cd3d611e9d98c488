/*
 * Defines the profile screen's navigation events as objects nested in ProfileEvent. Each one
 * implements NavigationEvent, so it can go wherever a NavigationEvent is expected.
 */
package com.syrivan.profile

import com.syrivan.shared.navigation.NavigationEvent

internal sealed class ProfileEvent {
    object ManageAccountClicked : NavigationEvent
    object LogOutClicked : NavigationEvent
    object SyrivanXClicked : NavigationEvent
    object ImprintClicked : NavigationEvent
    object GdprClicked : NavigationEvent
    object TrackingSettingsClicked : NavigationEvent
}
