/*
 * Builds what a legal web page needs on the IO dispatcher: the current link data, the page cached
 * for that link's country, and the live URL. Each load starts a cache refresh before reading, but
 * the refresh finishes in the background, so the read normally returns the page stored by an
 * earlier download.
 */
package com.syrivan.repository.legal

import com.syrivan.repository.legal.caching.CachedWebsiteProvider
import com.syrivan.repository.legal.model.LegalWebsiteData
import com.syrivan.repository.links.WebSiteLinkProvider
import com.syrivan.shared.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

class LegalRepositoryImpl(
    private val cacheProvider: CachedWebsiteProvider,
    private val linkProvider: WebSiteLinkProvider,
    private val dispatcherProvider: DispatcherProvider
) : LegalRepository {

    override suspend fun loadPrivacyWebSiteData(): LegalWebsiteData {
        return withContext(dispatcherProvider.io) {
            // Get the current link and refresh its cache
            val websiteData = linkProvider.provideWebSiteData()?.also { cacheProvider.refreshCachedPrivacyPage(it) }

            // Get the appropriate cache page
            LegalWebsiteData(
                cacheProvider.provideCachedPrivacyPage(websiteData?.countryCode.orEmpty()),
                websiteData?.privacy
            )
        }
    }

    override suspend fun loadImprintWebSiteData(): LegalWebsiteData {
        return withContext(dispatcherProvider.io) {
            // Get the current link and refresh its cache
            val websiteData = linkProvider.provideWebSiteData()?.also { cacheProvider.refreshCachedImprint(it) }

            // Get the appropriate cache page
            LegalWebsiteData(
                cacheProvider.provideCachedImprint(websiteData?.countryCode.orEmpty()),
                websiteData?.imprint
            )
        }
    }
}
