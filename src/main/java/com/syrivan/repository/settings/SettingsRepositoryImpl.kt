/*
 * Persists the tracking flag in SharedPreferences and uses the key's absence to represent an unset
 * choice.
 */
package com.syrivan.repository.settings

import android.content.SharedPreferences

class SettingsRepositoryImpl(
    private val sharedPrefs: SharedPreferences
) : SettingsRepository {

    companion object {
        private const val PREF_TRACKING_ENABLED = "prefTrackingEnabled"
    }

    override fun isTrackingEnabled() : Boolean? =
        when {
            // Checking presence first lets null mean never set, since getBoolean alone would
            // report false.
            sharedPrefs.contains(PREF_TRACKING_ENABLED) ->
                sharedPrefs.getBoolean(PREF_TRACKING_ENABLED, false)
            else -> null
        }

    override fun setTrackingEnabled(value: Boolean?) {
        // A null value writes nothing and leaves any stored choice untouched; apply() saves
        // asynchronously.
        value?.let {
            sharedPrefs.edit().apply {
                putBoolean(PREF_TRACKING_ENABLED, it)
                apply()
            }
        }
    }
}
