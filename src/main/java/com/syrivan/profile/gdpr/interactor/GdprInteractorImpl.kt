/*
 * Loads privacy website data by handing each call straight to the injected LegalRepository, adding
 * no caching, mapping or error handling of its own.
 */
package com.syrivan.profile.gdpr.interactor

import com.syrivan.repository.legal.LegalRepository
import com.syrivan.repository.legal.model.LegalWebsiteData

class GdprInteractorImpl(private val legalRepository: LegalRepository) : GdprInteractor {

    /**
     * Passes the repository result through unchanged, including null.
     */
    override suspend fun loadPrivacyData(): LegalWebsiteData? {
        return legalRepository.loadPrivacyWebSiteData()
    }
}
