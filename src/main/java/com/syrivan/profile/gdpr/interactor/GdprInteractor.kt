/*
 * Contract for a suspending load of privacy data that may return null.
 */
package com.syrivan.profile.gdpr.interactor

import com.syrivan.repository.legal.model.LegalWebsiteData

interface GdprInteractor {

    suspend fun loadPrivacyData(): LegalWebsiteData?
}
