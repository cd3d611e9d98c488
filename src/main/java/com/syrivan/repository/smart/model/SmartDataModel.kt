/*
 * Converts a SmartDto booking reply into the app model, wrapping the product data and collapsing
 * the backend status into one of four BookingStatus values. SmartRepositoryImpl calls the
 * secondary constructor, which copies the scores unchanged and maps the status through the
 * companion object's lookup lists.
 */
package com.syrivan.repository.smart.model

import com.syrivan.network.smart.SmartDto

data class SmartDataModel(
    val totalScore: Long,
    val addedPoints: Long,
    val productInformation: ProductInformation?,
    val status: BookingStatus
) {

    /**
     * A null productInformation stays null instead of becoming an empty ProductInformation.
     */
    constructor(smartDto: SmartDto) : this(
        totalScore = smartDto.totalScore,
        addedPoints = smartDto.addedPoints,
        productInformation = smartDto.productInformation?.let { ProductInformation(it) },
        status = smartDto.status.toBookingStatus()
    )

    companion object {
        private val ALREADY_BOOKED_LIST = listOf(
            SmartDto.BookingStatus.CODE_ALREADY_USED,
            SmartDto.BookingStatus.CODE_ALREADY_USED_BY_YOUR_COMPANYS_COWORKER,
            SmartDto.BookingStatus.CODE_ALREADY_USED_BY_OTHER_COMPANY
        )

        private val INVALID_CODE_LIST = listOf(
            SmartDto.BookingStatus.CODE_INVALID,
            SmartDto.BookingStatus.CODE_INVALID_IN_COUNTRY,
            SmartDto.BookingStatus.CODE_NOT_FOUND,
            SmartDto.BookingStatus.SERIAL_NUMBER_REQUIRED,
            SmartDto.BookingStatus.SERIAL_NUMBER_ALREADY_CONSUMED
        )

        private val NO_POINTS_ADDED_LIST = listOf(
            SmartDto.BookingStatus.UNDEFINED,
            SmartDto.BookingStatus.SMART_BRIDGE_NOT_REACHABLE,
            SmartDto.BookingStatus.SMART_BRIDGE_CODE_REJECTED,
            SmartDto.BookingStatus.SMART_BRIDGE_EXCEPTION,
            SmartDto.BookingStatus.SMART_ROLE_EXCEPTION,
            SmartDto.BookingStatus.USER_DID_NOT_RECLAIM_OWNERSHIP
        )

        // SUCCEED is checked first, and the three lists share no entries, so their order does not
        // change the result; for example, CODE_NOT_FOUND gives INVALID_CODE. A status found in no
        // list also becomes NO_POINTS_ADDED.
        private fun SmartDto.BookingStatus.toBookingStatus(): BookingStatus = when {
            this == SmartDto.BookingStatus.SUCCEED -> BookingStatus.SUCCESS
            this in NO_POINTS_ADDED_LIST -> BookingStatus.NO_POINTS_ADDED
            this in INVALID_CODE_LIST -> BookingStatus.INVALID_CODE
            this in ALREADY_BOOKED_LIST -> BookingStatus.ALREADY_BOOKED
            else -> BookingStatus.NO_POINTS_ADDED
        }
    }
}
