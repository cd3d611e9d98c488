/*
 * Covers the logged-in scanner: typed-code checks, booking results and their follow-up screens,
 * the scanner home with points and portal links, and the units behind them. loggedInScanner leaves
 * a test on the scanner tab as a logged-in user. waitForText polls the shown texts, then asserts
 * and prints them on failure. The later tests call SmartDataModel, SmartRepositoryImpl and
 * ScannerInteractor directly, taking shared instances from Koin after start.
 */
package com.syrivan.loyalty

import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textfield.TextInputLayout
import com.syrivan.network.smart.SmartApi
import com.syrivan.network.smart.SmartDto
import com.syrivan.repository.legal.CountryCodeProvider
import com.syrivan.repository.smart.SmartRepository
import com.syrivan.repository.smart.SmartRepositoryImpl
import com.syrivan.shared.coroutines.DispatcherProviderImpl
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.syrivan.repository.smart.model.BookingStatus
import com.syrivan.repository.smart.model.SmartDataModel
import com.syrivan.scanner.interactor.ScannerInteractor
import com.syrivan.scanner.ui.ScannerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ScannerTest : AppTest() {

    private fun loggedInScanner() {
        start()
        tab(R.id.scannerFragment)
        logIn()
    }

    private fun waitForText(text: String) {
        waitUntil { text in shownTexts() }
        assertTrue(shownTexts().toString(), text in shownTexts())
    }

    @Test
    fun typedCodeShowsTheInputErrorUnlessEmptyOr12CharactersAndDoneOpensTheResult() {
        loggedInScanner()
        val input = view<TextInputLayout>(R.id.scanner_input_layout)
        // With eleven characters, the helper text shows the input error and the screen does not
        // change.
        enterCode("Z3X8C5V1B6N")
        assertEquals(app.getString(R.string.scanner_input_error_message), input.helperText)
        assertEquals(R.id.scannerFragment, destination())
        // An empty input clears the error, and so does a valid 12-character code, which also opens
        // the result.
        enterCode("")
        assertNull(input.helperText)
        enterCode("Z3X8C5V1B6N0")
        assertNull(input.helperText)
        assertEquals(R.id.resultFragment, destination())
        assertTrue("code_typed_in {LOGGED_IN=true}" in events())
    }

    @Test
    fun bookingShowsProductAndPointsAndABookedCodeShowsItsState() {
        loggedInScanner()
        enterCode("A1B2C3D4E5F6")
        // The first booking of the code adds 50 points, and the added-points row is shown instead
        // of the already-booked one.
        waitForText("+50 points")
        assertTrue(shownTexts().containsAll(listOf("SYRIVAN BLUE HOME U-AUSLAUF STARTER KIT", "31456000", "50 points in total")))
        assertTrue("code_success {LOGGED_IN=true, PRODUCT_ID=31456000}" in events())
        assertEquals(View.GONE, view<View>(R.id.result_already_booked).visibility)

        back()
        assertEquals(R.id.scannerFragment, destination())
        // The same code in lower case counts as the code already booked, so only the
        // already-booked notice and the total appear.
        enterCode("a1b2c3d4e5f6")
        waitForText(app.getString(R.string.result_already_booked))
        assertEquals(View.GONE, view<View>(R.id.result_added_points).visibility)
        assertTrue("50 points in total" in shownTexts())
    }

    @Test
    fun resultActionsOpenProductPageWarrantyAndCamera() {
        loggedInScanner()
        enterCode("K7M2P9Q4R8T1")
        waitForText("+50 points")
        // The warranty button appears later than the points, so the test waits for it separately.
        waitUntil { view<View>(R.id.result_extended_warranty_button).isShown }

        click(R.id.result_product_info_button)
        assertEquals(R.id.productInfoFragment, destination())
        assertEquals("SYRIVAN BLUE HOME U-AUSLAUF STARTER KIT", view<MaterialToolbar>(R.id.toolbar).title)
        // The product page URL carries the product number 31456000.
        assertEquals("https://www.vendor.de/de_de/-31456000.html", shadowOf(view<WebView>(R.id.product_info_webview)).lastLoadedUrl)
        back()
        assertEquals(R.id.resultFragment, destination())

        click(R.id.result_extended_warranty_button)
        assertEquals(R.id.extendedWarrantyFragment, destination())
        assertEquals("https://sales-portal.example/plus/s/warranty-extension/de_DE",
            shadowOf(view<WebView>(R.id.extended_warranty_webview)).lastLoadedUrl)
        activity.onBackPressed()
        idle()

        // Offline, the product page is refused with the snackbar and the result screen stays.
        // Scanning the next code still opens the camera.
        setOnline(false)
        click(R.id.result_product_info_button)
        assertEquals(R.id.resultFragment, destination())
        assertEquals(app.getString(R.string.offline_alert_message), view<android.widget.TextView>(R.id.snackbar_text).text.toString())
        click(R.id.result_scan_next_button)
        assertEquals(R.id.cameraFragment, destination())
    }

    @Test
    fun scannerHomeShowsPointsHistoryAndRedeemStore() {
        loggedInScanner()
        // Before the points arrive, the scan button has the orange colour.
        assertEquals(ContextCompat.getColor(app, R.color.syrivan_professional_orange), scanButtonColour())
        tab(R.id.profileFragment)
        tab(R.id.scannerFragment)
        // Leaving and re-entering the tab shows the points and turns the button blue.
        waitForText("1250 points")
        assertEquals(ContextCompat.getColor(app, R.color.function_blue), scanButtonColour())
        // There is only one observer on currentUser after the tab round trip, so returning to the
        // tab adds no duplicate.
        assertEquals(1, observerCount(screenViewModel<ScannerViewModel>().currentUser))

        clickText(app.getString(R.string.scanner_history_button))
        assertEquals(R.id.productHistoryFragment, destination())
        assertEquals("https://partner-portal.example/club/s/bonus-points/de_DE", shadowOf(view<WebView>(R.id.product_history_webview)).lastLoadedUrl)
        back()

        clickText(app.getString(R.string.scanner_redeem_button))
        assertEquals(R.id.redeemStoreFragment, destination())
        assertEquals("https://idp.example/v1/sso/auth/realms/idm-apigw/protocol/openid-connect/auth?response_type=code&client_id=smart" +
            "&redirect_uri=https://shop.syrivan.de/de_de/smart-loyalty-program/shop/product-overview.html",
            shadowOf(view<WebView>(R.id.redeem_store_webview)).lastLoadedUrl)
        back()

        // Offline, the history link is refused with the snackbar and the scanner stays.
        setOnline(false)
        clickText(app.getString(R.string.scanner_history_button))
        assertEquals(R.id.scannerFragment, destination())
        assertEquals(app.getString(R.string.offline_alert_message), view<android.widget.TextView>(R.id.snackbar_text).text.toString())
    }

    /** MaterialButton.setBackgroundColor tints the button's shape drawable. */
    private fun scanButtonColour(): Int? {
        // Collects the tint of each MaterialShapeDrawable, descending into LayerDrawable layers
        // and DrawableWrapper contents. Other drawables add nothing.
        fun tints(drawable: Drawable?): List<Int?> = when (drawable) {
            is MaterialShapeDrawable -> listOf(drawable.tintList?.defaultColor)
            is LayerDrawable -> (0 until drawable.numberOfLayers).flatMap { tints(drawable.getDrawable(it)) }
            is DrawableWrapper -> tints(drawable.drawable)
            else -> emptyList()
        }
        // The first tint that isn't 0 wins, so a fully transparent layer is passed over.
        return tints(view<MaterialButton>(R.id.scanner_scan_button).background).firstOrNull { it != 0 }
    }

    @Test
    fun bookingStatusesFoldIntoTheAppsFour() {
        // Builds a model from a DTO with only the status set. The model's status is the folded
        // value; for example, SERIAL_NUMBER_REQUIRED becomes INVALID_CODE.
        fun status(status: SmartDto.BookingStatus) = SmartDataModel(SmartDto(null, status, 0, 0)).status
        assertEquals(BookingStatus.SUCCESS, status(SmartDto.BookingStatus.SUCCEED))
        assertEquals(BookingStatus.ALREADY_BOOKED, status(SmartDto.BookingStatus.CODE_ALREADY_USED_BY_YOUR_COMPANYS_COWORKER))
        assertEquals(BookingStatus.INVALID_CODE, status(SmartDto.BookingStatus.SERIAL_NUMBER_REQUIRED))
        assertEquals(BookingStatus.NO_POINTS_ADDED, status(SmartDto.BookingStatus.SMART_BRIDGE_EXCEPTION))
    }

    @Test
    fun smartRepositoryGivesNullOnAnHttpErrorAndOnAFailure() = runBlocking {
        start()
        // The first call, with an empty IDP id, covers the HTTP-error case named by the test. Both
        // calls must give null rather than throw.
        assertNull(koin<SmartRepository>().bookSmartProduct("A1B2C3D4E5F6", ""))
        // The request goes to a loopback address on port 9, so it fails before any response and
        // covers the failure case.
        val unreachable = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").addConverterFactory(GsonConverterFactory.create())
            .build().create(SmartApi::class.java)
        assertNull(SmartRepositoryImpl(unreachable, DispatcherProviderImpl(), CountryCodeProvider()).bookSmartProduct("A1B2C3D4E5F6", "IDP-1"))
    }

    @Test
    fun codesAreValidatedAndTakenFromTheQrText() {
        start()
        val interactor = koin<ScannerInteractor>()
        // "A1B2-C3_D4E5" is 12 characters counting the dash and the underscore, so these
        // separators are accepted. Eleven or thirteen characters, or a "!", are not.
        assertTrue(interactor.isCodeValid("A1B2-C3_D4E5"))
        assertFalse(interactor.isCodeValid("A1B2C3D4E5F"))
        assertFalse(interactor.isCodeValid("A1B2C3D4E5F6G"))
        assertFalse(interactor.isCodeValid("A1B2C3D4E5F!"))
        // Only the part after the expected host is taken. The camera frame test uses the same host
        // in upper case.
        assertEquals("A1B2C3D4E5F6", interactor.extractUpiCode("http://upi.products.example/A1B2C3D4E5F6"))
        assertNull(interactor.extractUpiCode("https://other.example/A1B2C3D4E5F6"))
    }
}
