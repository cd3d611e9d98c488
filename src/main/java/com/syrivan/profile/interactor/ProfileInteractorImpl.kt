/*
 * Backs the profile screen by passing the repository's current-user LiveData through unchanged and
 * by sending tracking events. Each event is tagged with the user's login state, read from the
 * repository at the moment the event is sent.
 */
package com.syrivan.profile.interactor

import androidx.lifecycle.LiveData

import com.syrivan.profile.R
import com.syrivan.repository.user.UserModel
import com.syrivan.repository.user.UserRepository
import com.syrivan.shared.tracking.TrackingManager

class ProfileInteractorImpl(
    private val userRepo: UserRepository,
    private val trackingManager: TrackingManager
) : ProfileInteractor {

    override fun loadCurrentUser(): LiveData<UserModel?> = userRepo.getCurrentUser()

    override fun trackProfileStart() {
        trackingManager.trackEvent(R.string.eventBottomNavMore, userRepo.isUserLoggedIn())
    }

    /**
     * Login state is read when this runs, so whether the event reports logged in depends on
     * calling it before or after the actual logout.
     */
    override fun trackLogout() {
        trackingManager.trackEvent(R.string.eventLogout, userRepo.isUserLoggedIn())
    }

}
