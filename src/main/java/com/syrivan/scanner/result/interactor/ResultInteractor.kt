/*
 * Result-screen operations: warranty permission and user info answer through callbacks, while
 * product booking suspends and returns its model or null.
 */
package com.syrivan.scanner.result.interactor

import com.syrivan.repository.smart.model.SalesForceRestResponse
import com.syrivan.repository.smart.model.SmartDataModel

interface ResultInteractor {
    suspend fun hasUserExtendedWarrantyPermission(hasPermissionCallback: (Boolean) -> Unit)
    suspend fun getUserInfo(onResponse: (response: SalesForceRestResponse?) -> Unit)
    suspend fun bookSmartProduct(upiCode: String, idpId: String): SmartDataModel?
}
