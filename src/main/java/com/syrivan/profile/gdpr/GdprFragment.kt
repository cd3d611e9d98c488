/*
 * Shows a privacy document in a WebView and forwards navigation events to the router. The view
 * model is bound to the layout, and the toolbar title is set while the view is created. Once the
 * view exists, the fragment observes navigation events and privacy data. When data arrives, the
 * WebView gets default settings and a ProfileWebViewClient built from that data, then loads the
 * data's remote URL.
 */
package com.syrivan.profile.gdpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrivan.profile.ProfileWebViewClient
import com.syrivan.profile.R
import com.syrivan.profile.databinding.FragmentGdprBinding
import com.syrivan.profile.router.ProfileRouter
import com.syrivan.repository.legal.model.LegalWebsiteData
import com.syrivan.shared.initWithDefaultSettings
import com.syrivan.shared.ui.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GdprFragment : BaseFragment() {

    private lateinit var binding: FragmentGdprBinding
    private val viewModel: GdprViewModel by viewModel()
    /**
     * Koin resolves this lazily with navController as a parameter, so it is first built inside an
     * event observer, once the view exists.
     */
    private val router: ProfileRouter by inject { parametersOf(navController) }

    companion object {
        private const val CONTENT_ENCODING = "UTF-8"
        private const val MIME_TYPE = "text/html"
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentGdprBinding.inflate(inflater, container, false).apply {
            gdprViewModel = viewModel
            // Lets data-binding expressions follow LiveData only while the view is alive.
            lifecycleOwner = viewLifecycleOwner
        }
        viewModel.setToolbarTitle(getString(R.string.gdpr_webview_title))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Observers tied to the view lifecycle are removed with the view, and null values are
            // skipped.
            event.observe(viewLifecycleOwner) { it?.let { router.onNavigationEvent(it) } }
            privacyData.observe(viewLifecycleOwner) { it?.let { initWebView(it) } }
        }
    }

    private fun initWebView(data: LegalWebsiteData) {
        with(binding.gdprWebview) {
            initWithDefaultSettings()
            webViewClient = ProfileWebViewClient(data)
            // A null remoteUrl becomes an empty string.
            loadUrl(data.remoteUrl.orEmpty())
        }
    }
}
