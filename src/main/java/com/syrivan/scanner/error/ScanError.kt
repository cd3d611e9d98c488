/*
 * Lists the kinds of scan failure, each carrying the title, message and icon resources that a
 * screen shows for it.
 */
package com.syrivan.scanner.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syrivan.scanner.R

/**
 * The fragment reads these constants back from a string argument with valueOf, so a renamed
 * constant must still match the string stored in that argument.
 */
enum class ScanError(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
    @DrawableRes val iconResId: Int
) {
    NO_NETWORK_CONNECTION(
        R.string.scanresult_failed_offline_title,
        R.string.scanresult_failed_offline_text,
        R.drawable.ic_no_connection
    ),
    INVALID_CODE(
        R.string.scanresult_failed_code_title,
        R.string.scanresult_failed_code_text,
        R.drawable.ic_scanner_white
    ),
    TECHNICAL_PROBLEM(
        R.string.scanresult_failed_problem_title,
        R.string.scanresult_failed_problem_text,
        R.drawable.ic_danger
    )
}
