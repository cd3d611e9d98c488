/*
 * Hosts a WebView that loads the portal page with cookies enabled and watches every resource the
 * page loads. A resource URL that starts with tel: opens the dialer and reloads the page. A URL
 * containing the logout keyword calls salesForceWrapper.logout and then pops the navigation back
 * stack to portalFragment.
 */
package com.syrivan.portal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.syrivan.portal.databinding.FragmentPortalWebViewBinding
import com.syrivan.repository.links.WebSiteLinkProvider
import com.syrivan.salesforce.SalesForceWrapper
import com.syrivan.shared.enableBackNavigation
import com.syrivan.shared.initWithDefaultSettings
import org.koin.android.ext.android.inject

class PortalWebViewFragment : Fragment() {

    private val salesForceWrapper: SalesForceWrapper by inject()
    private val websiteProvider: WebSiteLinkProvider by inject()

    private lateinit var binding: FragmentPortalWebViewBinding

    companion object {
        /**
         * Matched with contains, so the keyword anywhere in a URL counts, for example inside a
         * query parameter such as "?next=logout.jsp", and triggers the logout branch.
         */
        private const val SYRIVAN_LOGOUT_KEYWORD = "logout.jsp"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and onViewCreated reads it, so it relies on the fragment lifecycle
        // calling onCreateView first.
        binding = FragmentPortalWebViewBinding.inflate(inflater, container, false).apply {
            // Lets LiveData bindings in the layout follow this fragment's view lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting up WebView
        binding.portalWebView.apply {
            initWithDefaultSettings()
            enableBackNavigation()
            // setAcceptCookie acts on the shared CookieManager, so it is not limited to this
            // WebView; third-party cookie acceptance is set for this WebView only.
            CookieManager.getInstance().run {
                setAcceptThirdPartyCookies(this@apply, true)
                setAcceptCookie(true)
            }
            webViewClient = object : WebViewClient() {

                // onLoadResource fires for each resource the page requests, not just top-level
                // navigations, so subresource URLs also reach both branches.
                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    if (url?.startsWith("tel:") == true) {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                        view?.reload()
                    }
                    // Handling logout case
                    else if (url?.contains(SYRIVAN_LOGOUT_KEYWORD) == true) {
                        // Logs out of SalesForce and navigates back to Portal Screen
                        salesForceWrapper.logout(requireActivity())
                        // inclusive is false, so portalFragment stays on top of the stack; if it
                        // is not on the back stack, popBackStack returns false and nothing is
                        // popped.
                        findNavController().popBackStack(R.id.portalFragment, false)
                    }
                }
            }
            loadUrl("https://sales-portal.example/portal/")
        }
    }
}
