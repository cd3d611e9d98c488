/*
 * Holds the profile screen's current user and turns clicks into events that the fragment observes.
 * Manage account, log out and SyrivanX are posted only when the network is known to be available,
 * while imprint, GDPR and tracking settings are posted directly. As the login listener, it reloads
 * the user after a login or logout and then posts the matching success event.
 */
package com.syrivan.profile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syrivan.profile.ProfileEvent
import com.syrivan.profile.interactor.ProfileInteractor
import com.syrivan.repository.user.UserModel
import com.syrivan.salesforce.LoginListener
import com.syrivan.shared.connectivity.NetworkManager
import com.syrivan.shared.navigation.NavigationEvent
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.tracking.TrackingManager
import com.syrivan.shared.ui.LoggedOutViewModel

class ProfileViewModel(
    private val interactor: ProfileInteractor,
    private val networkManager: NetworkManager,
    trackingManager: TrackingManager,
) : LoggedOutViewModel(trackingManager, networkManager), LoginListener {

    private val _currentUser = MutableLiveData<UserModel>()

    val currentUser: LiveData<UserModel>
        get() = _currentUser

    init {
        // Runs once per view model instance, so the profile start is tracked once, not each time
        // the fragment's view is recreated.
        init()
    }

    override fun onLogin() {
        updateUser()
        postEvent(SharedEvent.LoginSucceeded)
    }

    override fun onLogOut() {
        interactor.trackLogout()
        // If the reload yields null, the fragment switches to its logged-out child.
        updateUser()
        postEvent(SharedEvent.LogOutSucceeded)
    }

    fun onChangePasswordClicked() {
        checkConnectionAndPostEvent(ProfileEvent.ManageAccountClicked)
    }

    fun onLogOutClicked() {
        checkConnectionAndPostEvent(ProfileEvent.LogOutClicked)
    }

    fun onSyrivanXClicked() {
        checkConnectionAndPostEvent(ProfileEvent.SyrivanXClicked)
    }

    fun onImprintClicked() {
        postEvent(ProfileEvent.ImprintClicked)
    }

    fun onGdprClicked() {
        postEvent(ProfileEvent.GdprClicked)
    }

    fun onTrackingSettingsClicked() {
        postEvent(ProfileEvent.TrackingSettingsClicked)
    }

    private fun init() {
        interactor.trackProfileStart()
        updateUser()
    }

    private fun updateUser() {
        // Copies the interactor's current value once instead of observing it, so later changes
        // appear only on the next updateUser call.
        _currentUser.value = interactor.loadCurrentUser().value
    }

    // An unknown network state counts as offline
    private fun checkConnectionAndPostEvent(event: NavigationEvent) {
        // For example, tapping log out while offline posts NetworkConnectionLost, so the fragment
        // shows a snackbar instead of the confirmation dialog.
        if (networkManager.isNetworkAvailable().value != true) {
            postEvent(SharedEvent.NetworkConnectionLost)
        } else {
            postEvent(event)
        }
    }
}
