/*
 * Shows a fixed web page in the profile feature, titled from a string resource. onCreateView
 * inflates the data-bound layout and gives it the view model. onViewCreated then forwards the view
 * model's navigation events to the router and loads the page, so the binding always exists before
 * the web view is touched.
 */
package com.syrivan.profile.grohex

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.syrivan.profile.R
import com.syrivan.profile.databinding.FragmentSyrivanXBinding
import com.syrivan.profile.router.ProfileRouter
import com.syrivan.shared.initWithDefaultSettings
import com.syrivan.shared.ui.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SyrivanXFragment : BaseFragment() {
    private lateinit var binding: FragmentSyrivanXBinding

    private val viewModel: SyrivanXViewModel by viewModel()
    /**
     * Koin's inject is lazy, so navController is read only when the first navigation event reaches
     * the router.
     */
    private val router: ProfileRouter by inject { parametersOf(navController) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSyrivanXBinding.inflate(inflater, container, false)
        binding.syrivanXViewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setToolbarTitle(getString(R.string.grohex_webview_title))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.event.observe(viewLifecycleOwner) {
            it?.let { router.onNavigationEvent(it) }
        }
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        with(binding.grohexWebview) {
            initWithDefaultSettings()

            // Setting any WebViewClient keeps link clicks inside this web view rather than opening
            // an external browser.
            webViewClient = WebViewClient()

            loadUrl("https://www.product-site.example/")
        }
    }
}
