// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: only logEvent, as called by
// com.syrivan.shared.tracking.TrackingManagerImpl. Events go to android.util.Log instead of Google.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    /** Logs `name {KEY=value, ...}` (keys sorted) under the tag "FirebaseAnalytics". */
    fun logEvent(name: String, params: Bundle?) {
        val keys = params?.keySet()?.sorted().orEmpty()
        @Suppress("DEPRECATION")
        val text = keys.joinToString(", ", "{", "}") { "$it=${params?.get(it)}" }
        Log.i(TAG, "$name $text")
    }

    private companion object {
        const val TAG = "FirebaseAnalytics"
    }
}
