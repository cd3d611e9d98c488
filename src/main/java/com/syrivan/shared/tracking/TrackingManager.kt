package com.syrivan.shared.tracking

import androidx.annotation.StringRes

/**
 * The event name is passed as a string resource id; eventParams may be null.
 */
interface TrackingManager {

    /**
     * Tracks an event.
     *
     * @param eventID         String resource id of the event name
     * @param isUserLoggedIn  Status of user
     * @param eventParams     Optional additional event parameters
     */
    fun trackEvent(@StringRes eventID: Int, isUserLoggedIn: Boolean, eventParams:   Map<String, String>? = null)
}
