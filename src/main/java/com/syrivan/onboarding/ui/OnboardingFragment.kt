/*
 * Hosts the onboarding screen. Data binding wires the layout buttons to the view model, which
 * posts navigation events that this fragment observes and hands to the router.
 */
package com.syrivan.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.syrivan.onboarding.databinding.FragmentOnboardingBinding
import com.syrivan.onboarding.router.OnboardingRouter
import com.syrivan.shared.navigation.NavigationEvent
import com.syrivan.shared.ui.BaseFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OnboardingFragment : BaseFragment() {

    private val viewModel: OnboardingViewModel by viewModel()
    /**
     * Resolved lazily through Koin with this fragment's navController as the parameter, so the
     * router is only built when the first event arrives.
     */
    private val router: OnboardingRouter by inject {
        parametersOf(navController)
    }
    private lateinit var binding: FragmentOnboardingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        binding.onboardingViewModel = viewModel
        // Lets bound LiveData expressions in the layout update, and stop updating, with the view's
        // lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not register a second observer.
        viewModel.event.observe(viewLifecycleOwner) { event: NavigationEvent? ->
            event?.let { router.onNavigationEvent(it) }
        }
    }

    override fun isBottomNavigationVisible() = false
}
