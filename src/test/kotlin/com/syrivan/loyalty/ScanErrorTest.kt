/*
 * Drives three failures of a typed code to the scan error screen. For each, it checks the screen's
 * title, text, icon and tracked code_fail event against the matching ScanError.
 */
package com.syrivan.loyalty

import android.widget.ImageView
import android.widget.TextView
import com.syrivan.scanner.error.ScanError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ScanErrorTest : AppTest() {

    private fun assertScanError(error: ScanError) {
        // Waits for the error screen first, because booking answers arrive asynchronously.
        // ERROR_CODE carries the enum name of the error.
        waitUntil { destination() == R.id.scanErrorFragment }
        assertEquals(R.id.scanErrorFragment, destination())
        assertEquals(app.getString(error.titleResId), view<TextView>(R.id.scan_error_title).text.toString())
        assertEquals(app.getString(error.messageResId), view<TextView>(R.id.scan_error_text).text.toString())
        assertEquals(error.iconResId, shadowOf(view<ImageView>(R.id.scan_error_icon).drawable).createdFromResId)
        assertTrue(events().toString(), "code_fail {ERROR_CODE=${error.name}, LOGGED_IN=true}" in events())
    }

    @Test
    fun invalidCodeNoConnectionAndTechnicalProblemOpenTheScanErrorScreen() {
        start()
        tab(R.id.scannerFragment)
        logIn()
        enterCode("ZZZZZZZZZZZZ")
        assertScanError(ScanError.INVALID_CODE)
        // Scan again opens the camera. Back then returns to the scanner for the next code.
        click(R.id.scan_error_scan_again_button)
        assertEquals(R.id.cameraFragment, destination())
        activity.onBackPressed()
        idle()

        setOnline(false)
        enterCode("Q0W1E2R3T4Y5")
        assertScanError(ScanError.NO_NETWORK_CONNECTION)
        activity.onBackPressed()
        idle()

        setOnline(true)
        // With the app online but the backend stopped, the booking fails as a technical problem.
        smartBackend.stop()
        enterCode("Q0W1E2R3T4Y5")
        assertScanError(ScanError.TECHNICAL_PROBLEM)
    }
}
