package com.syrivan.shared.tracking

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

class TrackingManagerImpl(private val context: Context, private val firebase: FirebaseAnalytics) : TrackingManager {
    override fun trackEvent(@StringRes eventID: Int, isUserLoggedIn: Boolean, eventParams: Map<String, String>?) {
        // Caller parameters go in first, so a caller key equal to LOGGED_IN is overwritten by the
        // login flag.
        val paramsBundle: Bundle = ParametersBuilder().apply {
            eventParams?.forEach { param(it.key, it.value) }
            param(EVENT_PARAM_USER_LOGGED_IN, isUserLoggedIn.toString())
        }.bundle
        // The event name is the string resolved from eventID through context at call time.
        firebase.logEvent(getByStringId(eventID), paramsBundle)
    }

    /**
     * Returns the event ID from strings resources by passing a R.string resource id as the parameter.
     *
     * @param eventID  Resource id
     * @return         String from string resources
     */
    private fun getByStringId(@StringRes eventID: Int): String = context.getString(eventID)

    companion object {
        // Public keys for callers building eventParams; LOGGED_IN stays private because every
        // event sets it.
        const val EVENT_PARAM_PRODUCT_ID = "PRODUCT_ID"
        private const val EVENT_PARAM_USER_LOGGED_IN = "LOGGED_IN"

        const val EVENT_PARAM_ERROR_CODE = "ERROR_CODE"
    }
}
