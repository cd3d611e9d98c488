package com.syrivan.portal.interactor

import androidx.lifecycle.LiveData
import com.syrivan.repository.user.UserModel

/**
 * Interface for portal business logic
 */
interface PortalInteractor {
    /**
     * Exposes the repository's current user; its value may still be null.
     */
    fun loadCurrentUser(): LiveData<UserModel?>

    /**
     * Records that the portal was opened.
     */
    fun trackPortalStart()
}
