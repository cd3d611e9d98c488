package com.syrivan.repository.legal

import com.syrivan.repository.legal.model.LegalWebsiteData

/**
 * Results pair cached page content with the page link; both can be absent.
 */
interface LegalRepository {
    /**
     * Provide all required web-data to show the privacy web page.
     */
    suspend fun loadPrivacyWebSiteData(): LegalWebsiteData

    /**
     * Provide all required web-data to show the imprint web page.
     */
    suspend fun loadImprintWebSiteData(): LegalWebsiteData
}
