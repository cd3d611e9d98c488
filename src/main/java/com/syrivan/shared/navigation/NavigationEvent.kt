package com.syrivan.shared.navigation

/**
 * Marker interface for navigation events.
 */
interface NavigationEvent
