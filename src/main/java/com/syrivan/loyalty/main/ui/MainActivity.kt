/*
 * Hosts the navigation graph and bottom bar, starts AppCenter crash reporting, and sends the user
 * to onboarding when the tracking setting is null. The view model reads the setting once; the
 * activity observes it and, on null, asks the Koin-provided router, built around this activity's
 * NavController, to handle the first-start event. It also implements the bottom-bar visibility and
 * sign-up callbacks by toggling the bar and routing a sign-up event.
 */
package com.syrivan.loyalty.main.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import com.syrivan.loyalty.R
import com.syrivan.loyalty.appcenter.AppCenterCrashListener
import com.syrivan.loyalty.databinding.ActivityMainBinding
import com.syrivan.loyalty.router.MainRouter
import com.syrivan.onboarding.OnboardingEvent
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.ui.BottomNavigationController
import com.syrivan.shared.ui.LoggedOutListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class MainActivity: AppCompatActivity(), BottomNavigationController, LoggedOutListener {
    private lateinit var binding: ActivityMainBinding

    /**
     * Lazy because the NavHostFragment only exists after setContentView inflates the layout; an
     * earlier access would find no fragment and the cast would fail.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }
    /**
     * Also created on first use, with the NavController as parameter, so nothing may touch the
     * router before setContentView.
     */
    private val router by inject<MainRouter> { parametersOf(navController) }
    private val viewModel by viewModel<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater).apply {
            mainViewModel = viewModel
            // Lets data-binding expressions observe LiveData from the view model and stop with
            // this activity's lifecycle.
            lifecycleOwner = this@MainActivity
        }
        setContentView(binding.root)

        setupBottomNavigation()
        initAppCenter()
        viewModel.isTrackingEnabled.observe(this@MainActivity) {
            // Only null routes to onboarding; a true or false value means the setting exists and
            // nothing happens.
            if (it == null) {
                router.onNavigationEvent(
                    OnboardingEvent.AppFirstStart
                )
            }
        }
    }

    override fun setBottomNavigationVisibility(isVisible: Boolean) {
        binding.bottomNavigation.isVisible = isVisible
    }

    override fun onSignUpButtonClicked() {
        router.onNavigationEvent(SharedEvent.SignUpClicked)
    }

    private fun setupBottomNavigation() {
        binding.apply {
            bottomNavigation.setupWithNavController(
                navController
            )
        }
    }

    private fun initAppCenter() {
        // Starts only the Crashes service, using the app secret from string resources; the
        // listener is set afterwards so upload results are logged.
        AppCenter.start(
            application, getString(R.string.appCenterSecret),
            Crashes::class.java
        )
        Crashes.setEnabled(true)
        Crashes.setListener(AppCenterCrashListener())
    }
}
