/*
 * Drives the app under Robolectric through its web-view screens, checking the URLs they load, tel:
 * links, the back key, logout and offline behavior. Flow tests start the app, navigate with the
 * AppTest helpers and compare the navigation destination. For the legal pages, the app's
 * OkHttpClient is swapped through Koin for one that sends every request to a local HttpServer
 * whose answers alternate between success and failure. loadError feeds a load failure to the
 * client a WebView holds, which is how the cached-copy fallback is reached.
 */
package com.syrivan.loyalty

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebView
import com.google.android.material.appbar.MaterialToolbar
import com.sun.net.httpserver.HttpServer
import com.syrivan.profile.ProfileWebViewClient
import com.syrivan.profile.ui.ProfileViewModel
import com.syrivan.repository.legal.CountryCodeProvider
import com.syrivan.repository.legal.model.LegalWebsiteData
import com.syrivan.repository.links.WebSiteLinkProviderImpl
import java.net.InetSocketAddress
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

class WebPagesTest : AppTest() {

    private fun webView(id: Int) = view<WebView>(id)

    /**
     * The failure is reported for the main page through whichever client the WebView holds. The
     * default -2 is WebViewClient.ERROR_HOST_LOOKUP, the only code the last test shows triggering
     * the cached copy.
     */
    private fun loadError(webView: WebView, code: Int = -2) = shadowOf(webView).webViewClient.onReceivedError(webView,
        request("https://www.syrivan.de/"), object : WebResourceError() {
            override fun getErrorCode() = code
            override fun getDescription() = "error $code"
        })

    @Test
    fun portalWebViewLogsOutOnTheLogoutPageAndDialsTelLinks() {
        start()
        tab(R.id.profileFragment)
        logIn()
        tab(R.id.portalFragment)
        assertEquals(R.id.portalWebViewFragment, destination())
        val portal = webView(R.id.portal_web_view)
        assertEquals("https://sales-portal.example/portal/", shadowOf(portal).lastLoadedUrl)

        // A tel: resource leads to a dial intent for the same number, and the test expects the
        // page to be reloaded once.
        shadowOf(portal).webViewClient.onLoadResource(portal, "tel:+4930123456")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+4930123456", dial.dataString)
        assertEquals(1, shadowOf(portal).reloadInvocations)

        // History is faked so the back key has somewhere to go; onKey must then report it handled
        // and call goBack once.
        shadowOf(portal).setCanGoBack(true)
        // Robolectric's WebView doesn't pass keys to its OnKeyListener: call it as the framework does
        val keyListener = ReflectionHelpers.getField<View.OnKeyListener>(ReflectionHelpers.getField(portal, "mListenerInfo"), "mOnKeyListener")
        assertEquals(true, keyListener.onKey(portal, KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(1, shadowOf(portal).goBackInvocations)

        // Reaching the portal's logout page signs the user out. idle() comes first so the check
        // sees the result, and the app stays on the portal tab.
        shadowOf(portal).webViewClient.onLoadResource(portal, "https://sales-portal.example/secur/logout.jsp")
        idle()
        assertNull(koin<com.syrivan.repository.user.UserRepository>().getCurrentUser().value)
        assertEquals(R.id.portalFragment, destination())
    }

    @Test
    fun lostConnectionOnThePortalOpensTheNetworkErrorScreenUntilItIsBack() {
        start()
        setOnline(false)
        assertEquals(R.id.networkErrorFragment, destination())
        assertEquals(View.GONE, view<View>(R.id.bottom_navigation).visibility)
        setOnline(true)
        assertEquals(R.id.portalFragment, destination())
    }

    @Test
    fun accountAndSyrivanXPagesOpenOnlyOnline() {
        start()
        tab(R.id.profileFragment)
        logIn()
        click(R.id.profile_manage_account_button)
        assertEquals(R.id.accountFragment, destination())
        assertEquals(app.getString(R.string.manageaccount_webview_title), view<MaterialToolbar>(R.id.toolbar).title)
        assertEquals("https://portal.example/s/my-profile/de_DE", shadowOf(webView(R.id.account_webview)).lastLoadedUrl)
        back()
        assertEquals(R.id.profileFragment, destination())

        click(R.id.profile_syrivan_x_button)
        assertEquals(R.id.syrivanXFragment, destination())
        assertEquals("SyrivanX", view<MaterialToolbar>(R.id.toolbar).title)
        assertEquals("https://www.product-site.example/", shadowOf(webView(R.id.grohex_webview)).lastLoadedUrl)
        back()

        // Offline, neither button leaves the profile; the offline message shows in a snackbar
        // instead.
        setOnline(false)
        click(R.id.profile_syrivan_x_button)
        click(R.id.profile_manage_account_button)
        assertEquals(R.id.profileFragment, destination())
        assertEquals(app.getString(R.string.offline_alert_message), view<android.widget.TextView>(R.id.snackbar_text).text.toString())
    }

    @Test
    fun legalPagesRefreshTheirCachedCopyAndShowItWhenTheHostIsNotFound() {
        // The counter is shared by both pages: imprint gets requests 1 and 2, privacy 3 and 4, so
        // each page's first download is odd and succeeds.
        val requests = AtomicInteger()
        // Port 0 lets the system pick a free port, read back later through address.port.
        val legalPages = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                // each page: the first download works, the next one gets a server error
                val status = if (requests.incrementAndGet() % 2 == 1) 200 else 500
                // Echoing Host and path lets the stored copy prove which URL the app downloaded.
                val page = (if (status == 200) "<html>${exchange.requestHeaders.getFirst("Host")}${exchange.requestURI.path}</html>"
                    else "<html>error</html>").toByteArray()
                exchange.sendResponseHeaders(status, page.size.toLong())
                exchange.responseBody.use { it.write(page) }
            }
            start()
        }
        try {
            start()
            // what the app downloads goes to the local legal pages server, its host name kept
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val url = chain.request().url
                // The scheme drops to http because the local server speaks no TLS.
                chain.proceed(chain.request().newBuilder().header("Host", url.host)
                    .url(url.newBuilder().scheme("http").host("127.0.0.1").port(legalPages.address.port).build()).build())
            }.build()
            loadKoinModules(module(override = true) { single { client } })
            tab(R.id.profileFragment)
            for ((button, webViewId, page) in listOf(Triple(R.id.profile_imprint_button, R.id.imprint_webview, "imprint"),
                    Triple(R.id.profile_gdpr_button, R.id.gdpr_webview, "privacy"))) {
                val url = "https://www.syrivan.de/de_DE/$page.html"
                val key = if (page == "imprint") "pref_cached_imprint_de" else "pref_cached_privacy_page_de"
                click(button)
                // The download runs in the background, so the test waits for the copy to reach the
                // preferences.
                waitUntil { settings().getString(key, null) != null }
                assertEquals(url, shadowOf(webView(webViewId)).lastLoadedUrl)
                assertEquals("<html>www.syrivan.de/de_DE/$page.html</html>", settings().getString(key, null))
                back()

                click(button)
                // An even count with no running call means the failing second download has been
                // handled completely, so the next check cannot race it.
                waitUntil { requests.get() % 2 == 0 && client.dispatcher.runningCallsCount() == 0 }
                // The 500 answer did not replace the copy from the first download.
                assertEquals("<html>www.syrivan.de/de_DE/$page.html</html>", settings().getString(key, null))
                val webView = webView(webViewId)
                // A host-lookup failure must put that stored copy into the WebView.
                loadError(webView)
                assertEquals(settings().getString(key, null), shadowOf(webView).lastLoadDataWithBaseURL.data)
                back()
                assertEquals(R.id.profileFragment, destination())
            }
            // After four visits, the profile screen still has a single observer on currentUser.
            assertEquals(1, observerCount(screenViewModel<ProfileViewModel>().currentUser))
        } finally {
            legalPages.stop(0)
        }
    }

    @Test
    fun linksFollowTheCountryAndTheLanguage() {
        // The default locale is set before each provider is built, and the answers below follow
        // it.
        fun links(locale: Locale) = Locale.setDefault(locale).let { WebSiteLinkProviderImpl(app, CountryCodeProvider()) }
        val norway = links(Locale("nb", "NO"))
        // For nb_NO the language part becomes no rather than nb.
        assertEquals("no_no", CountryCodeProvider().languageCountryCode())
        assertEquals("no", CountryCodeProvider().languageCode())
        assertEquals("https://www.syrivan.no/no_NO/imprint.html", norway.provideWebSiteData()?.imprint)
        assertEquals(".no", norway.provideTopLevelDomain())
        assertEquals("https://portal.example/s/no_NO", norway.localizeUrl("https://portal.example/s/"))
        assertEquals(".co.uk", links(Locale.UK).provideTopLevelDomain())
        val unknown = links(Locale.US)
        assertNull(unknown.provideWebSiteData())
        assertEquals("", unknown.provideTopLevelDomain())
        assertEquals("https://portal.example/s/", unknown.localizeUrl("https://portal.example/s/"))
    }

    @Test
    fun cachedCopyIsShownOnceAndOnlyForAFailedHostLookup() {
        val webView = WebView(app)
        webView.webViewClient = ProfileWebViewClient(LegalWebsiteData("<html>cached</html>", "https://www.syrivan.de/de_DE/imprint.html"))
        // -6 is ERROR_CONNECT, not a host-lookup failure, so no cached copy is loaded.
        loadError(webView, -6)
        assertNull(shadowOf(webView).lastLoadDataWithBaseURL)
        loadError(webView)
        assertEquals("<html>cached</html>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        // After other content has been loaded, a second host-lookup error leaves it in place: the
        // copy is shown only once.
        webView.loadDataWithBaseURL(null, "<html>other</html>", "text/html", "UTF-8", null)
        loadError(webView)
        assertEquals("<html>other</html>", shadowOf(webView).lastLoadDataWithBaseURL.data)
    }
}
