/*
 * Sends a UPI code to the smart backend on the IO dispatcher and maps the reply to a
 * SmartDataModel. Non-success responses, empty bodies and thrown exceptions all end in null, so
 * callers only ever see a model or null.
 */
package com.syrivan.repository.smart

import com.syrivan.network.smart.SmartApi
import com.syrivan.network.smart.SmartDto
import com.syrivan.network.smart.SmartRequest
import com.syrivan.repository.legal.CountryCodeProvider
import com.syrivan.repository.smart.model.SmartDataModel
import com.syrivan.shared.coroutines.DispatcherProvider
import java.util.Locale
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

internal class SmartRepositoryImpl(
    private val smartApi: SmartApi,
    private val dispatcherProvider: DispatcherProvider,
    private val countryCodeProvider: CountryCodeProvider
) : SmartRepository {

    override suspend fun bookSmartProduct(upiCode: String, idpId: String?): SmartDataModel? =
        withContext(dispatcherProvider.io) {
            // A missing idpId is sent as an empty user id. The code is upper-cased with
            // Locale.ROOT, so "abc1" becomes "ABC1" whatever the device locale is.
            val smartRequest = SmartRequest(
                userId = idpId.orEmpty(),
                upiCode = upiCode.toUpperCase(Locale.ROOT),
                language = countryCodeProvider.languageCode(),
                country = countryCodeProvider.countryCode()
            )

            try {
                val bookSmartProductResponse: Response<SmartDto> = smartApi.sendSmartRequest(smartRequest)
                return@withContext if (bookSmartProductResponse.isSuccessful) {
                    bookSmartProductResponse.body()?.let { smartDataDto ->
                        SmartDataModel(smartDataDto)
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                // The exception is only logged, and control then reaches the null return below.
                Timber.e("request to smart backend failed with exception: ${e.message}")
            }
            return@withContext null
        }
}
