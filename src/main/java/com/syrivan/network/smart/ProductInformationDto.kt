/*
 * Nullable SKU and name carried in SmartDto.productInformation.
 */
package com.syrivan.network.smart

data class ProductInformationDto(
  val sku: String?,
  val name: String?
)
