// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx): only the receiver object
// for `Firebase.analytics`, as used by com.syrivan.shared.SharedModule.
package com.google.firebase.ktx

object Firebase
