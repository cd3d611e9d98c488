/*
 * Shows the imprint page in a web view once its legal website data has loaded. The view model
 * starts that load when it is created. The fragment observes the result on the view lifecycle and,
 * for each non-null value, configures the web view with a ProfileWebViewClient built from that
 * data, then loads its remote URL. Navigation events from the view model go to the router.
 */
package com.syrivan.profile.imprint

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrivan.profile.ProfileWebViewClient
import com.syrivan.profile.R
import com.syrivan.profile.databinding.FragmentImprintBinding
import com.syrivan.profile.router.ProfileRouter
import com.syrivan.repository.legal.model.LegalWebsiteData
import com.syrivan.shared.initWithDefaultSettings
import com.syrivan.shared.ui.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ImprintFragment : BaseFragment() {
    private lateinit var binding: FragmentImprintBinding

    private val viewModel: ImprintViewModel by viewModel()
    /**
     * Lazy injection defers reading navController until an event first needs the router.
     */
    private val router: ProfileRouter by inject { parametersOf(navController) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImprintBinding.inflate(inflater, container, false)
        binding.imprintViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setToolbarTitle(getString(R.string.imprint_webview_title))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.event.observe(viewLifecycleOwner) {
            it?.let { router.onNavigationEvent(it) }
        }
        // LiveData replays its latest value to a new observer, so a recreated view reinitializes
        // the web view from the cached data without loading it again.
        viewModel.imprintData.observe(viewLifecycleOwner) {
            it?.let { initWebView(it) }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(data: LegalWebsiteData) {
        with(binding.imprintWebview) {
            initWithDefaultSettings()

            webViewClient = ProfileWebViewClient(data)

            loadUrl(data.remoteUrl ?: "")
        }
    }
}
