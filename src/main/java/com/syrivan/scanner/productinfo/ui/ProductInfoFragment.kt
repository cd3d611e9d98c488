/*
 * Shows a product's info page in a WebView. The fragment reads the SKU and product name from its
 * arguments, sets the title and asks the view model for the address, whose emission then loads the
 * page. Navigation events from the view model go through the scanner router.
 */
package com.syrivan.scanner.productinfo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.syrivan.scanner.ScannerEvent
import com.syrivan.scanner.databinding.FragmentProductInfoBinding
import com.syrivan.scanner.router.ScannerRouter
import com.syrivan.shared.initWithDefaultSettings
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.ui.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductInfoFragment : BaseFragment() {

    private lateinit var binding: FragmentProductInfoBinding

    private val viewModel: ProductInfoViewModel by viewModel()
    /**
     * Resolved lazily with the current navController, so it is first built when an event arrives.
     */
    private val router: ScannerRouter by inject { parametersOf(navController) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductInfoBinding.inflate(inflater, container, false).apply {
            productInfoViewModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // A generic navigate-up becomes CloseProductInfo so the router closes this screen its
            // own way; null events are dropped.
            event.observe(viewLifecycleOwner) { nullableEvent -> nullableEvent?.let { router.onNavigationEvent(if (it is SharedEvent.NavigateUp) ScannerEvent.CloseProductInfo else it) } }
            url.observe(viewLifecycleOwner) { initWebView(it) }

            //emit toolbar title
            val sku = arguments?.getString(ScannerRouter.EXTRA_SKU) ?: throw Exception("sku must not be null!")
            val productName = arguments?.getString(ScannerRouter.EXTRA_PRODUCT_NAME) ?: throw Exception("product name must not be null!")
            setToolbarTitle(productName)

            //init
            init(sku)
        }
    }

    private fun initWebView(url: String) {
        binding.productInfoWebview.apply {
            initWithDefaultSettings()
            // A plain WebViewClient keeps link navigation inside this WebView.
            webViewClient = WebViewClient()
            loadUrl(url)
        }
    }
}
