/*
 * Shows a product history page in a WebView. The fragment binds its layout to
 * ProductHistoryViewModel, sets the toolbar title and sends the view model's navigation events to
 * ScannerRouter. It then loads a fixed address after passing it through WebSiteLinkProvider.
 */
package com.syrivan.scanner.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import com.syrivan.repository.links.WebSiteLinkProvider
import com.syrivan.scanner.R
import com.syrivan.scanner.databinding.FragmentProductHistoryBinding
import com.syrivan.scanner.router.ScannerRouter
import com.syrivan.shared.initWithDefaultSettings
import com.syrivan.shared.ui.BaseFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductHistoryFragment : BaseFragment() {

    private lateinit var binding: FragmentProductHistoryBinding
    private val viewModel: ProductHistoryViewModel by viewModel()
    private val router: ScannerRouter by inject { parametersOf(navController) }
    private val websiteProvider: WebSiteLinkProvider by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductHistoryBinding.inflate(inflater, container, false).apply {
            productHistoryViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        viewModel.setToolbarTitle(getString(R.string.recent_webview_title))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null events are ignored, so only real events reach the router.
        viewModel.event.observe(viewLifecycleOwner) { router.onNavigationEvent(it ?: return@observe) }
        initWebView()
    }

    private fun initWebView() {
        binding.productHistoryWebview.apply {
            // The shared default settings are applied before the client is set and before the page
            // starts loading.
            initWithDefaultSettings()
            // A plain WebViewClient makes links open inside this WebView instead of being handed
            // to another app.
            webViewClient = WebViewClient()
            // The constant address goes through the provider, and the page that loads is whatever
            // address the provider returns.
            loadUrl(websiteProvider.localizeUrl(PRODUCT_HISTORY_WEBVIEW_URL))
        }
    }

    companion object {
        private const val PRODUCT_HISTORY_WEBVIEW_URL = "https://partner-portal.example/club/s/bonus-points"
    }
}
