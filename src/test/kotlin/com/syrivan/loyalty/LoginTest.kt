/*
 * Covers login, logout, sign-up and the Salesforce user lookup through the UI that AppTest starts.
 * Login state shows in the scanner and profile ViewFlippers, child 0 for logged out and child 1
 * for logged in. Every flow is also checked through the current user of the UserRepository held by
 * Koin and through the tracked events. The last test calls SalesForceWrapper directly, with a
 * RestClient that answers every request at once from a JSON string that the test can swap.
 */
package com.syrivan.loyalty

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.ViewFlipper
import com.google.android.material.appbar.MaterialToolbar
import com.salesforce.androidsdk.accounts.UserAccountManager
import com.salesforce.androidsdk.rest.ClientManager
import com.salesforce.androidsdk.rest.RestClient
import com.salesforce.androidsdk.rest.RestRequest
import com.salesforce.androidsdk.rest.RestResponse
import com.syrivan.repository.smart.model.AccountInfo
import com.syrivan.repository.smart.model.SalesForceRestResponse
import com.syrivan.loyalty.main.ui.MainActivity
import com.syrivan.repository.user.UserRepository
import com.syrivan.repository.user.UserRepositoryImpl
import com.syrivan.salesforce.SalesForceLoginActivity
import com.syrivan.salesforce.SalesForceWrapper
import com.syrivan.salesforce.SalesForceWrapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class LoginTest : AppTest() {

    /**
     * This is a getter rather than a stored value, so the lookup happens at the point of use,
     * after start, and not when the test instance is built.
     */
    private val userRepository get() = GlobalContext.get().get<UserRepository>()

    /**
     * Returns null while no snackbar is shown.
     */
    private fun snackbarText() = activity.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    @Test
    fun loggedOutTabsOfferLogInAndSignUpAndOfflineShowTheNetworkSnackbar() {
        start()
        assertTrue(view<View>(R.id.portal_login_button).isShown && view<View>(R.id.portal_signup_button).isShown)
        for (tab in listOf(R.id.scannerFragment, R.id.profileFragment)) {
            tab(tab)
            assertTrue(view<View>(R.id.logged_out_login_button).isShown && view<View>(R.id.logged_out_signup_button).isShown)
        }
        // The app is offline from here on. Login must be refused with the offline snackbar, and
        // sign-up must start no activity and stay on the profile tab.
        setOnline(false)
        click(R.id.logged_out_login_button)
        assertEquals(app.getString(R.string.offline_alert_message), snackbarText())
        click(R.id.logged_out_signup_button)
        assertEquals(R.id.profileFragment, destination())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // The last event is still the login one, so the offline sign-up tap recorded nothing after
        // it.
        assertEquals("login {LOGGED_IN=false}", events().last())
    }

    @Test
    fun logInWithAKnownUserSwitchesEveryTabToItsLoggedInState() {
        start()
        tab(R.id.scannerFragment)
        logIn()
        val user = userRepository.getCurrentUser().value!!
        assertEquals("Ava Martin", user.displayName)
        // The session must be one that the frontdoor server has in its session ids.
        assertTrue(user.sessionId in frontdoor.sessionIds)
        assertEquals(1, view<ViewFlipper>(R.id.scanner_view_flipper).displayedChild)
        // The message begins with a newline and a bullet, followed by the first line of the
        // logged-in info string, trimmed.
        assertTrue(view<TextView>(R.id.scanner_message_tv).text.startsWith("\n\u2022 " +
            app.getString(R.string.scanner_info_loggedinuser_text).lines().first().trim()))

        tab(R.id.profileFragment)
        assertEquals(1, view<ViewFlipper>(R.id.profile_view_flipper).displayedChild)
        tab(R.id.portalFragment)
        assertEquals(R.id.portalWebViewFragment, destination())

        // back on the scanner, its score board shows the bonus points read from Salesforce
        tab(R.id.scannerFragment)
        // Formats the same text that the score board shows once 1250 bonus points have been read.
        val points = app.getString(R.string.scanner_card_manager_points, 1250)
        waitUntil { points in shownTexts() }
        assertTrue(shownTexts().toString(), points in shownTexts())

        // a restart finds the stored account
        val restarted = UserRepositoryImpl(GlobalContext.get().get())
        // A fresh repository built on the same Koin dependency, with a wrapper initialised on it,
        // must recover the stored account, equal to the logged-in user.
        SalesForceWrapperImpl(restarted).initialize(app, MainActivity::class.java)
        assertEquals(user, restarted.getCurrentUser().value)
    }

    @Test
    fun logOutAsksForConfirmationFirst() {
        start()
        tab(R.id.profileFragment)
        logIn()
        click(R.id.profile_logout_button)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The negative button cancels the logout, so the user must still be logged in.
        idle()
        assertEquals("Ava Martin", userRepository.getCurrentUser().value?.displayName)

        click(R.id.profile_logout_button)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button logs out: the user becomes null, a logout event is tracked, and both
        // flippers return to child 0.
        idle()
        assertNull(userRepository.getCurrentUser().value)
        assertEquals("logout {LOGGED_IN=false}", events().last())
        assertEquals(0, view<ViewFlipper>(R.id.profile_view_flipper).displayedChild)
        tab(R.id.scannerFragment)
        assertEquals(0, view<ViewFlipper>(R.id.scanner_view_flipper).displayedChild)
    }

    @Test
    fun backOnTheLoginScreenLogsNobodyIn() {
        start()
        tab(R.id.scannerFragment)
        click(R.id.logged_out_login_button)
        // The login activity is built from the intent that the main activity started. It is then
        // sent a back key and destroyed, so no account is ever completed.
        val login = Robolectric.buildActivity(SalesForceLoginActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        login.get().onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        login.destroy()
        idle()
        assertNull(userRepository.getCurrentUser().value)
        assertEquals(0, view<ViewFlipper>(R.id.scanner_view_flipper).displayedChild)
    }

    @Test
    fun signUpOpensTheLocalizedRegistrationPageUntilItsSuccessPage() {
        start()
        click(R.id.portal_signup_button)
        assertEquals(R.id.registrationFragment, destination())
        assertEquals(app.getString(R.string.signup_webview_loaded_title), view<MaterialToolbar>(R.id.toolbar).title)
        val webView = view<WebView>(R.id.registration_webview)
        // The registration page loads in the de_DE locale.
        assertEquals("https://syrivan-sales.force.com/SyrivanPlus/s/de_DE", shadowOf(webView).lastLoadedUrl)

        // The web client must consume the success page URL, returning true, and take the app back
        // to the portal.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("https://syrivan-sales.force.com/SyrivanPlus/s/syrivan+/")))
        idle()
        assertEquals(R.id.portalFragment, destination())
    }

    @Test
    fun userInformationComesFromTheRecordsAndIsNullWithoutThem() {
        start()
        val wrapper = GlobalContext.get().get<SalesForceWrapper>()
        // The RestClient below captures this variable, so assigning a new string changes the next
        // answer.
        var answer = """{"records":[{"IDP_Id__c":"IDP-9","Platforms__c":"Web","Account":{"SyrivanExtendedWarranty__c":true,"Syrivan_Bonus_Points__c":5}}]}"""
        wrapper.login(activity)
        UserAccountManager(app).login("ben.okafor@syrivan.test")
        ClientManager.finishLogin(object : RestClient() {
            // sendAsync answers on the calling thread, so each request has finished before the
            // next line runs.
            override fun sendAsync(request: RestRequest, callback: AsyncRequestCallback) = callback.onSuccess(request, RestResponse(answer))
        })
        val responses = mutableListOf<SalesForceRestResponse?>()
        wrapper.requestUserInformation { responses += it }
        answer = """{"totalSize":0,"done":true}"""
        wrapper.requestUserInformation { responses += it }
        // A records entry maps to the IDP id, the platform and AccountInfo (warranty flag, bonus
        // points). A response without records gives null.
        assertEquals(listOf(SalesForceRestResponse("IDP-9", "Web", AccountInfo(true, 5)), null), responses)
    }
}
