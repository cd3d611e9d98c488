// Stand-in for firebase-common-ktx's Firebase object.
package com.google.firebase.ktx

object Firebase
