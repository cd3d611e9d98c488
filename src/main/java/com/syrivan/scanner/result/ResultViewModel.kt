/*
 * Drives the scan result screen. loadProductInformation checks connectivity, fetches the user,
 * then books the scanned code and publishes the returned model through LiveData. The visibility
 * flags are derived from that model. The button handlers post navigation events, and all but
 * scan-next are gated on network availability. The loading flag and isProductDataLoaded are
 * settled only after a booking attempt finishes.
 */
package com.syrivan.scanner.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.syrivan.repository.smart.model.BookingStatus
import com.syrivan.repository.smart.model.SmartDataModel
import com.syrivan.scanner.ScannerEvent
import com.syrivan.scanner.result.interactor.ResultInteractor
import com.syrivan.shared.connectivity.NetworkManager
import com.syrivan.shared.coroutines.DispatcherProvider
import com.syrivan.shared.navigation.NavigationEvent
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.ui.BaseFragmentViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResultViewModel(
    private val interactor: ResultInteractor,
    private val networkManager: NetworkManager,
    private val dispatcherProvider: DispatcherProvider
) : BaseFragmentViewModel() {

    private val _isLoading = MutableLiveData(false)
    fun isLoading(): LiveData<Boolean> = _isLoading

    private val _smartData = MutableLiveData<SmartDataModel>()
    fun getSmartData(): LiveData<SmartDataModel> = _smartData

    private val _isExtendedWarrantyEnabled = MutableLiveData(false)
    fun isExtendedWarrantyEnabled(): LiveData<Boolean> = _isExtendedWarrantyEnabled

    /**
     * This flag is true only when points were added and the code was not booked before; for
     * example, addedPoints 5 with ALREADY_BOOKED gives false. It reads the already-scanned flag's
     * current value at the moment _smartData changes, so a null value there hides the score.
     */
    private val _isAddedScoreVisible: LiveData<Boolean> = Transformations.map(_smartData) { it.addedPoints > 0 && isCodeAlreadyScanned().value == false }
    fun isAddedScoreVisible(): LiveData<Boolean> = _isAddedScoreVisible

    private val _isCodeAlreadyScanned: LiveData<Boolean> = Transformations.map(_smartData) { it.status == BookingStatus.ALREADY_BOOKED }
    fun isCodeAlreadyScanned(): LiveData<Boolean> = _isCodeAlreadyScanned

    /**
     * This flag is true for ALREADY_BOOKED or SUCCESS. The first check reads the other map's
     * current value, not the new model's status.
     */
    private val _isScoreBoxVisible: LiveData<Boolean> = Transformations.map(_smartData) { isCodeAlreadyScanned().value == true || it.status == BookingStatus.SUCCESS }
    fun isScoreBoxVisible(): LiveData<Boolean> = _isScoreBoxVisible

    /**
     * This is set to true on the UI dispatcher once a booking attempt completes, and nothing here
     * resets it.
     */
    var isProductDataLoaded: Boolean = false

    fun onProductInfoButtonClicked() {
        // Nothing happens when no model is loaded or the model has no product information.
        getSmartData().value?.productInformation?.let {
            checkConnectionAndPostEvent(ScannerEvent.ProductInfoButtonClicked(it.sku, it.name))
        }
    }

    fun onScanNextButtonClicked() {
        postEvent(ScannerEvent.ScanNextButtonClicked)
    }

    fun onExtendedWarrantyButtonClicked() {
        checkConnectionAndPostEvent(ScannerEvent.ExtendedWarrantyButtonClicked)
    }

    fun loadProductInformation(upiCode: String) {
        // A null availability value counts as offline and posts the no-connection event instead.
        if (networkManager.isNetworkAvailable().value == true) {
            _isLoading.value = true
            viewModelScope.launch {
                interactor.getUserInfo {
                    // A missing user or ID still starts booking, just with an empty ID.
                    val idpId = it?.idpID ?: ""
                    startBookingProcess(upiCode, idpId)
                }
            }
        } else {
            postEvent(ScannerEvent.ScannedWithoutConnection)
        }
    }

    internal fun startBookingProcess(upiCode: String, idpId: String) {
        viewModelScope.launch {
            val response = interactor.bookSmartProduct(upiCode, idpId)

            // The model is published before the warranty permission is requested, so the screen
            // can render the result first.
            updateResult(response)

            // Load whether the user has the extended warranty permission
            interactor.hasUserExtendedWarrantyPermission {
                _isExtendedWarrantyEnabled.postValue(it)
            }

            // Loading is cleared even when the response was null, so the spinner stops after a
            // technical-problem event as well.
            withContext(dispatcherProvider.ui) {
                _isLoading.postValue(false)

                // Mark that the product data model has been loaded
                isProductDataLoaded = true
            }
        }
    }

    /**
     * Called when the booking result is loaded. Publishes the result or reports a technical problem.
     *
     * @param result the remote loading result
     */
    private fun updateResult(result: SmartDataModel?) {
        if (result == null) {
            postEvent(ScannerEvent.ScannedTechnicalProblem)
        } else {
            _smartData.value = result

            // Invalid codes and results without product information are reported as invalid scans
            if (result.status == BookingStatus.INVALID_CODE || result.productInformation == null) {
                // The model has already been published, so the derived flags update even though
                // this invalid-scan event fires.
                postEvent(ScannerEvent.InvalidCodeScanned)
            }
        }
    }

    private fun checkConnectionAndPostEvent(event: NavigationEvent) {
        // A null availability value is treated as no connection.
        if (networkManager.isNetworkAvailable().value != true) {
            postEvent(SharedEvent.NetworkConnectionLost)
        } else {
            postEvent(event)
        }
    }
}
