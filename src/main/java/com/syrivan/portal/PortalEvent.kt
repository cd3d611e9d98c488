/*
 * Holds the portal's navigation event signalling that login is required.
 */
package com.syrivan.portal

import com.syrivan.shared.navigation.NavigationEvent

sealed class PortalEvent {

    object LoginRequired : NavigationEvent
}
