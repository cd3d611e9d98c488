/*
 * Gives a WebView a local copy of a legal page to show when the online page cannot be reached.
 * When the main frame fails with a host-lookup error, it loads data.localHtml in place of the
 * page. isFallbackLoaded makes sure this swap happens at most once per client.
 */
package com.syrivan.profile

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.syrivan.repository.legal.model.LegalWebsiteData

import timber.log.Timber

internal class ProfileWebViewClient(private val data: LegalWebsiteData) : WebViewClient() {

    /**
     * Set after the first fallback load so that later host-lookup errors do not reload the local
     * page.
     */
    private var isFallbackLoaded = false

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        Timber.w("Could not load online WebView content. Loading cached content. Error: $error")
        // Any other error code, and any error of a sub-resource, is only logged.
        if (request?.isForMainFrame == true && error?.errorCode == ERROR_HOST_LOOKUP && !isFallbackLoaded) { // e.g. when offline
            // With a null base URL, relative links in the local HTML are not resolved against the
            // unreachable site.
            view?.loadDataWithBaseURL(null, data.localHtml ?: "", MIME_TYPE, CONTENT_ENCODING, null)
            isFallbackLoaded = true
        }
    }

    companion object {
        private const val MIME_TYPE = "text/html"
        private const val CONTENT_ENCODING = "UTF-8"
    }
}
