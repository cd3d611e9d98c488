/*
 * Logs each AppCenter crash report upload through Timber: failures at error level with the
 * exception, successes at debug level; other callbacks keep the base listener's behaviour.
 */
package com.syrivan.loyalty.appcenter

import com.microsoft.appcenter.crashes.AbstractCrashesListener
import com.microsoft.appcenter.crashes.model.ErrorReport
import timber.log.Timber

class AppCenterCrashListener : AbstractCrashesListener() {

    override fun onSendingFailed(report: ErrorReport, e: Exception) {
        Timber.e(e, "Sending crash report to AppCenter failed.")
    }

    override fun onSendingSucceeded(report: ErrorReport) {
        Timber.d("Sending crash report to AppCenter succeeded.")
    }

}
