/*
 * One entry of per-country legal and store links, matched by its country code.
 */
package com.syrivan.repository.legal.model

data class WebsiteData(
    val countryCode: String,
    val privacy: String,
    val imprint: String,
    val redeemStore: String,
)
