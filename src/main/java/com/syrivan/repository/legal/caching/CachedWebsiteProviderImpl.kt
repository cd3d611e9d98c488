/*
 * Keeps legal pages in SharedPreferences, one entry per page type and country code, and refreshes
 * them by downloading the page with OkHttp. Reads are synchronous lookups, while a refresh only
 * enqueues a request whose successful response body later overwrites the entry, so reads see
 * whatever the last completed download stored.
 */
package com.syrivan.repository.legal.caching

import android.content.SharedPreferences
import com.syrivan.repository.legal.model.WebsiteData
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class CachedWebsiteProviderImpl(
    private val sharedPrefs: SharedPreferences,
    private val client: OkHttpClient
) : CachedWebsiteProvider {

    override fun provideCachedPrivacyPage(countryCode: String): String? =
        sharedPrefs.getString(
            countryPreferenceKey(PageType.PRIVACY, countryCode),
            null
        )

    override fun provideCachedImprint(countryCode: String): String? =
        sharedPrefs.getString(
            countryPreferenceKey(PageType.IMPRINT, countryCode),
            null
        )

    override fun refreshCachedPrivacyPage(websiteData: WebsiteData) = refreshCache(websiteData, PageType.PRIVACY)

    override fun refreshCachedImprint(websiteData: WebsiteData) = refreshCache(websiteData, PageType.IMPRINT)

    private fun refreshCache(websiteData: WebsiteData, type: PageType) {
        // Request.Builder.url throws IllegalArgumentException for a malformed URL string, and that
        // happens on the caller's thread before anything is enqueued.
        val request = Request.Builder()
            .url(
                when (type) {
                    PageType.PRIVACY -> websiteData.privacy
                    PageType.IMPRINT -> websiteData.imprint
                }
            ).build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A failed download only logs, and the previously cached page stays in place.
                Timber.w(e, "Could not refresh web view cache for type: $type (URL: ${call.request().url}")
            }

            // Runs on an OkHttp worker thread; apply() persists the body in the background. An error
            // status keeps the existing cached page.
            override fun onResponse(call: Call, response: Response) {
                response.body?.string()?.takeIf { response.isSuccessful }?.let { updatePreference(it, websiteData.countryCode, type) }
            }
        })
    }

    private fun updatePreference(cachedPage: String, countryCode: String?, type: PageType) =
        sharedPrefs.edit().putString(countryPreferenceKey(type, countryCode), cachedPage).apply()

    /**
     * Keys are a type prefix plus the country code, e.g. PRIVACY with "de" gives
     * "pref_cached_privacy_page_de"; reads and writes must use the same code to hit.
     */
    private fun countryPreferenceKey(type: PageType, countryCode: String?) =
        when (type) {
            PageType.PRIVACY -> KEY_PREFIX_CACHED_PRIVACY_PAGE + countryCode
            PageType.IMPRINT -> KEY_PREFIX_CACHED_IMPRINT + countryCode
        }

    companion object {
        private const val KEY_PREFIX_CACHED_PRIVACY_PAGE = "pref_cached_privacy_page_"
        private const val KEY_PREFIX_CACHED_IMPRINT = "pref_cached_imprint_"
    }
}
