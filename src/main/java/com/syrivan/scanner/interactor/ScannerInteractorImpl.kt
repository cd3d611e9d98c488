/*
 * Implements the scanner logic by handing user data to the user repository, analytics to the
 * tracking manager and the remote user request to the wrapper, while code checks are plain string
 * work on the constants below.
 */
package com.syrivan.scanner.interactor

import androidx.lifecycle.LiveData
import com.syrivan.repository.smart.model.SalesForceRestResponse
import com.syrivan.repository.user.UserModel
import com.syrivan.repository.user.UserRepository
import com.syrivan.salesforce.SalesForceWrapper
import com.syrivan.scanner.R
import com.syrivan.shared.coroutines.DispatcherProvider
import com.syrivan.shared.tracking.TrackingManager
import kotlinx.coroutines.withContext

class ScannerInteractorImpl(
    private val userRepo: UserRepository,
    private val trackingManager: TrackingManager,
    private val salesForceWrapper: SalesForceWrapper,
    private val dispatcherProvider: DispatcherProvider
) : ScannerInteractor {

    companion object {
        private const val UPI_PREFIX = "HTTP://UPI.PRODUCTS.EXAMPLE/"
        private const val UPI_CODE_LENGTH = 12
        /**
         * Matches exactly 12 letters, digits, underscores or hyphens, the same length
         * extractUpiCode cuts off.
         */
        private val codeIntegrityRegex = Regex("^([a-zA-Z0-9_-]){12}$")
    }

    override fun loadCurrentUser() = userRepo.getCurrentUser()

    override fun isCodeValid(scannedCode: String) = codeIntegrityRegex.matches(scannedCode)
    /**
     * The prefix may appear anywhere and in any case; the last 12 characters come back unchecked,
     * so a shorter string is returned whole and can still fail isCodeValid.
     */
    override fun extractUpiCode(scannedCode: String) = when (scannedCode.contains(UPI_PREFIX, ignoreCase = true)) {
        true -> scannedCode.takeLast(UPI_CODE_LENGTH)
        else -> null
    }

    override fun trackScannerStart() {
        trackingManager.trackEvent(R.string.eventBottomNavScanner, userRepo.isUserLoggedIn())
    }

    override suspend fun getUserInfo(onResponse: (SalesForceRestResponse?) -> Unit) = withContext(dispatcherProvider.io) {
        salesForceWrapper.requestUserInformation(onResponse)
    }
}
