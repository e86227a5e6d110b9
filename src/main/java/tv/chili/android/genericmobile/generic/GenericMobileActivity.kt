/*
 * Base activity for the mobile screens: it sets orientation, reads deep-link and UTM data from the
 * launching intent, and passes push intents to the application's push wrapper. It adds a cast mini
 * controller to the layout, forwards start and stop to the Chromecast presenter, and turns results
 * from the player screen into cast requests. The Play Services check in onCreate sets
 * isGPSAvailable, which onPostCreate then reads, so that order must hold. Subclasses choose
 * whether to hide the mini controller by calling setHideMiniController before onPostCreate runs.
 */
package tv.chili.android.genericmobile.generic

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.mibeno.plus.utils.CrashlyticsUtils
import com.mibeno.tv.media3.MobilePlayerActivity
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import tv.chili.android.genericmobile.MobileApplication
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.Client
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.dagger.annotations.Condensed
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader
import tv.chili.common.android.libs.deep_link.IntentManagerInterface
import tv.chili.common.android.libs.deep_link.UtmDeepLinkParamReader
import tv.chili.common.android.libs.exceptions.ChiliServiceException
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.coreApplication
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.userdata.android.library.LibraryModelExtended
import tv.core.chromecast.ChromecastContract
import tv.core.chromecast.ChromecastPresenter

@AndroidEntryPoint
abstract class GenericMobileActivity : Hilt_GenericMobileActivity(),ChromecastContract.View,
    IntentManagerInterface {

    /**
     * Set once in onCreate from the Play Services check; onPostCreate adds the mini controller
     * only when this is true.
     */
    protected var isGPSAvailable = false
    /**
     * Holds the last snackbar built by showSnackbar; it is set back to null once its action is
     * clicked.
     */
    private var snackbar: Snackbar? = null
    /**
     * Read only in onPostCreate, so changing it later has no effect on a controller that is
     * already added.
     */
    private var hideMiniController = false

    @Inject
    lateinit var typeface: Typeface

    @Inject
    @Condensed
    lateinit var typefaceCondensed: Typeface

    @Inject
    lateinit var deepLinkResolver : DeepLinkParamReader

    @Inject
    lateinit var utmResolver: UtmDeepLinkParamReader

    @Inject
    lateinit var configurationLocalDatasource: ConfigurationLocalDatasource

    @Inject
    lateinit var chiliAccountManager: ChiliAccountManager

    @Inject
    lateinit var cookieRepository: CookieRepository

    @Inject
    lateinit var chromecastPresenter:ChromecastPresenter

    /**
     * Registered in a field initializer, so the launcher exists before the activity starts. With
     * RESULT_OK and a non-null intent, it casts the returned catalog_id from position 0 with
     * autoplay on, duration 0 and an empty free mode.
     */
    private val movieLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    castVideo(0, true, data.getStringExtra("catalog_id"), 0, "")
                }
            }
        }

    fun setHideMiniController(hide: Boolean) {
        hideMiniController = hide
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachInAppMessagesListener()
        // Must run before onPostCreate, which reads this flag to decide whether to add the mini
        // controller.
        isGPSAvailable = CrashlyticsUtils.checkPlayServicesAvailability(this)

        // Tablets follow the sensor; every other screen is locked to portrait.
        requestedOrientation = if (isTablet()) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Resolves the UTM and deep-link parameters of the launching intent on the IO dispatcher,
        // UTM first, so onCreate does not block on them.
        lifecycleScope.launch(Dispatchers.IO) {
            utmResolver.resolveIntent(intent)
            deepLinkResolver.resolveIntent(intent)
        }
    }

    // Large and extra-large screens count as tablets
    fun isTablet(): Boolean {
        // SCREENLAYOUT_SIZE_MASK keeps only the size bits; large (3) and xlarge (4) pass, while
        // normal (2) and small (1) fail.
        return (this.resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /***
     * Hands the intent to the push wrapper and removes the extra it reports as handled.
     * Returns true when the push wrapper handled the intent.
     */
    protected fun onPushIntentReceived(intent: Intent): Boolean {
        // The push wrapper returns the name of an extra it consumed, and that extra is removed
        // from the intent; a null wrapper or a null result leaves the intent unchanged.
        val key =
            ((application as MobileApplication).pushWrapper?.setIntent(this, intent))?.also { value ->
                intent.removeExtra(value)
            }
        // False both when the application has no push wrapper and when the wrapper returned no
        // key.
        return key != null
    }

    override fun onIntentWithoutBundleAvailable(intent: Intent) {}
    override fun onIntentDataAvailable(data: Uri) {}
    override fun onIntentExtrasAvailable(extras: Bundle) {}
    /**
     * Opens the URL with ACTION_VIEW, so the system chooses which app handles it.
     */
    override fun onParentalUrlClicked(url: String) {
        val parentIntent = Intent(Intent.ACTION_VIEW)
        parentIntent.data = Uri.parse(url)
        startActivity(parentIntent)
    }

    override fun onConnectionChecked(connected: Boolean) {}
    override fun onIntentUTMParamsAvailable(utmParams: Map<String, String>) {}
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Skipped when Play Services are missing or a subclass asked for the controller to be
        // hidden.
        if (isGPSAvailable && !hideMiniController) {
            val castMiniControllerStub = ViewStub(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setLayoutResource(R.layout.cast_minicontroller_layout)
            }
            ((findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.apply{
                if (this is DrawerLayout){
                    // Index 1 keeps the existing first child in place as the DrawerLayout's main
                    // content.
                    this.addView(castMiniControllerStub, 1)
                }else{
                    this.addView(castMiniControllerStub)
                }
                try{
                    // The stub is added before this call because ViewStub.inflate needs a parent;
                    // any inflation failure is only logged.
                    castMiniControllerStub.inflate()
                }catch (ex : Exception){
                    Timber.e(ex, "error to inflate mini controller")
                }


            }
        }
    }

    override fun onPositionReadError(error: ApiError) {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button acts as back.
        return if (item.itemId == android.R.id.home) {
            super.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Start operations run first, then this activity is handed to the presenter as its view.
        executeBaseOperationsOnStart()
        chromecastPresenter.onStart(this)
    }

    override fun onStop() {
        // The presenter is told before super.onStop; after that, the push broadcast receiver is
        // unregistered.
        chromecastPresenter.onCompleted()
        super.onStop()
        executeBaseOperationsOnStop()
    }

    override fun onStarted() {}

    protected val isNetwork: Boolean
        get() {
           // False when coreApplication() returns null or when it reports no connection state.
           return coreApplication()?.let {
               it.isNetworkConnected()?:false
           }?:false
        }

    protected val isLogged: Boolean
        get() {
            // Logged in means the application's account manager holds a non-null account.
            return (application as MobileApplication?)!!.chiliAccountManager.account != null
        }
    protected val isNetworkAndLogged: Boolean
        get() = isNetwork && isLogged

    @Throws(ChiliServiceException::class)
    override fun startService(): Client {
        return Api.startChiliService(this)
    }

    override fun stopService(client: Client) {
        Api.stopChiliService(this, client)
    }

    /**
     * Play a chromecast video on the connected ChromeCast device
     *
     * @param position  Position in milliseconds
     * @param autoPlay  True to automatically start playback of the video when ready
     * @param catalogId Video catalogId
     * @param duration  Content duration in milliseconds
     * @param freeMode  Free mode value passed on to the presenter
     */
    fun castVideo(
        position: Long,
        autoPlay: Boolean,
        catalogId: String?,
        duration: Long,
        freeMode: String
    ) {
        // catalogId must not be null; the !! throws before the presenter is called.
        chromecastPresenter.castContent(
            this,
            position,
            autoPlay,
            catalogId!!,
            duration,
            freeMode
        )
    }

    /**
     * Variant for callers that already have the asset metadata; the metadata must not be null.
     */
    fun castVideo(
        position: Long, autoPlay: Boolean,
        videoAssetMetadataModel: VideoAssetMetadataModel?, catalogId: String,
        duration: Long, freeMode: String
    ) {
        chromecastPresenter.castContent(
            this,
            position,
            autoPlay,
            videoAssetMetadataModel!!,
            catalogId,
            duration,
            freeMode
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1234 with RESULT_OK and data are handled; all others fall
        // through to super.
        if (requestCode == 1234 && resultCode == RESULT_OK && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                // Writes every returned extra to the debug log as "key : value".
                for (key in bundle.keySet()) {
                    Timber.d(key + " : " + data.extras?.get(key))
                }
            }
            val playbackPositionMills = data.getLongExtra("ARG_VIDEO_POSITION", 0)
            val contentId = data.getStringExtra("catalog_id")
            val freeModeContentId = data.getStringExtra("free_mode")
            // A missing extra or a parcelable of another type gives null, which picks the
            // catalog-id-only cast.
            val vam =
                data.getParcelableExtra<Parcelable>("ARG_VIDEO_ASSET_ID") as? VideoAssetMetadataModel
            if (vam == null) {
                // Both branches use duration 0 and autoplay, and a missing free mode becomes an
                // empty string.
                castVideo(playbackPositionMills, true, contentId, 0, freeModeContentId?:"")
            } else {
                // Here the returned catalog_id must also be present, or the !! throws.
                castVideo(
                    playbackPositionMills, true, vam, contentId!!,
                    0, freeModeContentId?:""
                )
            }
        }
    }

    /**
     * Same push handling as onPushIntentReceived, but the result is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        ((application as MobileApplication).pushWrapper?.setIntent(this, intent))
            ?.also { value ->
                intent.removeExtra(value)
            }
    }

    fun showSnackbar(
        parentView: View,
        text: String?,
        duration: Int,
        actionRes: Int,
        listener: View.OnClickListener?,
        actionColor: Int,
        backgroundColor: Int
    ) {
        // Null or blank text shows nothing and leaves the previous snackbar reference as it was.
        if (StringUtils.isNotBlank(text)) {
            snackbar = Snackbar.make(parentView, text!!, duration)
            // The action button is added only with a listener, so actionRes and actionColor are
            // ignored without one.
            if (listener != null) {
                // After reporting the click to instrumentation and the caller's listener, the
                // stored snackbar reference is cleared.
                snackbar!!.setAction(actionRes) { view ->
                    ViewInstrumentation.onClick(view)
                    listener.onClick(view)
                    snackbar = null
                }
                // -1 means keep the default color, both here and for the background below.
                if (actionColor != -1) {
                    snackbar!!.setActionTextColor(actionColor)
                }
            }
            if (backgroundColor != -1) {
                snackbar!!.view.setBackgroundColor(backgroundColor)
            }
            snackbar!!.show()
        }
    }

    private fun executeBaseOperationsOnStop() {
        ((application as MobileApplication).pushWrapper)?.run {
            // Unregisters only when the push wrapper exists and gives back a receiver for this
            // activity.
            getBroadcastReceiver(this@GenericMobileActivity)?.also { value ->
                unregisterReceiver(value)
            }
        }

    }

    fun playContent(libraryModel: LibraryModelExtended) {
        // The result comes back to movieLauncher, which casts the same catalog id.
        movieLauncher.launch(Intent(this, MobilePlayerActivity::class.java).apply {
            putExtra("catalog_id", libraryModel.catalogId)
        })
    }

    fun vibrate() {
        ContextCompat.getSystemService(baseContext, Vibrator::class.java)!!.apply {
            // Stops any vibration still running, then plays a single 100 ms pulse at the device's
            // default amplitude.
            cancel()
            vibrate(
                VibrationEffect.createOneShot(
                    100,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        }
    }
}
