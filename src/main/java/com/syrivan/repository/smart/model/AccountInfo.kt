/*
 * Account data read by Gson: an extended-warranty flag and a bonus point count, keyed by the
 * serialized names.
 */
package com.syrivan.repository.smart.model

import com.google.gson.annotations.SerializedName

data class AccountInfo(
    @SerializedName("SyrivanExtendedWarranty__c")
    val isExtendedWarrantyEnabled: Boolean,
    @SerializedName("Syrivan_Bonus_Points__c")
    val bonusPoints: Int
)
