/*
 * Product name and SKU built from the network DTO, with null DTO fields turned into empty strings.
 */
package com.syrivan.repository.smart.model

import com.syrivan.network.smart.ProductInformationDto

data class ProductInformation(
    val name: String,
    val sku: String
) {
    constructor(productInformationDto: ProductInformationDto) : this(
        name = productInformationDto.name.orEmpty(),
        sku = productInformationDto.sku.orEmpty()
    )
}
