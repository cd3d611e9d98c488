/*
 * Supplies the current country's website links, its domain suffix, and URLs extended with a locale
 * path segment.
 */
package com.syrivan.repository.links

import com.syrivan.repository.legal.model.WebsiteData

interface WebSiteLinkProvider {

    fun provideWebSiteData(): WebsiteData?

    fun provideTopLevelDomain(): String

    fun localizeUrl (url: String) : String
}
