/*
 * Checks the first start and tracking consent, bottom navigation, the stored tracking setting,
 * event tracking and network status. start(trackingChoice = null) begins with no stored choice, so
 * onboarding appears. The stored value is read back from settings() under the prefTrackingEnabled
 * key. The last tests build SettingsRepositoryImpl, TrackingManagerImpl and NetworkManager
 * directly and check their results without going through the UI.
 */
package com.syrivan.loyalty

import android.net.ConnectivityManager
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import com.syrivan.repository.settings.SettingsRepositoryImpl
import com.syrivan.shared.connectivity.NetworkManager
import com.syrivan.shared.tracking.TrackingManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

class MainActivityTest : AppTest() {

    @Test
    fun freshInstallShowsOnboardingThenAllowShowsPortalWithBottomNavigation() {
        start(trackingChoice = null)
        assertEquals(R.id.onboardingFragment, destination())
        // The bottom navigation stays hidden while onboarding is shown.
        assertEquals(View.GONE, view<View>(R.id.bottom_navigation).visibility)

        click(R.id.onboarding_allow_button)
        assertEquals(R.id.portalFragment, destination())
        assertEquals(View.VISIBLE, view<View>(R.id.bottom_navigation).visibility)
        // The default passed to getBoolean is the opposite of the expected value, so the check
        // fails unless the key was really written.
        assertEquals(true, settings().getBoolean("prefTrackingEnabled", false))
        assertTrue(AppCenter.isConfigured())
        // Allowing tracking also configures App Center and enables its crash reporting.
        assertEquals(true, Crashes.isEnabled().get())
    }

    @Test
    fun declineIsStoredAndTheNextStartShowsNoOnboarding() {
        start(trackingChoice = null)
        click(R.id.onboarding_decline_button)
        assertEquals(R.id.portalFragment, destination())
        assertEquals(false, settings().getBoolean("prefTrackingEnabled", true))

        // The second start finds the stored refusal and goes straight to the portal.
        start(trackingChoice = null)
        assertEquals(R.id.portalFragment, destination())
    }

    @Test
    fun bottomNavigationSwitchesTabsAndTracksEachStart() {
        start()
        tab(R.id.scannerFragment)
        assertEquals(R.id.scannerFragment, destination())
        tab(R.id.profileFragment)
        assertEquals(R.id.profileFragment, destination())
        tab(R.id.portalFragment)
        assertEquals(R.id.portalFragment, destination())
        // The first home event is recorded on start, before any tab is tapped. The profile tab is
        // tracked as bottom_nav_more.
        assertEquals(
            listOf("bottom_nav_home {LOGGED_IN=false}", "bottom_nav_scanner {LOGGED_IN=false}",
                "bottom_nav_more {LOGGED_IN=false}", "bottom_nav_home {LOGGED_IN=false}"),
            events().filter { it.startsWith("bottom_nav") })
    }

    @Test
    fun trackingSettingsLoggedOutShowAndStoreTheChoice() {
        start(trackingChoice = false)
        tab(R.id.profileFragment)
        click(R.id.profile_tracking_settings_button)
        assertEquals(R.id.trackingSettingsFragment, destination())
        assertEquals(app.getString(R.string.tracking_webview_title), view<MaterialToolbar>(R.id.toolbar).title)
        val toggle = view<SwitchMaterial>(R.id.tracking_settings_toggle)
        // With a stored choice of false, the switch starts unchecked.
        assertFalse(toggle.isChecked)

        // Each click flips the value and stores it at once.
        toggle.performClick()
        assertEquals(true, settings().getBoolean("prefTrackingEnabled", false))
        toggle.performClick()
        assertEquals(false, settings().getBoolean("prefTrackingEnabled", true))

        back()
        assertEquals(R.id.profileFragment, destination())
    }

    @Test
    fun settingsRepositoryTellsUnsetFromFalse() {
        val repository = SettingsRepositoryImpl(settings())
        // With nothing stored, the repository gives null rather than false.
        assertNull(repository.isTrackingEnabled())
        repository.setTrackingEnabled(false)
        assertEquals(false, repository.isTrackingEnabled())
        // Setting null does not remove the stored value, so false stays false.
        repository.setTrackingEnabled(null)
        assertEquals(false, repository.isTrackingEnabled())
        repository.setTrackingEnabled(true)
        assertEquals(true, repository.isTrackingEnabled())
    }

    @Test
    fun trackedEventCarriesItsParametersAndTheLoginFlagWins() {
        // The map says LOGGED_IN is false, but the loggedIn argument true overrides it in the
        // tracked event. The event name comes from the eventCodeSuccess string.
        TrackingManagerImpl(app, Firebase.analytics)
            .trackEvent(R.string.eventCodeSuccess, true, mapOf("LOGGED_IN" to "false", "PRODUCT_ID" to "31456000"))
        assertEquals("code_success {LOGGED_IN=true, PRODUCT_ID=31456000}", events().last())
    }

    @Test
    fun networkManagerFollowsTheTrackedNetwork() {
        val networkManager = NetworkManager(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // single() also proves that NetworkManager registered exactly one callback.
        val callback = shadowOf(connectivity).networkCallbacks.single()
        // The network that is active at the start of the test.
        val cellular = connectivity.activeNetwork!!
        val wifi = ShadowNetwork.newInstance(1)
        // idle runs the main looper first, so updates posted from the callback have reached the
        // value before it is read.
        fun isAvailable(): Boolean? = idle().let { networkManager.isNetworkAvailable().value }

        callback.onAvailable(wifi)
        assertEquals(true, isAvailable())
        // Losing a network that was never reported leaves the state available.
        callback.onLost(ShadowNetwork.newInstance(2))
        assertEquals(true, isAvailable())
        // both up: losing the one reported last leaves the active one
        callback.onAvailable(cellular)
        callback.onAvailable(wifi)
        callback.onLost(wifi)
        assertEquals(true, isAvailable())
        // With no active network left, losing cellular must turn the state to false.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        callback.onLosing(cellular, 0)
        assertEquals(false, isAvailable())
        callback.onAvailable(cellular)
        // Reporting cellular as available and then lost leaves the state false.
        callback.onLost(cellular)
        assertEquals(false, isAvailable())
        callback.onAvailable(wifi)
        // onUnavailable also ends in false, even after wifi was reported as available.
        callback.onUnavailable()
        assertEquals(false, isAvailable())
    }
}
