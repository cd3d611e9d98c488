/*
 * Turns log-in and sign-up taps into navigation events, posting NetworkConnectionLost instead when
 * the network is not known to be available. Only log-in taps are tracked, and they are reported as
 * coming from a logged-out user.
 */
package com.syrivan.shared.ui

import com.syrivan.shared.R
import com.syrivan.shared.connectivity.NetworkManager
import com.syrivan.shared.navigation.NavigationEvent
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.tracking.TrackingManager

open class LoggedOutViewModel(
    private val trackingManager: TrackingManager,
    private val networkManager: NetworkManager) : BaseFragmentViewModel() {

    fun onLogInButtonClicked() {
        trackingManager.trackEvent(eventID = R.string.eventLogin, isUserLoggedIn = false)
        checkConnectionAndPostEvent(SharedEvent.LogInClicked)
    }

    fun onSignUpButtonClicked() {
        checkConnectionAndPostEvent(SharedEvent.SignUpClicked)
    }

    /**
     * The value stays null until NetworkManager's first posted value arrives, and null counts as
     * offline here.
     */
    private fun checkConnectionAndPostEvent(event: NavigationEvent) {
        postEvent(if (networkManager.isNetworkAvailable().value != true) {
            SharedEvent.NetworkConnectionLost
        } else {
            event
        })
    }
}
