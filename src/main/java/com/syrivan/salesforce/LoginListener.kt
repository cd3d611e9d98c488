/*
 * Callbacks the Salesforce wrapper fires after a login or logout completes.
 */
package com.syrivan.salesforce

interface LoginListener {
    fun onLogin()
    fun onLogOut()
}
