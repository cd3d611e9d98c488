/*
 * Gives the main screen the tracking setting; MainActivity treats a null result as the app's first
 * start.
 */
package com.syrivan.loyalty.main.interactor

interface MainInteractor {

    fun isTrackingEnabled(): Boolean?
}
