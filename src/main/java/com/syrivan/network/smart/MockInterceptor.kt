/*
 * Two paths are kept apart here: intercept throws on every call, so no request proceeds past this
 * interceptor, while the companion holds three JSON bodies shaped like SmartDto, each using a
 * BookingStatus name, gathered in RESPONSE_LIST.
 */
package com.syrivan.network.smart

import okhttp3.Interceptor
import okhttp3.Response

/*
 * Holds mock responses for the smart API. Intercepting always fails;
 * this class is meant for testing only.
 */
internal class MockInterceptor : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // Thrown unconditionally, so this interceptor never returns a Response or calls chain.proceed.
    throw IllegalAccessError("MockInterceptor is only meant for testing purposes and " +
        "bound to be used only with DEBUG mode")
  }

  companion object {
    /**
     * A positive addedPoints paired with SUCCEED.
     */
    private val MOCK_JSON_RESPONSE_SUCCESS = """
{
     "totalScore": 100,
     "addedPoints": 10,
     "productInformation": {
        "name": "SYRIVAN BLUE HOME U-AUSLAUF STARTER KIT",
        "sku": "31456000"
     },
     "status": "SUCCEED"
 }
     """.trimIndent()

    /**
     * addedPoints is zero because the code counts as already used.
     */
    private val MOCK_JSON_RESPONSE_DUPLICATE = """
{
     "totalScore": 100,
     "addedPoints": 0,
     "productInformation": {
        "name": "Eurosmart Cosmopolitan EHM FMS Brause",
        "sku": "19383000"
     },
     "status": "CODE_ALREADY_USED_BY_YOUR_COMPANYS_COWORKER"
 }
     """.trimIndent()

    private val MOCK_JSON_RESPONSE_INVALID = """
{
     "totalScore": 700,
     "addedPoints": 0,
     "productInformation": {
        "name": "SYRIVAN BLUE HOME U-AUSLAUF STARTER KIT",
        "sku": "31456000"
     },
     "status": "SERIAL_NUMBER_ALREADY_CONSUMED"
 }
     """.trimIndent()

    /**
     * Ordered duplicate, invalid, success; nothing shown reads this list.
     */
    private val RESPONSE_LIST = listOf(
      MOCK_JSON_RESPONSE_DUPLICATE,
      MOCK_JSON_RESPONSE_INVALID,
      MOCK_JSON_RESPONSE_SUCCESS
    )
  }
}
