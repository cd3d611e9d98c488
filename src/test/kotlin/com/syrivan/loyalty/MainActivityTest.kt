package com.syrivan.loyalty

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.syrivan.loyalty.main.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun freshInstallShowsOnboardingThenAllowShowsPortalWithBottomNavigation() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.onboardingFragment, activity.currentDestination())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_navigation).visibility)

        activity.findViewById<View>(R.id.onboarding_allow_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.portalFragment, activity.currentDestination())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottom_navigation).visibility)
    }
}

fun FragmentActivity.currentDestination(): Int? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id
