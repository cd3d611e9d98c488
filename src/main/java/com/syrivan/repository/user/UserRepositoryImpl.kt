/*
 * Holds the current user in observable LiveData and, for each non-null update, sends its session
 * id to the frontdoor API in a fire-and-forget coroutine.
 */
package com.syrivan.repository.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syrivan.network.SalesForceFrontdoorApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class UserRepositoryImpl(private val salesForceFrontdoorApi: SalesForceFrontdoorApi) :
    UserRepository {

    private val user = MutableLiveData<UserModel?>()
    override fun getCurrentUser(): LiveData<UserModel?> {
        return user
    }

    override fun updateCurrentUser(updateUser: UserModel?) {
        // LiveData.setValue must run on the main thread; a null update clears the user and skips
        // the network call.
        user.value = updateUser
        updateUser?.let {
            GlobalScope.launch {
                try {
                    salesForceFrontdoorApi.sendSessionId(updateUser.sessionId)
                } catch (e: Exception) {
                    Timber.e(e.stackTraceToString())
                }
            }
        }
    }

    override fun isUserLoggedIn(): Boolean = user.value?.isLoggedIn ?: false
}
