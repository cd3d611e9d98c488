/*
 * Shows the registration site in a WebView and leaves the screen once the site reaches its success
 * page. The view model supplies the URL and emits a navigate-up event on success, which the event
 * observer passes to the router. The binding is created in onCreateView so that onViewCreated can
 * set up the WebView and the observers.
 */
package com.syrivan.registration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syrivan.registration.databinding.FragmentRegistrationBinding
import com.syrivan.registration.router.RegistrationRouter
import com.syrivan.shared.R
import com.syrivan.shared.initWithDefaultSettings
import com.syrivan.shared.ui.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegistrationFragment : BaseFragment() {

    companion object {
        /**
         * Compared against the end of each requested URL, so any URL ending in this suffix counts
         * as finished registration.
         */
        private const val REGISTRATION_SUCCESS_PAGE_ENDING = "/syrivan+/"
    }

    private val viewModel: RegistrationViewModel by viewModel()
    private lateinit var binding: FragmentRegistrationBinding

    /**
     * Resolved lazily on first use, so navController is read only when the first event reaches the
     * observer.
     */
    private val router: RegistrationRouter by inject { parametersOf(navController) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false).apply {
            registrationViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        viewModel.setToolbarTitle(getString(R.string.signup_webview_loaded_title))

        viewModel.event.observe(viewLifecycleOwner) {
            it?.let {
                router.onNavigationEvent(it)
            }
        }

        viewModel.url.observe(viewLifecycleOwner) {
            // LiveData delivers its current value on observe, so a URL already held by the view
            // model loads as soon as the view exists.
            binding.registrationWebview.loadUrl(it)
        }
    }

    private fun initWebView() {
        binding.registrationWebview.apply {
            initWithDefaultSettings()

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    request?.url?.toString()?.let {
                        // Returning true keeps the WebView from loading the success page while the
                        // view model triggers navigation up. Other URLs fall through to default
                        // handling.
                        if (it.endsWith(REGISTRATION_SUCCESS_PAGE_ENDING)) {
                            viewModel.onRegistrationFinished()
                            return true
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }
}
