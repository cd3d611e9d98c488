/*
 * Contract for holding the current user as observable LiveData and for asking whether someone is
 * logged in.
 */
package com.syrivan.repository.user

import androidx.lifecycle.LiveData

interface UserRepository {
    fun getCurrentUser(): LiveData<UserModel?>
    fun updateCurrentUser(updateUser: UserModel?)

    fun isUserLoggedIn(): Boolean
}
