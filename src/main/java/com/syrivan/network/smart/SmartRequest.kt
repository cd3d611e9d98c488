/*
 * JSON body of SmartApi.sendSmartRequest, with every field non-null.
 */
package com.syrivan.network.smart

data class SmartRequest(
  val userId: String,
  val upiCode: String,
  val language: String,
  val country: String
)
