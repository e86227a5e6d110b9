/*
 * Runs the sign-in screen. onCreate wires observers on the login view model and then starts it.
 * When the model emits a login URL, the activity opens it in a Custom Tab if a Custom Tabs
 * provider is installed, and otherwise in an embedded WebView. In the Custom Tab path the redirect
 * returns through onNewIntent; in the WebView path a callback URL is intercepted and its query is
 * handed to the model. Success comes from the authentication view model's sign-in flow, and the
 * launch extras decide whether the activity returns a result or opens the main screen.
 */
package com.mibeno.mobile.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.lifecycleScope
import com.mibeno.mobile.databinding.FifaLoginActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.chili.android.fifacommon.login.FifaLoginViewModel
import tv.chili.android.genericmobile.MainActivity
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.authentication.ChiliAuthenticationViewModel
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.authentication.CoreAuthentication
import tv.chili.common.android.libs.authentication.CoreAuthenticationViewModel
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.common.android.libs.user.AccountStorageException
import tv.chili.common.android.libs.utils.ProgressAnimator

@AndroidEntryPoint
class FifaMobileLoginActivity : Hilt_FifaMobileLoginActivity<FifaLoginActivityBinding>(),
    CoreAuthentication {
    /**
     * Set only by onNewIntent. The Custom Tabs result callback reads it to tell a redirect that
     * arrived from a tab closed without one.
     */
    private var authDeepLinkReceived: Boolean = false

    @Inject
    lateinit var notificationInterface: NotificationInterface

    override lateinit var binding: FifaLoginActivityBinding


    override val platform: String = "https://app.example"

    /**
     * Lazy because it reads binding, which is only assigned in onCreate; touching it earlier would
     * throw an uninitialized lateinit error.
     */
    override val progressAnimator: ProgressAnimator by lazy {
        ProgressAnimator(
            binding.root,
            binding.progress,
            resources.getInteger(android.R.integer.config_shortAnimTime).toLong(),
        )
    }
    override val dialogMessage: AlertDialog by lazy {
        AlertDialog.Builder(this)
            .setTitle(R.string.alert_configuration_error_title)
            .setNeutralButton("Ok") { dialogInterface, _ -> dialogInterface.dismiss() }
            .setCancelable(false)
            .create()
    }
    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the activity starts. When the tab returns, the 200 ms delay gives a pending onNewIntent time
     * to set authDeepLinkReceived; if it is still false, the whole task is closed.
     */
    private val customTabsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                delay(200)
                if (!authDeepLinkReceived) {
                    finishAndRemoveTask()
                }
            }
        }


    override val viewModel: CoreAuthenticationViewModel by viewModels<ChiliAuthenticationViewModel>()

    /**
     * Read on first access and then cached. onCreate logs this value, so it comes from the
     * launching intent even after onNewIntent replaces intent; a missing extra gives false.
     */
    private val fromOnBoarding: Boolean by lazy {
        intent.getBooleanExtra("args_from_on_boarding", false)
    }
    private val fromPersonalArea: Boolean by lazy {
        intent.getBooleanExtra(ARGS_FROM_PERSONAL_AREA, false)
    }

    /**
     * A Lazy wrapper read through .value. It is true when some installed package can serve Custom
     * Tabs, and its string form is passed to initAndLogin under customTabSupportedKey.
     */
    val isCustomTabsSupported = lazy { CustomTabsClient.getPackageName(this, null) != null }
    val fifaLoginViewModel by viewModels<FifaLoginViewModel>()

    private fun launchCustomTabs(loginUrl: String){
        val builder = CustomTabsIntent.Builder()
        builder.setShowTitle(true)
        builder.setExitAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        val customTabsIntent = builder.build()

        // Set the redirect URL.
        val callBack = Intent(this, FifaMobileLoginActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP brings this activity back to the top for the redirect and clears
        // any activities above it.
        callBack.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent = PendingIntent.getActivity(this, 0, callBack, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // Attaches the immutable PendingIntent under the Custom Tabs session extra key before the
        // intent is launched for a result.
        customTabsIntent.intent.putExtra("android.support.customtabs.extra.SESSION", pendingIntent)
        customTabsLauncher.launch(customTabsIntent.intent.apply {
            data = Uri.parse(loginUrl)
        })
    }

    /**
     * The base implementation runs first. There are three outcomes: from onboarding it finishes
     * and opens MainActivity; from the personal area it leaves the activity open; otherwise it
     * returns RESULT_OK and closes the task.
     */
    override fun onAuthenticationSuccessfull() {
        super<CoreAuthentication>.onAuthenticationSuccessfull()
        Timber.d("Authentication Successfull")

        if (fromOnBoarding) {
            finish()
            startActivity(Intent(this, MainActivity::class.java))
            return
        }
        if (!fromPersonalArea) {
            setResult(Activity.RESULT_OK)
            finishAndRemoveTask()
        }
    }

    override fun traceAuthenticationSuccessfull() {
        // Reports the login event with the first element of authTypeAndSocial.
        fifaLoginViewModel.traceLoginEvent(authTypeAndSocial.first)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("fromOnBoarding: $fromOnBoarding")
        binding = FifaLoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        analyticsEvents.traceScreenView(
            ScreenViewParams(
                ScreenType.Login.screenType,
                ScreenType.Login,
                ScreenType2.Login
            )
        )
        // Each emitted URL starts a login, by Custom Tab or WebView, through legacyLogin.
        fifaLoginViewModel.legacyLoginUri.observe(this) { loginUrl ->
            Timber.d("Legacy LoginURL: $loginUrl")
            legacyLogin(loginUrl)
        }

        // Null users are ignored. The user is stored, broadcast and passed on in that order. If
        // storage throws AccountStorageException, the model logs out, a long toast is shown and
        // the screen closes, and the later steps are skipped.
        fifaLoginViewModel.user.observe(this) { user ->
            user?.let {
                try {
                    Timber.tag("PING_LOGIN").d("saving userInfo into account manager user: $it")
                    fifaLoginViewModel.accountManager.updateAccountInfo(it)
                    notifyUserInformationUpdated(it)
                    onUserInfoCreated(it)
                } catch (e: AccountStorageException) {
                    fifaLoginViewModel.logout()
                    Toast.makeText(this, R.string.login_error, Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        }

        // A token that is null, or converts to null, is skipped. The sign-up event is still sent
        // on every emission. Exceptions from storing or granting are logged and swallowed, so the
        // screen stays open.
        fifaLoginViewModel.wayAccessToken.observe(this) { wayAccessToken ->
            wayAccessToken?.convert()?.let { accessToken ->
                try {
                    Timber.tag("PING_LOGIN").d(" try saving access token into accountManager")
                    fifaLoginViewModel.accountManager.addAccount(accessToken.userName, accessToken)
                    grantServiceAccess(accessToken, "CHILI")
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e(e, "PING_LOGIN error save account: ${e.message}")
                }
            }
            notificationInterface.sendCustomEventSignUp()
        }

        fifaLoginViewModel.error.observe(this){ error ->
            Timber.e(error, "Error logging Northwind user")
            // The sentinel IGNORE closes the screen without a toast; any other error shows a short
            // toast first. Both paths finish.
            if (error != "IGNORE") {
                Toast.makeText(this, R.string.login_error, Toast.LENGTH_SHORT).show()
            }
            finish()
        }
        // Called after all observers are attached, so none of the model's emissions arrive before
        // a listener exists.
        fifaLoginViewModel.initAndLogin(this, mapOf("customTabSupportedKey" to isCustomTabsSupported.value.toString()))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.d("DEEP_LINK_RECEIVED")
        // Set before login is called, so the delayed tab callback sees it. Replacing intent makes
        // later getIntent reads return the redirect intent.
        authDeepLinkReceived = true
        this.intent = intent
        fifaLoginViewModel.login(this)
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun legacyLogin(uri: String) {
        // The Custom Tab path returns early and leaves the WebView hidden.
        if (isCustomTabsSupported.value){
            launchCustomTabs(uri)
            return
        }
        progressAnimator.dismissProgressIndicator(true)
        with(binding.loginWebView) {
            visibility = View.VISIBLE
            webChromeClient = WebChromeClient()
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
            }

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // The consent script is injected at page start, at page finish and on every
                    // navigation check, so each loaded page receives it.
                    view?.evaluateJavascript("javascript:${fifaLoginViewModel.consentForWebView}", null)
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.evaluateJavascript("javascript:${fifaLoginViewModel.consentForWebView}", null)
                    super.onPageFinished(view, url)
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    view?.evaluateJavascript("javascript:${fifaLoginViewModel.consentForWebView}", null)
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    view?.evaluateJavascript("javascript:${fifaLoginViewModel.consentForWebView}", null)
                    request?.url?.toString()?.also {
                        Timber.d("Northwind request.url: $it")
                    }
                    // Only paths containing auth/callback are intercepted. Every other URL loads
                    // normally.
                    if (request?.url?.encodedPath?.contains("auth/callback") == true) {
                        // Turn the callback query string into a key/value map
                        val params = request.url?.encodedQuery?.split("&")?.associate {
                            // limit = 2 keeps any later '=' inside the value. For example,
                            // a=1&b=x=y gives {a: 1, b: x=y}, and a lone flag gives {flag: ""}. A
                            // repeated key keeps its last value, and values stay percent-encoded
                            // because encodedQuery is used.
                            val p = it.split("=", limit = 2)
                            p[0] to p.getOrElse(1) { "" }
                        }

                        // A callback with no query becomes an empty map, not null.
                        fifaLoginViewModel.loginWith(params.orEmpty())
                        // Returning true stops the WebView from loading the callback URL itself.
                        return true
                    }

                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            loadUrl(uri)
        }
    }

    init {
        // Collection runs only while the activity is resumed. filterNotNull and filter pass only
        // true values, and each true emission triggers onAuthenticationSuccessfull.
        lifecycleScope.launchWhenResumed {
            viewModel.isUserSigninSuccessfully
                .filterNotNull()
                .filter { it }
                .collect { onAuthenticationSuccessfull() }
        }
    }
    companion object {
        /**
         * Intent extra key read by fromPersonalArea. When it is true, a successful login leaves
         * this activity open.
         */
        const val ARGS_FROM_PERSONAL_AREA = "args_from_personal_area"
        const val TAG = "AUTHENTICATION"
    }
}
