/*
 * Runs each result-screen operation on the io dispatcher. Booking goes to the smart repository and
 * user lookups go to the Salesforce wrapper. A booked product with a known sku is tracked as a
 * successful scan, tagged with the user's login state. The warranty check reads the login state
 * first and skips the network request for logged-out users.
 */
package com.syrivan.scanner.result.interactor

import com.syrivan.repository.smart.SmartRepository
import com.syrivan.repository.smart.model.SalesForceRestResponse
import com.syrivan.repository.smart.model.SmartDataModel
import com.syrivan.repository.user.UserRepository
import com.syrivan.salesforce.SalesForceWrapper
import com.syrivan.scanner.R
import com.syrivan.shared.coroutines.DispatcherProvider
import com.syrivan.shared.tracking.TrackingManager
import com.syrivan.shared.tracking.TrackingManagerImpl
import java.net.UnknownHostException
import kotlinx.coroutines.withContext

class ResultInteractorImpl(
    private val smartRepository: SmartRepository,
    private val salesForceWrapper: SalesForceWrapper,
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository,
    private val trackingManager: TrackingManager
) : ResultInteractor {

    override suspend fun bookSmartProduct(upiCode: String, idpId: String): SmartDataModel? =
        withContext(dispatcherProvider.io) {
            try {
                // Tracking runs only when the repository returns a model whose product information
                // carries a sku. A null model or null sku skips it.
                smartRepository.bookSmartProduct(upiCode, idpId)
                    ?.also {
                        it.productInformation?.sku?.apply {
                            trackSuccessfulScan(this)
                        }
                    }
            } catch (ex: UnknownHostException) {
                null
            }
        }

    override suspend fun hasUserExtendedWarrantyPermission(hasPermissionCallback: (Boolean) -> Unit) {
        withContext(dispatcherProvider.io) {
            // When logged out, the callback is invoked immediately with false inside the io
            // context.
            if (userRepository.isUserLoggedIn())
                salesForceWrapper.requestUserInformation { response ->
                    hasPermissionCallback.invoke(response?.accountInfo?.isExtendedWarrantyEnabled == true)
                }
            else
                hasPermissionCallback(false)
        }
    }

    override suspend fun getUserInfo(onResponse: (response: SalesForceRestResponse?) -> Unit) {
        withContext(dispatcherProvider.io) {
            salesForceWrapper.requestUserInformation { response ->
                onResponse.invoke(response)
            }
        }
    }

    private fun trackSuccessfulScan(sku: String) {
        trackingManager.trackEvent(
            R.string.eventCodeSuccess,
            userRepository.isUserLoggedIn(),
            eventParams = mapOf(TrackingManagerImpl.EVENT_PARAM_PRODUCT_ID to sku)
        )
    }
}
