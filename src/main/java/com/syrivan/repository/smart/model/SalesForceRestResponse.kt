/*
 * Gson target for a record that holds an IDP id, a platform string and a nested AccountInfo.
 */
package com.syrivan.repository.smart.model

import com.google.gson.annotations.SerializedName

data class SalesForceRestResponse(
    @SerializedName("IDP_Id__c")
    val idpID: String,
    @SerializedName("Platforms__c")
    val platform: String,
    @SerializedName("Account")
    val accountInfo: AccountInfo
)
