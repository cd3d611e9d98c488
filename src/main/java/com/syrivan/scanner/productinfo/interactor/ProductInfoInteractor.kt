/*
 * Builds the web address of a product's info page from its SKU.
 */
package com.syrivan.scanner.productinfo.interactor

interface ProductInfoInteractor {
    fun createProductInfoUrl(sku: String) : String
}
