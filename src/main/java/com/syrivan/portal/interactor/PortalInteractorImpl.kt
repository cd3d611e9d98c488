/*
 * Serves portal logic from the user repository and logs the portal start through the tracking
 * manager.
 */
package com.syrivan.portal.interactor

import androidx.lifecycle.LiveData
import com.syrivan.portal.R
import com.syrivan.repository.user.UserModel
import com.syrivan.repository.user.UserRepository
import com.syrivan.shared.tracking.TrackingManager

/**
 * Implementation for portal business logic
 *
 * @param userRepo user repo
 */
class PortalInteractorImpl(
    private val userRepo: UserRepository,
    private val trackingManager: TrackingManager
) : PortalInteractor {
    override fun loadCurrentUser(): LiveData<UserModel?> = userRepo.getCurrentUser()

    override fun trackPortalStart() {
        // Sends the login state, read at call time, along with the event.
        trackingManager.trackEvent(R.string.eventBottomNavHome, userRepo.isUserLoggedIn())
    }

}
