/*
 * Base for Robolectric tests that drive MainActivity end to end. Before the class runs, it starts
 * two local HTTP servers and publishes their URLs as system properties; each test then starts the
 * activity and acts on it as a user would. Helpers find and click views by id or visible text,
 * read back shown texts, analytics log lines and screen view models, switch tabs, fake
 * connectivity and walk through the login activity. After each test, Koin is stopped and Timber
 * trees are removed, so the next test's app starts fresh.
 */
package com.syrivan.loyalty

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.microsoft.appcenter.AppCenter
import com.salesforce.androidsdk.ui.LoginActivity
import com.syrivan.loyalty.main.ui.MainActivity
import com.syrivan.repository.user.UserRepository
import com.syrivan.salesforce.SalesForceLoginActivity
import com.syrivan.stubs.FrontdoorServer
import com.syrivan.stubs.SmartBackendServer
import java.util.Locale
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.util.ReflectionHelpers
import timber.log.Timber

/**
 * Runs the app as a user does: the stand-in servers up and the app's settings pointed at them.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    internal lateinit var activity: MainActivity
    val app: Context get() = RuntimeEnvironment.getApplication()

    companion object {
        lateinit var smartBackend: SmartBackendServer
        lateinit var frontdoor: FrontdoorServer

        /** Before the app starts: the settings are read when Koin starts. */
        @BeforeClass
        @JvmStatic
        fun startServers() {
            smartBackend = SmartBackendServer().start()
            frontdoor = FrontdoorServer().start()
            System.setProperty("smart_base_url", smartBackend.baseUrl)
            System.setProperty("salesforce_frontdoor_url", frontdoor.baseUrl)
            AppCenter.setLogUrl("http://127.0.0.1:9/")
        }

        @AfterClass
        @JvmStatic
        fun stopServers() {
            // The servers are shared by every test in the class and run until all of them have
            // finished.
            smartBackend.stop()
            frontdoor.stop()
        }
    }

    /**
     * Pins the default locale before each test so locale-dependent formatting does not depend on
     * the machine running it.
     */
    @Before
    fun setLocale() = Locale.setDefault(Locale.GERMANY)

    @After
    fun stop() {
        // Lets the next test's application start Koin again, and removes this run's Timber trees
        // so they do not pile up across tests.
        stopKoin()
        Timber.uprootAll()
    }

    /** Starts MainActivity; a stored tracking choice skips the onboarding. */
    internal fun start(trackingChoice: Boolean? = true): MainActivity {
        // A null choice leaves any stored value in place; commit() writes synchronously, before
        // the activity is built.
        trackingChoice?.let { settings().edit().putBoolean("prefTrackingEnabled", it).commit() }
        // setup() takes the activity through create, start and resume, and idle() then runs the
        // main-thread work it posted.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun settings() = app.getSharedPreferences("com.syrivan.loyalty.repository.settings", Context.MODE_PRIVATE)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets background threads (HTTP, camera) finish, running the main looper meanwhile. */
    fun waitUntil(condition: () -> Boolean) {
        // Gives up silently after 10 s, so callers must assert the condition themselves; polling
        // every 20 ms, a condition that turns true after 100 ms passes in about five rounds.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun destination() = navHost().navController.currentDestination?.id

    /** The view model of the shown screen. */
    fun <T> screenViewModel(): T =
        ReflectionHelpers.getField<Lazy<T>>(navHost().childFragmentManager.primaryNavigationFragment, "viewModel\$delegate").value

    /**
     * Counts entries in the LiveData's private observer map, which holds active and inactive
     * observers alike.
     */
    fun observerCount(liveData: LiveData<*>) = ReflectionHelpers.getField<SafeIterableMap<*, *>>(liveData, "mObservers").size()

    fun tab(id: Int) {
        // Setting selectedItemId runs the same selection path as tapping that item.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        idle()
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /**
     * Resolves from the global Koin context, so it works only while Koin is started.
     */
    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Clicks the shown view with this text. */
    fun clickText(text: String) {
        // Searches depth-first in child order and skips hidden subtrees; the first TextView whose
        // whole text matches, ignoring case, wins, and Buttons qualify because they are TextViews.
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString().equals(text, ignoreCase = true) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The !! throws when no shown view matches, failing the test at this step.
        find(activity.window.decorView)!!.performClick()
        idle()
    }

    /** Types a code into the scanner's input and presses Done. */
    fun enterCode(code: String) {
        val field = view<EditText>(R.id.scanner_input_field)
        field.setText(code)
        // Lets work posted by the text change run before the Done action is sent.
        idle()
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
    }

    fun click(id: Int) {
        // A hidden view fails with its resource entry name instead of being clicked where a user
        // could not reach it.
        view<View>(id).also { assertTrue("not shown: ${app.resources.getResourceEntryName(id)}", it.isShown) }.performClick()
        idle()
    }

    /** The texts the screen shows. */
    fun shownTexts(view: View = activity.window.decorView): List<String> = when {
        // A hidden view drops its whole subtree; texts come out depth-first in child order.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The events that reached the Firebase Analytics stand-in. */
    fun events(): List<String> = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    /** Log in on the current tab through the Salesforce stand-in's login screen. */
    fun logIn(userName: String = "ava.martin@syrivan.test") {
        click(R.id.logged_out_login_button)
        // Clicking log-in starts another activity; its intent is taken from the shadow and used to
        // build that activity here.
        val intent = shadowOf(activity).nextStartedActivity
        val login = Robolectric.buildActivity(SalesForceLoginActivity::class.java, intent).setup().get()
        login.findViewById<EditText>(LoginActivity.USERNAME_FIELD_ID).setText(userName)
        login.findViewById<View>(LoginActivity.LOGIN_BUTTON_ID).performClick()
        // Finishes once the current user's session id is among frontdoor.sessionIds; because
        // waitUntil times out silently, a failed login shows up only in later steps.
        waitUntil { koin<UserRepository>().getCurrentUser().value?.sessionId in frontdoor.sessionIds }
    }

    /** The toolbar's back arrow. */
    fun back() {
        // The navigation button is taken to be the toolbar's first ImageButton child, and first
        // throws if there is none.
        val toolbar = view<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle()
    }

    fun setOnline(online: Boolean) {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Only callbacks registered at this moment are told about the change.
        connectivity.networkCallbacks.forEach {
            if (online) it.onAvailable(ShadowNetwork.newInstance(7)) else it.onUnavailable()
        }
        idle()
    }

    /**
     * Builds a fixed main-frame GET with a user gesture and no headers for the given URL, the
     * request type WebViewClient callbacks receive.
     */
    fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
