/*
 * Declares a single callback, onSignUpButtonClicked, with no arguments or result.
 */
package com.syrivan.shared.ui

interface LoggedOutListener {
    fun onSignUpButtonClicked()
}
