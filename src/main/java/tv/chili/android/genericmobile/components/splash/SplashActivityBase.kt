/*
 * Runs the splash step: it asks the Google credentials client for a saved password credential,
 * then routes to the on-boarding carousel or the main screen. requestCredentials starts the flow;
 * a resolvable failure opens the system resolution UI, whose answer returns through
 * onActivityResult, and other failures fall through to checkOnBoarding. checkOnBoarding waits
 * customSplashTime, decides whether on-boarding applies and, if so, asks the showcase presenter
 * for the carousel items, which arrive in the ShowcaseContract.View callbacks.
 */
package tv.chili.android.genericmobile.components.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tv.chili.android.genericmobile.MainActivity
import tv.chili.android.genericmobile.extensions.toOnBoardingItem
import tv.chili.android.genericmobile.on_boarding.MobileOnBoardingActivity
import tv.chili.catalog.android.components.showcase.ShowcaseContract
import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.catalog.android.models.ShowcaseItemExtendedModel
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.Client
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.utils.coreApplication
import tv.chili.services.data.configuration.Configuration

open class SplashActivityBase : Hilt_SplashActivityBase(), ShowcaseContract.View {

    protected val log: ChiliLogger = ChiliLoggerFactory.getInstance(SplashActivityBase::class.java)
    protected var alreadyStartedLogin: Boolean = false
    /**
     * client and deviceId are lateinit, so reading them before a subclass assigns them throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var client: Client
    protected lateinit var deviceId: String
    /**
     * Milliseconds checkOnBoarding waits before deciding; 0 means no wait.
     */
    open var customSplashTime = 0L

    private val credentialsRequest: CredentialRequest = CredentialRequest.Builder().setPasswordLoginSupported(true).build()

    /**
     * A credential only marks the sign-in as started and navigates nowhere from here; only null goes home.
     */
    private fun onCredentialRetrieved(credential: Credential?) {

        log.debug("CREDENTIAL RETRIEVE", credential?.id)

        if (credential != null) {
            alreadyStartedLogin = true
        } else {
            startHome()
        }
    }

    private fun resolveResult(rae: ResolvableApiException, requestCode: Int) {
        try {
            rae.startResolutionForResult(this, requestCode)
        } catch (e: IntentSender.SendIntentException) {
            log.error("CREDENTIAL RETRIEVE", "Failed to send resolution.", e)
        }
    }

    private fun startHome() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK clears the current task, so back from the next screen does not
        // return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // Hands the URI that opened the splash on to MainActivity.
        intent.data = getIntent().data
        startActivity(intent)
        finish()
    }

    private fun startOnBoarding(browsableItems: List<BrowsableItem>) {
        val intent = Intent(this, MobileOnBoardingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // e.g. three showcase children become a three-item carousel, passed as a parcelable list
        // under args_on_boarding_items.
        val onBoardingItems = browsableItems.map { it.toOnBoardingItem() }
        intent.putParcelableArrayListExtra("args_on_boarding_items", ArrayList(onBoardingItems))
        startActivity(intent)
    }

    protected fun checkOnBoarding(
        configuration: Configuration?,
        presenter: ShowcaseContract.Presenter
    ) {
        // Runs in lifecycleScope, so if the activity is destroyed during the delay the coroutine
        // is cancelled and nothing navigates.
        lifecycleScope.launch {
            delay(customSplashTime)
            val sharedPrefs = getSharedPreferences("prefs_on_boarding", Context.MODE_PRIVATE)
            val androidOnBoardingShowcaseId = configuration?.androidOnboardingShowcaseIdRebrand
            // On-boarding is considered only when the configuration exists, names a non-empty
            // showcase id and the shown flag, read as false when absent, is not set; anything else
            // goes home.
            if (configuration != null && !androidOnBoardingShowcaseId.isNullOrEmpty() &&
                (sharedPrefs == null || !sharedPrefs.getBoolean("is_on_boarding_already_shown", false))
            ) {
                // Without an app config the welcome carousel is treated as enabled
                val isWelcomeCarouselEnabled: Boolean = this@SplashActivityBase.coreApplication()?.appConfig?.isWelcomeCarouselEnabled ?: true
                if (isWelcomeCarouselEnabled) {
                    // Inside launch, this is the coroutine scope, so the activity is captured
                    // explicitly to act as the presenter's view.
                    val privateThis = this@SplashActivityBase
                    // Configuration and view go to the presenter before the load, so the result
                    // reaches this activity's showcase-children callbacks.
                    presenter.setConfiguration(configuration)
                    presenter.onStart(privateThis)
                    presenter.loadShowcaseChildren(
                        privateThis,
                        androidOnBoardingShowcaseId,
                        false
                    )
                } else {
                    startHome()
                }
            } else {
                startHome()
            }
        }
    }

    /**
     * Only the showcase-children callbacks drive navigation; the banner and extended callbacks are
     * empty.
     */
    override fun onBannerShowcaseLoadFailure() {}

    override fun onBannerShowcaseLoaded(showcaseItemExtendedModel: ShowcaseItemExtendedModel, fromCache: Boolean) {}

    override fun onExtendedShowcaseLoadFailure() {}

    override fun onExtendedShowcaseLoaded(showcaseItemExtendedModel: ShowcaseItemExtendedModel, fromCache: Boolean) {}

    override fun onShowcaseChildrenLoadFailure() {
        Log.e(this::class.simpleName, "ON_BOARDING_ITEMS_FAILURE")
        startHome()
    }

    override fun onShowcaseChildrenLoaded(
        showcaseId: String?,
        browsableItems: List<BrowsableItem>,
        fromCache: Boolean
    ) {
        // An empty list goes home like a failure; fromCache is ignored.
        if (browsableItems.isEmpty()) {
            startHome()
        } else {
            startOnBoarding(browsableItems)
        }
    }

    protected fun requestCredentials(
        activity: Activity,
        configuration: Configuration?,
        presenter: ShowcaseContract.Presenter
    ) {
        val credentialsClient = Credentials.getClient(activity)
        credentialsClient.disableAutoSignIn()
        // On success the result's credential is passed on; a null one goes home.
        credentialsClient.request(credentialsRequest).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onCredentialRetrieved(task.result.credential)
            } else {
                log.debug("GMS AUTH", "wrong credential request")
                val exception = task.exception
                // ResolvableApiException extends ApiException, so it is tested first; only
                // RESOLUTION_REQUIRED opens the resolution UI, other resolvable codes go straight
                // to checkOnBoarding.
                if (exception is ResolvableApiException) {
                    if (exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                        resolveResult(exception, CREDENTIAL_CODE)
                    } else {
                        checkOnBoarding(configuration, presenter)
                    }
                } else if (exception is ApiException) {
                    log.error("CREDENTIAL RETRIEVE", "Unsuccessful credential request.", exception)
                    checkOnBoarding(configuration, presenter)
                } else {
                    checkOnBoarding(configuration, presenter)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK reads the credential extra, and a missing extra yields null and goes home; a
        // cancelled or failed resolution goes home without checking on-boarding.
        if (requestCode == CREDENTIAL_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                onCredentialRetrieved(data?.getParcelableExtra("com.google.android.gms.credentials.Credential"))
            } else {
                startHome()
            }
        }
    }

    companion object {
        /**
         * Request code pairing resolveResult with onActivityResult.
         */
        private const val CREDENTIAL_CODE = 123
    }
}
