/*
 * Shows the redeem store in a WebView whose address comes from the view model's url LiveData, and
 * passes the view model's navigation events to ScannerRouter. onCreateView inflates the
 * data-binding layout, binds the view model and sets the toolbar title. onViewCreated configures
 * the WebView before it subscribes to url, so the first address is loaded into a view that is
 * already set up.
 */
package com.syrivan.scanner.redeemstore

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebViewClient

import com.syrivan.scanner.R
import com.syrivan.scanner.databinding.FragmentRedeemStoreBinding
import com.syrivan.scanner.router.ScannerRouter
import com.syrivan.shared.enableBackNavigation
import com.syrivan.shared.initWithDefaultSettings
import com.syrivan.shared.ui.BaseFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@SuppressLint("SetJavaScriptEnabled")
class RedeemStoreFragment : BaseFragment() {

    private lateinit var binding: FragmentRedeemStoreBinding
    private val viewModel: RedeemStoreViewModel by viewModel()
    /**
     * Koin's inject is lazy, so navController is read only when the router is first used, which
     * happens inside the event observer once the view exists.
     */
    private val router: ScannerRouter by inject { parametersOf(navController) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRedeemStoreBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            this.redeemStoreViewModel = viewModel
            // Using viewLifecycleOwner ties the layout's LiveData bindings to the view rather than
            // the fragment, so they stop when the view is destroyed.
            this.lifecycleOwner = viewLifecycleOwner
        }
        // set toolbar title
        viewModel.setToolbarTitle(getString(R.string.redeem_webview_title))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the url observer is attached, because LiveData delivers its current
        // value as soon as an observer subscribes.
        initWebView()
        viewModel.event.observe(viewLifecycleOwner) { navigationEvent ->
            navigationEvent?.let { resolvedEvent ->
                router.onNavigationEvent(resolvedEvent)
            }
        }
        viewModel.url.observe(viewLifecycleOwner) {
            binding.redeemStoreWebview.loadUrl(it)
        }
    }

    private fun initWebView() {
        binding.redeemStoreWebview.apply {
            initWithDefaultSettings()
            enableBackNavigation()
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an outside browser.
            webViewClient = WebViewClient()
            CookieManager.getInstance().apply {
                // Third-party cookie acceptance is set for each WebView, so the call names this
                // one; setAcceptCookie applies to the whole process.
                setAcceptThirdPartyCookies(binding.redeemStoreWebview, true)
                setAcceptCookie(true)
            }
        }
    }
}
