/*
 * Implements the imprint contract by handing the call straight to the legal repository, with no
 * caching, mapping or error handling of its own.
 */
package com.syrivan.profile.imprint.interactor

import com.syrivan.repository.legal.LegalRepository
import com.syrivan.repository.legal.model.LegalWebsiteData

class ImprintInteractorImpl(
    private val legalRepository: LegalRepository
) : ImprintInteractor {
    override suspend fun loadImprintData(): LegalWebsiteData = legalRepository.loadImprintWebSiteData()

}
