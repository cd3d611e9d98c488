// Stand-in for firebase-analytics-ktx: the `Firebase.analytics` property (SharedModule) and
// ParametersBuilder (TrackingManagerImpl: param(key, value) then .bundle).
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val sharedAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics() }

/** The one shared FirebaseAnalytics instance. */
val Firebase.analytics: FirebaseAnalytics
    get() = sharedAnalytics

class ParametersBuilder {
    val bundle: Bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
