/*
 * Declares reading and writing the tracking setting, whose read may yield null.
 */
package com.syrivan.profile.tracking.interactor

interface TrackingSettingsInteractor {
    fun isTrackingEnabled(): Boolean?
    fun setTrackingEnabled(enabled: Boolean)
}
