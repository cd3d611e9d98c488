/*
 * Declares the suspending contract for loading the imprint's legal website data.
 */
package com.syrivan.profile.imprint.interactor

import com.syrivan.repository.legal.model.LegalWebsiteData

interface ImprintInteractor {
    suspend fun loadImprintData(): LegalWebsiteData
}
