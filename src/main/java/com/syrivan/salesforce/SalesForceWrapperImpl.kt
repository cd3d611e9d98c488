/*
 * Wraps the Salesforce Mobile SDK: initialize boots it, restores a RestClient for an existing
 * account and pushes the current user into UserRepository. login and logout drive the SDK, resync
 * the repository through updateUser, then notify the LoginListener; requestUserInformation queries
 * contact data with the cached client.
 */
package com.syrivan.salesforce

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.syrivan.repository.smart.model.SalesForceRestResponse
import com.syrivan.repository.user.UserModel
import com.syrivan.repository.user.UserRepository
import com.salesforce.androidsdk.accounts.UserAccountManager
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager
import com.salesforce.androidsdk.rest.ClientManager
import com.salesforce.androidsdk.rest.RestClient
import com.salesforce.androidsdk.rest.RestRequest
import com.salesforce.androidsdk.rest.RestResponse
import com.salesforce.androidsdk.util.EventsObservable
import timber.log.Timber

class SalesForceWrapperImpl(
    private val userRepo: UserRepository,
    private var listener: LoginListener? = null
) : SalesForceWrapper {

    companion object {
        private const val FEATURE_APP_USES_KOTLIN = "KT"
        private const val RESPONSE_RECORDS = "records"
        private const val SALESFORCE_API_VERSION = "v51.0"
    }

    /**
     * Cached client set by initRestClient or login; requestUserInformation sends nothing while it
     * is null.
     */
    private var restClient: RestClient? = null

    /**
     * Lazy, so the SDK singleton is read only on first use, which must come after initialize has
     * called initNative.
     */
    private val userAccountManager: UserAccountManager by lazy {
        MobileSyncSDKManager.getInstance().userAccountManager
    }

    override fun initialize(appContext: Context, mainActivity: Class<out Activity>) {
        MobileSyncSDKManager.initNative(appContext, mainActivity, SalesForceLoginActivity::class.java)
        MobileSyncSDKManager.getInstance().registerUsedAppFeature(FEATURE_APP_USES_KOTLIN)

        // The client is restored before updateUser, so observers reacting to the pushed user can
        // already issue requests.
        initRestClient()
        updateUser()
    }

    override fun userName(): String {
        return userAccountManager.currentUser.displayName
    }

    override fun setLoginListener(loginListener: LoginListener) {
        listener = loginListener
    }

    override fun login(activity: Activity) {
        val sdkInstance = SalesforceSDKManager.getInstance()
        val clientManager = ClientManager(
            sdkInstance.appContext,
            sdkInstance.accountType,
            sdkInstance.loginOptions,
            sdkInstance.shouldLogoutWhenTokenRevoked()
        )

        // The callback receives null when no client could be obtained; the session is then logged
        // out and no listener is notified.
        clientManager.getRestClient(activity) { client ->
            if (client == null) {
                sdkInstance.logout(activity)
                return@getRestClient
            }
            // The client is stored before updateUser and onLogin, so anything they trigger can use
            // requestUserInformation.
            this.restClient = client
            EventsObservable.get().notifyEvent(EventsObservable.EventType.RenditionComplete)

            updateUser()
            listener?.onLogin()
        }
    }

    override fun logout(activity: Activity) {
        val sdkInstance = SalesforceSDKManager.getInstance()
        sdkInstance.removeAllCookies()
        sdkInstance.logout(activity, false)
        // Resyncs the repository from whatever currentUser reports after the SDK logout, then
        // notifies the listener.
        updateUser()
        listener?.onLogOut()
    }

    override fun updateUser() {
        // With a current account, the model's sessionId is the account's auth token, which
        // UserRepositoryImpl forwards to the frontdoor API.
        userAccountManager.currentUser?.run {
            userRepo.updateCurrentUser(
                UserModel(
                    this.displayName,
                    isUserLoggedIn(),
                    this.authToken,
                    userId = this.userId
                )
            )
            return
        }

        userRepo.updateCurrentUser(null)
    }

    override fun requestUserInformation(onResponse: (SalesForceRestResponse?) -> Unit) {

        // Every outcome ends in an onResponse call; failures pass null.
        val asyncRequestCallback = object : RestClient.AsyncRequestCallback {

            override fun onSuccess(request: RestRequest?, response: RestResponse?) {
                try {
                    // For a body like {"records":[{...}]}, parseResponse gets the text "[{...}]";
                    // a missing key throws into the catch, yielding null.
                    val restResponse = response
                        ?.asJSONObject()
                        ?.getString(RESPONSE_RECORDS)
                        ?.let {
                            parseResponse(it)
                        }
                    onResponse(restResponse)
                } catch (exception: Exception) {
                    Timber.d("unable to fetch user-data from salesforce")
                    Timber.e(exception.stackTraceToString())
                    onResponse(null)
                }
            }

            override fun onError(exception: java.lang.Exception?) {
                onResponse(null)
                Timber.e("Request for idp id failed with message: ${exception?.message}")
            }
        }

        // Without a signed-in account or a cached client, onResponse(null) is called synchronously
        // and no request is sent.
        if (isUserLoggedIn() && restClient != null) {
            val restRequest = RestRequest.getRequestForQuery(
                SALESFORCE_API_VERSION,
                """SELECT IDP_Id__c,platforms__c,Account.SyrivanExtendedWarranty__c,Account.Syrivan_Bonus_Points__c
                    |from contact 
                    |where id in (select contactid from user where id = '${userAccountManager.currentUser.userId}') 
                    |limit 1""".trimMargin()
            )
            restClient?.sendAsync(restRequest, asyncRequestCallback)
        } else {
            onResponse(null)
        }
    }

    override fun isUserLoggedIn(): Boolean =
        userAccountManager.currentUser != null

    private fun initRestClient() {
        // Guarded so peekRestClient is only tried when an account exists; otherwise restClient
        // stays null until login.
        if (isUserLoggedIn()) {
            val sdkInstance = SalesforceSDKManager.getInstance()
            val clientManager = ClientManager(
                sdkInstance.appContext,
                sdkInstance.accountType,
                sdkInstance.loginOptions,
                sdkInstance.shouldLogoutWhenTokenRevoked()
            )
            restClient = clientManager.peekRestClient()
        }
    }

    private fun parseResponse(jsonResponse: String): SalesForceRestResponse {
        val groupsPattern = """[\[\]]""".toRegex()
        // Removing every bracket turns [{"IDP_Id__c":"x"}] into {"IDP_Id__c":"x"}, which Gson maps
        // onto one object; the query's limit 1 keeps the array to at most one record.
        val usefulResponse = groupsPattern.replace(jsonResponse, "")
        return Gson().fromJson(usefulResponse, SalesForceRestResponse::class.java)
    }
}
