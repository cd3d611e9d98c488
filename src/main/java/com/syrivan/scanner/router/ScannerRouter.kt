/*
 * Maps scanner navigation events to moves on the nav controller, logging tracking events tagged
 * with the user's login state along the way. Scanned and typed codes both reach the result screen
 * with the code in a bundle. Each scan error is logged under its enum name before the scan error
 * screen opens with that same name as its argument. Several handlers first go back to the scanner
 * screen or up one level, so that the following navigate action starts from the destination it
 * leaves from.
 */
package com.syrivan.scanner.router

import android.os.Bundle
import androidx.navigation.NavController
import com.syrivan.repository.user.UserRepository
import com.syrivan.scanner.R
import com.syrivan.scanner.ScannerEvent
import com.syrivan.scanner.error.ScanError
import com.syrivan.shared.navigation.NavigationEvent
import com.syrivan.shared.navigation.Router
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.tracking.TrackingManager
import com.syrivan.shared.tracking.TrackingManagerImpl

class ScannerRouter(
    override val navController: NavController,
    private val userRepository: UserRepository,
    private val trackingManager: TrackingManager
) : Router {

    override fun onNavigationEvent(event: NavigationEvent) {
        // The when has no else branch, so any NavigationEvent not listed here is ignored.
        when (event) {
            is SharedEvent.NavigateUp -> navController.popBackStack(R.id.scannerFragment, false)
            is ScannerEvent.ScanButtonClicked -> onScanButtonClicked()
            is ScannerEvent.QrCodeScanned -> onQrCodeScanned()
            is ScannerEvent.UpiCodeExtracted -> onUpiCodeExtracted(event.code)
            is ScannerEvent.EnterButtonClicked -> onEnterButtonClicked(event.code)
            is ScannerEvent.ScanNextButtonClicked -> onScanNextButtonClicked()
            is ScannerEvent.ProductInfoButtonClicked -> onProductInfoButtonClicked(event.sku, event.productName)
            is ScannerEvent.ScanAgainClicked -> navController.popBackStack(R.id.scannerFragment, false)
            is ScannerEvent.InvalidCodeScanned -> onScanError(ScanError.INVALID_CODE)
            is ScannerEvent.ScannedTechnicalProblem -> onScanError(ScanError.TECHNICAL_PROBLEM)
            is ScannerEvent.ScannedWithoutConnection -> onScanError(ScanError.NO_NETWORK_CONNECTION)
            is ScannerEvent.ScanHistoryButtonClicked -> navController.navigate(R.id.action_scannerFragment_to_productHistoryFragment)
            is ScannerEvent.RedeemStoreButtonClicked -> navController.navigate(R.id.action_scannerFragment_to_redeemStoreFragment)
            is ScannerEvent.ExtendedWarrantyButtonClicked -> navController.navigate(R.id.action_resultFragment_to_extendedWarrantyFragment)
            is ScannerEvent.CloseProductInfo -> navController.navigateUp()
            is ScannerEvent.InvalidQrCodeInput -> onInvalidQrCodeInput()
            is ScannerEvent.ErrorScanAgainClicked -> onErrorScanAgainClicked()
            is ScannerEvent.CameraPermissionDenied -> navController.navigateUp()
        }
    }

    /**
     * An extracted code is logged as scanned, then takes the same path to the result screen as a
     * typed code.
     */
    private fun onUpiCodeExtracted(code: String) {
        trackingManager.trackEvent(R.string.eventCodeScanned, userRepository.isUserLoggedIn())
        onCodeCaptured(code)
    }

    private fun onScanButtonClicked() {
        trackingManager.trackEvent(R.string.eventScanQrCode, userRepository.isUserLoggedIn())
        navController.navigate(R.id.action_scannerFragment_to_cameraFragment)
    }

    /**
     * Goes up one level before repeating the scan button flow, so the scan-button event is logged
     * again as well.
     */
    private fun onScanNextButtonClicked() {
        navController.navigateUp()
        onScanButtonClicked()
    }

    /**
     * Unlike an extracted code, this only logs the scan and returns to the scanner screen without
     * opening a result.
     */
    private fun onQrCodeScanned() {
        trackingManager.trackEvent(R.string.eventCodeScanned, userRepository.isUserLoggedIn())
        navController.popBackStack(R.id.scannerFragment, false)
    }

    private fun onEnterButtonClicked(code: String) {
        trackingManager.trackEvent(R.string.eventCodeTypedIn, userRepository.isUserLoggedIn())
        onCodeCaptured(code)
    }

    /**
     * The code travels under EXTRA_SCANNED_CODE in the arguments of the scanner-to-result action.
     */
    private fun onCodeCaptured(code: String) {
        val bundle = Bundle()
        bundle.putString(EXTRA_SCANNED_CODE, code)
        navController.navigate(R.id.action_scannerFragment_to_resultFragment, bundle)
    }

    private fun onScanError(errorType: ScanError) {
        // The enum name serves both as the tracked error code and as the bundle value. For
        // example, NO_NETWORK_CONNECTION sends the string "NO_NETWORK_CONNECTION" to both.
        errorType.name.also { errorKey ->
            trackingManager.trackEvent(
                eventID = R.string.eventCodeFail,
                isUserLoggedIn = userRepository.isUserLoggedIn(),
                eventParams = mapOf(TrackingManagerImpl.EVENT_PARAM_ERROR_CODE to errorKey)
            )
            val bundle = Bundle().apply { putString(EXTRA_SCAN_ERROR, errorKey) }
            // Returning to the scanner screen first discards any screens above it, so the error
            // screen opens directly over the scanner.
            navController.popBackStack(R.id.scannerFragment, false)
            navController.navigate(R.id.action_scannerFragment_to_scanErrorFragment, bundle)
        }
    }

    /**
     * Both values are put into the product-info arguments under EXTRA_SKU and EXTRA_PRODUCT_NAME.
     */
    private fun onProductInfoButtonClicked(sku: String, productName: String) {
        val bundle = Bundle().apply {
            putString(EXTRA_SKU, sku)
            putString(EXTRA_PRODUCT_NAME, productName)
        }
        navController.navigate(R.id.action_resultFragment_to_productInfoFragment, bundle)
    }

    /**
     * Sends the same error key as an INVALID_CODE scan error, but logs no failure event and goes
     * up one level instead of popping back to the scanner screen.
     */
    private fun onInvalidQrCodeInput() {
        val bundle = Bundle().apply { putString(EXTRA_SCAN_ERROR, ScanError.INVALID_CODE.name) }
        navController.navigateUp()
        navController.navigate(R.id.action_scannerFragment_to_scanErrorFragment, bundle)
    }

    /**
     * Clears back to the scanner screen, then opens the camera directly, without logging the
     * scan-button event.
     */
    private fun onErrorScanAgainClicked() {
        navController.popBackStack(R.id.scannerFragment, false)
        navController.navigate(R.id.action_scannerFragment_to_cameraFragment)
    }

    /**
     * Argument keys for the bundles built here; any screen reading these arguments must use the
     * same strings.
     */
    companion object {
        const val EXTRA_SKU = "extraSku"
        const val EXTRA_SCANNED_CODE = "extraScannedCode"
        const val EXTRA_PRODUCT_NAME = "extraProductName"
        const val EXTRA_SCAN_ERROR = "extraScanError"
    }
}
