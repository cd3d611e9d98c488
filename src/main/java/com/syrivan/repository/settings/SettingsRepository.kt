/*
 * Stores the user's tracking choice, where null means no choice recorded yet.
 */
package com.syrivan.repository.settings

interface SettingsRepository {

    fun isTrackingEnabled(): Boolean?

    fun setTrackingEnabled(value: Boolean?)
}
