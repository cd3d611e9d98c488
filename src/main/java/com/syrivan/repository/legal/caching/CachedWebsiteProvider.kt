package com.syrivan.repository.legal.caching

import com.syrivan.repository.legal.model.WebsiteData

/**
 * Provider to cache and then provide previously-loaded web content.
 */
interface CachedWebsiteProvider {

    /**
     * Provide a cached privacy page for the given country if present or null instead.
     *
     * (The cache must be refreshed by calling [refreshCachedPrivacyPage] if needed)
     */
    fun provideCachedPrivacyPage(countryCode: String): String?

    /**
     * Provide a cached imprint page for the given country if present or null instead.
     *
     * (The cache must be refreshed by calling [refreshCachedImprint] if needed)
     */
    fun provideCachedImprint(countryCode: String): String?

    /**
     * Refresh and therefore replace the cached contents of the existing privacy policy page with the given [websiteData]
     */
    fun refreshCachedPrivacyPage(websiteData: WebsiteData)

    /**
     * Refresh and therefore replace the cached contents of the existing imprint page with the given [websiteData]
     */
    fun refreshCachedImprint(websiteData: WebsiteData)
}
