/*
 * Immutable snapshot of the signed-in user as held by the user repository.
 */
package com.syrivan.repository.user

data class UserModel(
    val displayName: String,
    val isLoggedIn: Boolean,
    val sessionId: String,
    val userId: String,
)
