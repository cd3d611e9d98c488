/*
 * Shows the account management page in a WebView and passes the view model's navigation events to
 * the profile router. onCreateView inflates the data-bound layout, attaches the view model and
 * sets the toolbar title. onViewCreated then starts observing events and loads the page, so the
 * binding must already exist when initWebView runs. Koin injects all dependencies lazily, on first
 * access.
 */
package com.syrivan.profile.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import com.syrivan.profile.R
import com.syrivan.profile.databinding.FragmentAccountBinding
import com.syrivan.profile.router.ProfileRouter
import com.syrivan.repository.links.WebSiteLinkProvider
import com.syrivan.shared.initWithDefaultSettings
import com.syrivan.shared.ui.BaseFragment

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal class AccountFragment : BaseFragment() {

    private val viewModel by inject<AccountViewModel>()
    private lateinit var binding: FragmentAccountBinding
    /**
     * Koin builds the router with this fragment's navController as a parameter, on first access,
     * which is the first event the observer delivers.
     */
    private val router by inject<ProfileRouter> { parametersOf(navController) }
    private val websiteProvider by inject<WebSiteLinkProvider>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        binding.accountViewModel = viewModel
        // Binding to the view's lifecycle lets LiveData expressions in the layout update while the
        // view exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setToolbarTitle(getString(R.string.manageaccount_webview_title))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null events are skipped. Observing with viewLifecycleOwner ends the subscription with
        // the view, not with the fragment.
        viewModel.event.observe(viewLifecycleOwner) { it?.also { router.onNavigationEvent(it) } }
        initWebView()
    }

    private fun initWebView() {
        binding.accountWebview.apply {
            initWithDefaultSettings()
            // Uses a plain WebViewClient, so this page has no cached-content fallback.
            this.webViewClient = WebViewClient()
            this.loadUrl(websiteProvider.localizeUrl("https://portal.example/s/my-profile/"))
        }
    }
}
