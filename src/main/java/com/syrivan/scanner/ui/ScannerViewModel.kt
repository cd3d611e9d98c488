/*
 * Backs the scanner screen. Barcode callbacks, login callbacks and button clicks all arrive here
 * and are turned into events through postEvent, while LiveData fields expose the scanned code, the
 * current user and the bonus score to the view. A scanned or typed code is stored in _scannedCode,
 * which feeds isInputValid and is read again when the enter button is clicked. The score drives
 * isScoreVisible, which in turn drives isRedeemVisible. Only init loads the score, so until it
 * runs the score stays 0.
 */
package com.syrivan.scanner.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.syrivan.repository.links.WebSiteLinkProvider
import com.syrivan.repository.user.UserModel
import com.syrivan.salesforce.LoginListener
import com.syrivan.scanner.BarcodeListener
import com.syrivan.scanner.ScannerEvent
import com.syrivan.scanner.interactor.ScannerInteractor
import com.syrivan.shared.connectivity.NetworkManager
import com.syrivan.shared.coroutines.DispatcherProvider
import com.syrivan.shared.navigation.NavigationEvent
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.tracking.TrackingManager
import com.syrivan.shared.ui.LoggedOutViewModel

import kotlinx.coroutines.launch

class ScannerViewModel(
    private val scannerInteractor: ScannerInteractor,
    private val networkManager: NetworkManager,
    private val dispatcherProvider: DispatcherProvider,
    private val linkProvider: WebSiteLinkProvider,
    trackingManager: TrackingManager
) : LoggedOutViewModel(trackingManager, networkManager), BarcodeListener, LoginListener {
    private val _scannedCode = MutableLiveData<String>()
    val scannedCode: LiveData<String>
        get() = _scannedCode

    private val _currentUser = MutableLiveData<UserModel>()
    val currentUser: LiveData<UserModel>
        get() = _currentUser

    private val _score = MutableLiveData<Int>(0)
    val score: LiveData<Int>
        get() = _score
    val isScoreVisible = Transformations.map(_score) { score ->
        score > 0
    }
    /**
     * Derived from isScoreVisible rather than _score, so the link provider is read again only when
     * visibility changes; it is true only with a positive score and a redeem store in the website
     * data.
     */
    val isRedeemVisible = Transformations.map(isScoreVisible) { isScoreVisible ->
        isScoreVisible == true && linkProvider.provideWebSiteData()?.redeemStore != null
    }
    /**
     * Null or empty input counts as valid; otherwise the code must be exactly
     * REQUIRED_INPUT_LENGTH characters long, so 11 or 13 characters give false.
     */
    val isInputValid = Transformations.map(_scannedCode) { code ->
        code.isNullOrEmpty() || code.length == REQUIRED_INPUT_LENGTH
    }

    override fun onScanSuccess(code: String) {
        // A failed extraction becomes an empty string, which is still stored and then judged by
        // isCodeValid.
        val upiCode = scannerInteractor.extractUpiCode(code) ?: ""
        setScannedCode(upiCode)
        if (scannerInteractor.isCodeValid(upiCode)) {
            postEvent(ScannerEvent.QrCodeScanned)
            // setValue updates synchronously, so this reads back the upiCode that was just stored.
            scannedCode.value?.let {
                postEvent(ScannerEvent.UpiCodeExtracted(it))
            }
        } else {
            postEvent(ScannerEvent.InvalidQrCodeInput)
        }
    }

    override fun onScanFailure() {
        // Clearing the code makes isInputValid true again, because empty input counts as valid.
        setScannedCode("")
    }

    override fun onLogin() {
        updateUser()
        postEvent(SharedEvent.LoginSucceeded)
    }

    override fun onLogOut() {
        updateUser()
        postEvent(SharedEvent.LogOutSucceeded)
    }

    fun onScanButtonClicked() {
        postEvent(ScannerEvent.ScanButtonClicked)
    }

    fun onEnterButtonClicked() {
        val code = scannedCode.value
        // The check is repeated at click time because setScannedCode accepts any text.
        if (code != null && scannerInteractor.isCodeValid(code)) {
            postEvent(ScannerEvent.EnterButtonClicked(code))
        }
    }

    fun onScanHistoryButtonClicked() {
        checkConnectionAndPostEvent(ScannerEvent.ScanHistoryButtonClicked)
    }

    fun onRedeemButtonClicked() {
        checkConnectionAndPostEvent(ScannerEvent.RedeemStoreButtonClicked)
    }

    fun setScannedCode(code: String) {
        _scannedCode.value = code
    }

    fun init() {
        scannerInteractor.trackScannerStart()
        updateUser()
        viewModelScope.launch {
            // postValue works from any thread. A null response or missing bonus points leaves the
            // score at 0, which hides both the score and redeem.
            scannerInteractor.getUserInfo { response ->
                _score.postValue(response?.accountInfo?.bonusPoints ?: 0)
            }
        }
    }

    private fun updateUser() {
        // Copies only the value the returned LiveData holds right now; later changes to it are not
        // followed.
        _currentUser.value = scannerInteractor.loadCurrentUser().value
    }

    private fun checkConnectionAndPostEvent(event: NavigationEvent) {
        // A null availability value counts as offline, so the event is replaced by
        // NetworkConnectionLost.
        postEvent(if (networkManager.isNetworkAvailable().value == true) {
            event
        } else {
            SharedEvent.NetworkConnectionLost
        })
    }

    companion object {
        private const val REQUIRED_INPUT_LENGTH = 12
    }
}
