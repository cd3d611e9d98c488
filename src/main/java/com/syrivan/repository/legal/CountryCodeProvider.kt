/*
 * Reads the device's default locale and returns country, language or language_country codes,
 * merging both Norwegian written forms into one code.
 */
package com.syrivan.repository.legal

import java.util.Locale

class CountryCodeProvider {

    fun countryCode() = Locale.getDefault().country.lowercase()
    fun languageCode(): String = simplifyLanguageCodes(Locale.getDefault().language)
    fun languageCountryCode(): String = simplifyLanguageCodes(Locale.getDefault().toString().lowercase())

    /**
     * For example, locale "nb_NO" lowercased to "nb_no" becomes "no_no".
     */
    private fun simplifyLanguageCodes(code: String): String {
        // Simplify Norwegian to "no"
        return when (code) {
            "nb", "nn" -> "no"
            "nb_no", "nn_no" -> "no_no"
            else -> code
        }
    }
}
