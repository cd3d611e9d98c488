// Stand-in for FirebaseAnalytics: logEvent writes the event to android.util.Log.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {
    /** Logs `name {KEY=value, ...}` (keys sorted) under the tag "FirebaseAnalytics". */
    fun logEvent(name: String, params: Bundle?) {
        @Suppress("DEPRECATION")
        val text = params?.keySet()?.sorted().orEmpty().joinToString(", ", "{", "}") { "$it=${params?.get(it)}" }
        // Events reach only Logcat, not Firebase's servers.
        Log.i("FirebaseAnalytics", "$name $text")
    }
}
