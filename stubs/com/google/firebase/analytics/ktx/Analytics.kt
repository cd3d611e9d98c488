// Stand-in for firebase-analytics-ktx: Firebase.analytics and ParametersBuilder.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val sharedAnalytics by lazy { FirebaseAnalytics() }

val Firebase.analytics: FirebaseAnalytics
    get() = sharedAnalytics

class ParametersBuilder {
    val bundle = Bundle()

    /**
     * Strings only; the library also accepts numbers.
     */
    fun param(key: String, value: String) = bundle.putString(key, value)
}
