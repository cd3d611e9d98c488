/*
 * Shows the extended warranty page in a web view and forwards navigation events from its view
 * model to the scanner router. onCreateView binds the view model to the layout and sets the
 * toolbar title. onViewCreated then observes events and loads the page, so the binding exists
 * before initWebView runs.
 */
package com.syrivan.scanner.warranty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import com.syrivan.repository.links.WebSiteLinkProvider
import com.syrivan.scanner.R
import com.syrivan.scanner.databinding.FragmentExtendedWarrantyBinding
import com.syrivan.scanner.router.ScannerRouter
import com.syrivan.shared.initWithDefaultSettings
import com.syrivan.shared.ui.BaseFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExtendedWarrantyFragment : BaseFragment() {
    private lateinit var binding: FragmentExtendedWarrantyBinding
    private val viewModel: ExtendedWarrantyViewModel by viewModel()
    /**
     * Koin resolves this lazily, so navController is first read when an event arrives, after the
     * view exists.
     */
    private val router: ScannerRouter by inject { parametersOf(navController) }
    private val websiteProvider: WebSiteLinkProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExtendedWarrantyBinding.inflate(inflater, container, false).apply {
            extendedWarrantyViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        viewModel.setToolbarTitle(getString(R.string.warranty_webview_title))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner means a recreated view does not stack
        // observers.
        viewModel.event.observe(viewLifecycleOwner) {
            it?.let { router.onNavigationEvent(it) }
        }
        initWebView()
    }

    private fun initWebView() = with(binding.extendedWarrantyWebview) {
        initWithDefaultSettings()
        // A plain WebViewClient keeps link navigation inside this web view.
        webViewClient = WebViewClient()
        // The fixed link passes through localizeUrl before it is loaded.
        loadUrl(websiteProvider.localizeUrl(WARRANTY_LINK))
    }

    companion object {
        private const val WARRANTY_LINK = "https://sales-portal.example/plus/s/warranty-extension"
    }
}
