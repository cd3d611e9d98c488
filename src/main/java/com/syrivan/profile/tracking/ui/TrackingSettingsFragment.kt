/*
 * Shows the tracking settings screen. It binds the layout to the view model and sets the toolbar
 * title. It then forwards toggle changes to the view model and sends the view model's navigation
 * events to the profile router.
 */
package com.syrivan.profile.tracking.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.syrivan.profile.R
import com.syrivan.profile.databinding.FragmentTrackingSettingsBinding
import com.syrivan.profile.router.ProfileRouter
import com.syrivan.shared.ui.BaseFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TrackingSettingsFragment : BaseFragment() {

    private val viewModel by viewModel<TrackingSettingsViewModel>()
    /**
     * The router is created lazily from the fragment's navController, so it must not be used
     * before that controller exists. Its first use is inside the event observer.
     */
    private val router by inject<ProfileRouter> { parametersOf(navController) }

    private lateinit var binding: FragmentTrackingSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTrackingSettingsBinding.inflate(inflater, container, false).apply {
            trackingSettingsViewModel = viewModel
            // Giving the binding the view lifecycle owner lets the layout observe LiveData such as
            // isTrackingEnabled, and stop observing when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.setToolbarTitle(getString(R.string.tracking_webview_title))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            binding.trackingSettingsToggle.setOnCheckedChangeListener { _, isChecked ->
                onTrackingSettingsChanged(isChecked)
            }
            // Observing with viewLifecycleOwner removes this observer when the view is destroyed,
            // so recreating the view does not stack observers. Null events are skipped.
            event.observe(viewLifecycleOwner) { event ->
                event?.let { router.onNavigationEvent(it) }
            }
        }
    }
}
