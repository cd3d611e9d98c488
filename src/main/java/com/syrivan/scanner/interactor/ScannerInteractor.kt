/*
 * Contract for the scanner screen's logic: loading the current user and their remote info,
 * checking and extracting scanned codes, and tracking scanner starts.
 */
package com.syrivan.scanner.interactor

import androidx.lifecycle.LiveData
import com.syrivan.repository.smart.model.SalesForceRestResponse
import com.syrivan.repository.user.UserModel

interface ScannerInteractor {
    //user stuff
    fun loadCurrentUser(): LiveData<UserModel?>
    suspend fun getUserInfo(onResponse: (SalesForceRestResponse?) -> Unit)

    //scanner
    fun isCodeValid(scannedCode: String): Boolean
    fun extractUpiCode(scannedCode: String): String?
    fun trackScannerStart()

}
