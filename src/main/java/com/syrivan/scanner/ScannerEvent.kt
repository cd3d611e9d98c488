/*
 * Groups the scanner's navigation events under one name. Each nested type implements
 * NavigationEvent directly rather than extending ScannerEvent.
 */
package com.syrivan.scanner

import com.syrivan.shared.navigation.NavigationEvent

sealed class ScannerEvent {
    object QrCodeScanned : NavigationEvent

    /**
     * Unlike the object events, these classes carry data, here the code string.
     */
    class EnterButtonClicked(val code: String) : NavigationEvent

    class UpiCodeExtracted(val code: String) : NavigationEvent
    object ScanButtonClicked : NavigationEvent

    object ScanNextButtonClicked : NavigationEvent

    object ScanHistoryButtonClicked : NavigationEvent

    object RedeemStoreButtonClicked : NavigationEvent

    object ExtendedWarrantyButtonClicked : NavigationEvent

    /**
     * Carries both the sku and the product name with the event.
     */
    class ProductInfoButtonClicked(
        val sku: String,
        val productName: String
    ) : NavigationEvent

    object ScanAgainClicked : NavigationEvent

    object InvalidCodeScanned : NavigationEvent

    object ScannedWithoutConnection : NavigationEvent

    object ScannedTechnicalProblem : NavigationEvent

    object CloseProductInfo : NavigationEvent

    object InvalidQrCodeInput : NavigationEvent

    object ErrorScanAgainClicked : NavigationEvent

    object CameraPermissionDenied: NavigationEvent
}
