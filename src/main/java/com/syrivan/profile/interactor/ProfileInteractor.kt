/*
 * Declares profile-screen operations: two tracking calls and an observable current-user lookup.
 */
package com.syrivan.profile.interactor

import androidx.lifecycle.LiveData

import com.syrivan.repository.user.UserModel

interface ProfileInteractor {
    fun trackProfileStart()
    fun trackLogout()
    fun loadCurrentUser(): LiveData<UserModel?>
}
