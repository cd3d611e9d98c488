/*
 * The app-level outcomes that SmartDataModel folds the backend's many booking statuses into.
 */
package com.syrivan.repository.smart.model

enum class BookingStatus {
    SUCCESS,
    NO_POINTS_ADDED,
    INVALID_CODE,
    ALREADY_BOOKED
}
