/*
 * Composes the product page address from the site's top-level domain, the language-country code
 * and the SKU; SKU 123 gives a path ending in /-123.html.
 */
package com.syrivan.scanner.productinfo.interactor

import com.syrivan.repository.legal.CountryCodeProvider
import com.syrivan.repository.links.WebSiteLinkProvider

class ProductInfoInteractorImpl(
    private val linkProvider: WebSiteLinkProvider,
    private val countryCodeProvider: CountryCodeProvider
) : ProductInfoInteractor {

    override fun createProductInfoUrl(sku: String): String {
        return "https://www.vendor${linkProvider.provideTopLevelDomain()}/${countryCodeProvider.languageCountryCode()}/-$sku.html"
    }
}
