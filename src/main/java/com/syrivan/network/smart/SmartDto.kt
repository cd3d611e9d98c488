/*
 * Parsed reply to a scan request: a non-null status plus point totals and optional product
 * details.
 */
package com.syrivan.network.smart

/*
 * JSON data model class
 */
data class SmartDto(
  val productInformation: ProductInformationDto?,
  val status: BookingStatus,
  val addedPoints: Long,
  val totalScore: Long
) {
  /**
   * Incoming status strings are mapped by exact constant name, so renaming a constant changes
   * which JSON value it matches.
   */
  enum class BookingStatus {
    SUCCEED,
    CODE_INVALID,
    CODE_INVALID_IN_COUNTRY,
    CODE_NOT_FOUND,
    SERIAL_NUMBER_REQUIRED,
    SERIAL_NUMBER_ALREADY_CONSUMED,
    CODE_ALREADY_USED,
    CODE_ALREADY_USED_BY_YOUR_COMPANYS_COWORKER,
    CODE_ALREADY_USED_BY_OTHER_COMPANY,
    UNDEFINED,
    SMART_BRIDGE_NOT_REACHABLE,
    SMART_BRIDGE_CODE_REJECTED,
    SMART_BRIDGE_EXCEPTION,
    SMART_ROLE_EXCEPTION,
    USER_DID_NOT_RECLAIM_OWNERSHIP
  }
}
