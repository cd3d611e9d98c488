/*
 * Loads per-country link entries once at construction from a bundled JSON asset, then answers each
 * lookup using the country code CountryCodeProvider returns at call time. Because the code is
 * re-read on every call, results follow changes in it without reloading the asset. Localized URLs
 * gain a final path segment built from the language-country code, kept only when that locale is in
 * a fixed allow-list.
 */
package com.syrivan.repository.links

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrivan.repository.legal.CountryCodeProvider
import com.syrivan.repository.legal.model.WebsiteData
import java.util.Locale

class WebSiteLinkProviderImpl(
    context: Context,
    private val countryCodeProvider: CountryCodeProvider
) : WebSiteLinkProvider {

    private val websiteLinks: List<WebsiteData>
    private val implementedLanguages: List<String>

    init {
        val gson = Gson()

        // Reading happens in the constructor, so a missing asset makes construction throw.
        val json = context.assets.open("website_links.json").bufferedReader().use {
            it.readText()
        }
        websiteLinks = gson.fromJson(json, object : TypeToken<List<WebsiteData>>() {}.type)
        implementedLanguages = listOf(
            "ca_ES", "cs_CZ", "da_DK", "de_AT", "de_CH", "de_DE",
            "en_GB", "es_ES", "fi_FI", "fr_BE", "fr_CH", "fr_FR", "it_CH",
            "it_IT", "nl_BE", "nl_NL", "no_NO", "pl_PL", "pt_PT", "sv_SE"
        )
    }

    override fun provideWebSiteData(): WebsiteData? {
        val countryCode = countryCodeProvider.countryCode()
        // Returns null when no entry has the current country code.
        return websiteLinks.firstOrNull { it.countryCode == countryCode }
    }

    // Takes the part of the imprint URL between "syrivan" and the next slash, e.g. ".de"
    override fun provideTopLevelDomain(): String {
        val countryCode = countryCodeProvider.countryCode()
        // Uses the last match, so with duplicate country codes it can read a different entry than
        // provideWebSiteData; returns empty when nothing matches or no slash follows the marker.
        return websiteLinks.lastOrNull { it.countryCode == countryCode }?.imprint?.substringAfter("syrivan", "")
            ?.substringBefore("/", "") ?: ""
    }

    override fun localizeUrl(url: String): String {
        return Uri.Builder()
            .encodedPath(url)
            .appendPath(languageParameter())
            .toString()
    }

    private fun languageParameter(): String {
        // For example, "de_de" becomes "de_" plus "DE", giving "de_DE"; only the last two
        // characters are upper-cased.
        val languagePart = countryCodeProvider.languageCountryCode().dropLast(2)
        val countryPart = countryCodeProvider.languageCountryCode().takeLast(2).toUpperCase(Locale.ROOT)
        val locale = languagePart + countryPart
        // Locales outside the allow-list give an empty string.
        return if (!implementedLanguages.contains(locale)) "" else locale
    }
}
