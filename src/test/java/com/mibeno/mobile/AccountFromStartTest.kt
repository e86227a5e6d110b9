package com.mibeno.mobile

import android.accounts.AccountManager
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import androidx.activity.ComponentActivity
import com.mibeno.mobile.login.FifaMobileLoginActivity
import com.mibeno.plus.data.DataStoreSingleton
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.backend.Backend
import tv.chili.android.fifacommon.login.services.openidutils.AuthStateManager
import tv.chili.android.genericmobile.MainActivity
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.player.android.utils.commons.NoCrashlytics
import tv.chili.services.http.HeadersHolder

/**
 * The account menu's sign-in and logout from the program's start, through AppAuth's activities (from the
 * merged manifest) and the backend stand-in's sign-in provider. The host's part is played here: the device trusts the
 * stand-in's certificate (from its start on: Conscrypt takes the JVM's trust store) and has a browser, and the task's
 * activities stack up (each activity the program starts opens above the last; CLEAR_TOP reaches the single-top
 * instance already open; an activity that finishes goes, handing its result to the one below, which resumes).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class, shadows = [NoCrashlytics::class])
class AccountFromStartTest {

    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int) {
        val activity: Activity get() = controller.get()
        var resumed = true
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<Screen>()
    private val browser = ComponentName("org.example.browser", "org.example.browser.Main")
    /** The page the browser was last asked to open; [browsing] while the browser is in front. */
    private var page: Uri? = null
    private var browsing = false
    private val signIn get() = app.getString(R.string.item_menu_login)
    private val orders get() = app.getString(R.string.item_menu_orders)

    @Before
    fun device() {
        HttpsURLConnection.setDefaultSSLSocketFactory(Backend.clientContext().socketFactory)
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("0102030405"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
        // As a device does, a link that two activities take asks which one.
        pm.setShouldShowActivityChooser(true)
    }

    @After
    fun close() {
        stack.forEach { it.activity.setContentView(View(it.activity)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The auth state is the process's (the legacy sign-in's token in the shared headers too), and so is the
        // DataStore with the feature flags: the next start begins signed out, with the options' sign-in.
        AuthStateManager.getInstance(UserPreferencesRepositoryImpl(DataStoreSingleton.getInstance(app))).replace(AuthState())
        HeadersHolder.remove("Authorization")
        if (app is LegacyAuthApplication) runBlocking { preferences(app).setFeatureFlags(mapOf(LEGACY_AUTH to false)) }
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSockets)
    }

    /** Signing in through the account menu ends signed in, the menu showing the user and My orders. */
    @Test
    fun signingInFromTheAccountMenuShowsTheUser() {
        val shown = signIn()
        assertTrue(shown.toString(), "Ana" in shown && "ana.rossi@example.org" in shown && orders in shown)
        assertTrue(shown.toString(), signIn !in shown)
        assertEquals(1, accounts().size)
    }

    /** A token that the sign-in server sends without scopes is kept as the account all the same. */
    @Test
    fun aTokenWithoutScopesIsKept() {
        (app as FIFAMobileApplication).chiliAccountManager.addAccount("ana.rossi@example.org", AccessToken().apply { accessToken = "a"; refreshToken = "r" })
        assertEquals(1, accounts().size)
    }

    /** Logging out ends the session, revokes the token at the stand-in and restarts the launcher signed out. */
    @Test
    fun loggingOutRevokesTheTokenAndRestartsSignedOut() {
        signIn()
        val signedIn = top()
        val revoked = backend.openId.revoked.size
        assertTrue(StartRun.click("logout_button"))
        // The confirmation opens above the menu (its button reads as the menu's entry).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(StartRun.click(app.getString(R.string.logout_confirm_button)))
        // The task is cleared and the launcher starts again, on home; the account tab offers sign-in.
        run(40) { top() is MainActivity && top() !== signedIn && StartRun.click("Other") }
        assertEquals(revoked + 1, backend.openId.revoked.size)
        assertEquals(0, accounts().size)
        assertTrue(signedIn.isDestroyed)
        val shown = StartRun.await(top()) { signIn in it }
        assertTrue(shown.toString(), signIn in shown && orders !in shown)
    }

    /** A sign-in left in the browser, then on the sign-in screen, leaves the menu as it was. */
    @Test
    fun aCancelledSignInLeavesTheMenuSignedOut() {
        openAccountMenu()
        assertTrue(StartRun.click("menu_item_login"))
        run { page != null }
        // The user closes the browser, then leaves the sign-in screen.
        browsing = false
        uncover()
        run { top().javaClass.simpleName == "FifaMobileLoginActivity" }
        (top() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        run { top() is MainActivity }
        val shown = StartRun.await(top()) { signIn in it }
        assertTrue(shown.toString(), signIn in shown && orders !in shown)
        assertEquals(0, accounts().size)
    }

    /** With legacy sign-in on, the account menu's sign-in goes through the web view and ends showing the user. */
    @Test
    @Config(application = LegacyAuthApplication::class)
    fun legacySignInFromTheAccountMenuShowsTheUser() {
        openAccountMenu()
        assertTrue(StartRun.click("menu_item_login"))
        val web = { (top() as? FifaMobileLoginActivity)?.binding?.loginWebView }
        run { web()?.let { shadowOf(it).lastLoadedUrl } != null }
        // The web view's part: the stand-in signs the user in and redirects to the callback, which the program takes.
        val view = web()!!
        val connection = URL(shadowOf(view).lastLoadedUrl).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        val callback = Uri.parse(connection.getHeaderField("Location"))
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, navigation(callback)))
        run { top() is MainActivity && orders in StartRun.texts(top()) }
        val shown = StartRun.texts(top())
        assertTrue(shown.toString(), "Ana" in shown && "ana.rossi@example.org" in shown && signIn !in shown)
        assertEquals(1, accounts().size)
    }

    /** A navigation of the web view to [url], after the server's redirect. */
    private fun navigation(url: Uri) = object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun accounts() = AccountManager.get(app).getAccountsByType(app.getString(R.string.env_authenticator_accountType))

    private fun top() = stack.last().activity

    /** Starts the program on the account menu: the launcher with its link, then MainActivity. */
    private fun openAccountMenu() {
        open(Intent(app, SplashComposeActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse("fifaplus://other")), -1)
        run(40) { top() is MainActivity && signIn in StartRun.texts(top()) }
    }

    /** Signs in from the account menu; returns the menu's texts once it shows the user. */
    private fun signIn(): List<String> {
        openAccountMenu()
        assertTrue(StartRun.click("menu_item_login"))
        run { page != null }
        // The browser's part: the stand-in signs the user in and redirects to the app, which the device resolves.
        val connection = URL(page.toString()).openConnection() as HttpsURLConnection
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(connection.getHeaderField("Location")))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(redirect, 0)!!.activityInfo
        open(redirect.setComponent(ComponentName(target.packageName, target.name)), -1)
        run { top() is MainActivity && orders in StartRun.texts(top()) }
        return StartRun.texts(top())
    }

    /** Runs the main looper, opening what the program starts and closing what it finishes, until [done] holds. */
    private fun run(seconds: Long = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        var reached = done()
        while (!reached && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            while (stack.isNotEmpty()) {
                val forResult = shadowOf(top()).nextStartedActivityForResult
                open(shadowOf(app).nextStartedActivity ?: break, forResult?.requestCode ?: -1)
            }
            stack.filter { it.activity.isFinishing }.forEach { finished ->
                val below = stack.getOrNull(stack.indexOf(finished) - 1)
                stack.remove(finished)
                close(finished)
                if (below != null && finished.requestCode >= 0) {
                    shadowOf(below.activity).receiveResult(finished.intent, shadowOf(finished.activity).resultCode,
                        shadowOf(finished.activity).resultIntent)
                }
            }
            uncover()
            Thread.sleep(50)
            reached = done()
        }
        assertTrue("not reached; open: ${stack.map { it.activity.javaClass.simpleName }}, browser at $page", reached)
    }

    /** The host: opens [intent] above the top activity, or hands it to the single-top instance CLEAR_TOP reaches. */
    private fun open(intent: Intent, requestCode: Int) {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            .let { ComponentName(it.packageName, it.name) }
        if (component.packageName != app.packageName) {
            assertEquals(browser, component)
            page = intent.data
            cover()
            browsing = true
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { close(it) }
            stack.clear()
        }
        val info = app.packageManager.getActivityInfo(component, 0)
        val singleTop = intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || info.launchMode != ActivityInfo.LAUNCH_MULTIPLE
        val existing = stack.lastOrNull { it.activity.javaClass.name == component.className }
            ?.takeIf { singleTop && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || it === stack.last()) }
        if (existing != null) {
            // What is above it goes, the browser too.
            while (stack.last() !== existing) close(stack.removeLast())
            browsing = false
            cover()
            existing.controller.newIntent(intent)
            uncover()
        } else {
            cover()
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(component.className) as Class<Activity>
            stack += Screen(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode)
        }
    }

    /** Something covers the top activity (another activity, the browser). */
    private fun cover() {
        stack.lastOrNull()?.takeIf { it.resumed }?.let { it.controller.pause(); it.resumed = false }
    }

    /** The top activity is in front again (the browser closed, or what covered it finished). */
    private fun uncover() {
        stack.lastOrNull()?.takeIf { !browsing && !it.resumed && !it.activity.isFinishing }?.let { it.controller.resume(); it.resumed = true }
    }

    private fun close(screen: Screen) {
        if (screen.resumed) screen.controller.pause()
        screen.controller.stop().destroy()
    }

    /** The program started after its developer settings switched legacy sign-in on (a flag its options fetch sends). */
    class LegacyAuthApplication : StandInApplication() {
        override fun attachBaseContext(context: Context) {
            runBlocking { preferences(context).setFeatureFlags(mapOf(LEGACY_AUTH to true)) }
            super.attachBaseContext(context)
        }
    }

    companion object {
        private const val LEGACY_AUTH = "is_legacy_auth"
        private fun preferences(context: Context) = UserPreferencesRepositoryImpl(DataStoreSingleton.getInstance(context))
        private val defaultSockets = HttpsURLConnection.getDefaultSSLSocketFactory()
        private val trust = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
        private val backend get() = StandInApplication.backend!!

        /** The device trusts the stand-in's certificate from its start on. */
        @BeforeClass
        @JvmStatic
        fun trustStandIn() {
            val store = File.createTempFile("standin", ".p12").apply {
                deleteOnExit()
                Backend::class.java.getResourceAsStream("/standin/backend/standin-tls.p12")!!
                    .use { input -> outputStream().use { input.copyTo(it) } }
            }
            trust.zip(listOf(store.path, "standin", "PKCS12")).forEach { (k, v) -> System.setProperty(k, v) }
        }

        @AfterClass
        @JvmStatic
        fun forgetStandIn() = trust.forEach { System.clearProperty(it) }
    }
}
