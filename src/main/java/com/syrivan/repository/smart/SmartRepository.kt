/*
 * Contract for redeeming a UPI code and returning the booking result, or null.
 */
package com.syrivan.repository.smart

import com.syrivan.repository.smart.model.SmartDataModel

interface SmartRepository {

    suspend fun bookSmartProduct(upiCode: String, idpId: String? = null): SmartDataModel?
}
