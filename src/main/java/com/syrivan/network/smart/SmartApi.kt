/*
 * Posts a SmartRequest as JSON and returns the raw Retrofit Response, so callers check success
 * themselves.
 */
package com.syrivan.network.smart

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SmartApi {

  @POST("website/smart-api/upi-scan/")
  @Headers("Content-Type: application/json")
  suspend fun sendSmartRequest(@Body smartRequest: SmartRequest): Response<SmartDto>
}
