/*
 * Drives the portal screen by posting events for button clicks, login results from the login
 * wrapper, and network loss. On init it logs the portal start, reads the current user once, and
 * posts a login success if a user exists.
 */
package com.syrivan.portal.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syrivan.portal.PortalEvent
import com.syrivan.portal.interactor.PortalInteractor
import com.syrivan.repository.user.UserModel
import com.syrivan.salesforce.LoginListener
import com.syrivan.shared.connectivity.NetworkManager
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.ui.BaseFragmentViewModel

/**
 * ViewModel for portal, controls all UI logic specific to portal
 *
 * @param interactor [PortalInteractor]
 * @param networkManager [NetworkManager]
 */
class PortalViewModel(
    private val interactor: PortalInteractor,
    private val networkManager: NetworkManager
) : BaseFragmentViewModel(), LoginListener {
    private val _currentUser = MutableLiveData<UserModel>()
    val currentUser: LiveData<UserModel>
        get() = _currentUser

    /**
     * Called by the login wrapper once the fragment sets this view model as its listener.
     */
    override fun onLogin() {
        postEvent(SharedEvent.LoginSucceeded)
    }

    override fun onLogOut() {
        postEvent(SharedEvent.LogOutSucceeded)
    }

    fun init(lifeCycleOwner: LifecycleOwner) {
        interactor.trackPortalStart()

        // Copies the LiveData's value at this moment only, so later user changes are not picked
        // up.
        _currentUser.value = interactor.loadCurrentUser().value

        if (currentUser.value != null) {
            postEvent(SharedEvent.LoginSucceeded)
        }

        // Only a lost connection posts an event here, and a true value posts nothing.
        networkManager.isNetworkAvailable().observe(lifeCycleOwner) { isConnected ->
            if (!isConnected) {
                postEvent(SharedEvent.NetworkConnectionLost)
            }
        }
    }

    fun onLoginRequired() {
        postEvent(PortalEvent.LoginRequired)
    }

    fun onLoginButtonClicked() {
        postEvent(SharedEvent.LogInClicked)
    }

    fun onSignUpButtonClicked() {
        postEvent(SharedEvent.SignUpClicked)
    }
}
