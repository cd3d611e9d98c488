/*
 * Facade over the Salesforce SDK: initialize it first, then log in or out, keep the user
 * repository in sync, and fetch the current user's contact data through a callback.
 */
package com.syrivan.salesforce

import android.app.Activity
import android.content.Context
import com.syrivan.repository.smart.model.SalesForceRestResponse

interface SalesForceWrapper {
    fun initialize(appContext: Context, mainActivity: Class<out Activity>)
    fun userName(): String

    fun isUserLoggedIn(): Boolean

    fun setLoginListener(loginListener: LoginListener)

    fun login(activity: Activity)

    fun logout(activity: Activity)

    fun updateUser()
    fun requestUserInformation(onResponse: (SalesForceRestResponse?) -> Unit)
}
