/*
 * Holds page content as optional inline HTML or an optional remote URL.
 */
package com.syrivan.repository.legal.model

data class LegalWebsiteData(
    val localHtml: String?,
    val remoteUrl: String?
)
