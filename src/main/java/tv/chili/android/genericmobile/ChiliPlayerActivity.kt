/*
 * Hosts the video player for one catalog item and decides, at creation, whether it plays a
 * downloaded copy or streams it. A download-request lookup runs on a background thread, and its
 * result comes back on the main thread. If the lookup succeeds, the offline fragment is used. If
 * it fails, the online fragment is used when the bandwidth preference allows it; otherwise a
 * dialog is shown. After that, the activity forwards menu, focus and picture-in-picture events to
 * the current fragment, but only once isFragmentInitialized holds. It stores the playback position
 * as its result before leaving. When a cast session connects, it hands the position back and
 * finishes.
 */
package tv.chili.android.genericmobile

import android.app.Activity
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Rational
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import tv.chili.android.genericmobile.push.PushWrapper
import tv.chili.android.genericmobile.settings.SettingsActivity
import tv.chili.common.android.libs.dialog.DialogMessage
import tv.chili.common.android.libs.dialog.DialogMessageImpl
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.messaging.showMessage
import tv.chili.common.android.libs.models.AdContentModel
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.utils.NetworkUtils
import tv.chili.player.android.R as PlayerR
import tv.chili.player.android.fragments.OfflinePlayerFragment
import tv.chili.player.android.fragments.PlayerFragment
import tv.chili.player.android.fragments.PlayerFragmentInterface
import tv.chili.player.android.fragments.PlayerInterface
import tv.chili.player.android.models.PlayerMode
import tv.chili.player.android.widgets.ChiliPlayerView
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.preferences.ChiliPreferenceManager
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.core.chromecast.CastingState
import tv.core.chromecast.ChromecastUtils

/**
 * Implements PlayerInterface so the player fragments can report start, stop, errors, mode switches
 * and session failures; several of these callbacks simply finish the activity.
 */
@AndroidEntryPoint
class ChiliPlayerActivity : Hilt_ChiliPlayerActivity(), PlayerInterface {
    /**
     * Stays null until onPlayChromecastRequested stores a value; it is handed to
     * PlayerFragment.newInstance whenever the online fragment is built.
     */
    private var adContent: AdContentModel? = null

    /**
     * Read from the "video_from_standalone" extra in onCreate, which defaults to true when the
     * extra is absent.
     */
    private var nativeFullscreen: Boolean = false
    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(ChiliPlayerActivity::class.java)
    /**
     * Taken from the launching intent in onCreate and reused by switchMode when it rebuilds the
     * online fragment.
     */
    private var contentDetails: ContentDetails? = null


    /**
     * Created in onCreate and dereferenced with !! by showDialogNotAllowedNetwork, so that dialog
     * cannot be shown before onCreate has run.
     */
    var dialogMessage: DialogMessage? = null

    var configuration: Configuration? = null

    override fun nativeFullscreen() = nativeFullscreen

    /**
     * The cancel button finishes the activity only when finishOnCancel is true, which lets
     * switchMode refuse a switch while keeping current playback alive; the settings button
     * finishes in either case before opening SettingsActivity.
     */
    private fun showDialogNotAllowedNetwork(finishOnCancel: Boolean) {
        dialogMessage!!.show(
                R.string.dialog_play_not_allowed_title,
                R.string.dialog_play_not_allowed_message,
                R.string.dialog_generic_cancel_label,
                {
                    if (finishOnCancel) {
                        finish()
                    }
                },
                R.string.dialog_play_not_allowed_change_settings,
                {
                    finish()
                    startActivity(Intent(this, SettingsActivity::class.java))
                }, false, null)
    }

    /**
     * Fragments calling through PlayerInterface get the variant that closes the player on cancel.
     */
    override fun showDialogNotAllowedNetwork() {
        showDialogNotAllowedNetwork(true)
    }

    private fun createPIPMode() {
        startPictureInPictureWithRatio(this)
    }

    /**
     * With PiP allowed and not yet active, the first back press shrinks the player into a PiP
     * window instead of leaving; otherwise the current position is stored as the result before the
     * default back handling.
     */
    override fun onBackPressed() {
        if (!isPipMode && isPipEnabled()) {
            createPIPMode()
        } else {
            if (isFragmentInitialized) {
                setPositionResult(chiliPlayerFragment.getCurrentVideoPosition())
            }

            super.onBackPressed()
        }
    }

    /**
     * Only a PlayerFragment receives the new configuration; an offline fragment is left untouched.
     */
    override fun onConfigurationUpdated(configuration: Configuration) {
        super.onConfigurationUpdated(configuration)
        if (chiliPlayerFragment is PlayerFragment) {
            (chiliPlayerFragment as PlayerFragment).configuration = configuration
        }
    }

    /**
     * The position argument is not used; the fragment's own current position is stored instead,
     * when a fragment exists.
     */
    override fun onFullscreenClicked(position: Long) {
        if (isFragmentInitialized) {
            setPositionResult(chiliPlayerFragment.getCurrentVideoPosition())
        }

        finish()
    }

    /**
     * Returns false only when the stored bandwidth value equals the only-Wi-Fi key and Wi-Fi is
     * not connected. For example, "only Wi-Fi" on mobile data gives false; any other stored value
     * gives true on any network.
     */
    private fun isOnlinePlayingEnabled(): Boolean {
        val onlyWifiValue = getString(R.string.settings_streaming_bandwidth_only_wifi_key)
        val value = ChiliPreferenceManager.getMultiProcessSharedPreferences(this)
                .getString(
                        getString(R.string.general_player_setting_bandwidth_key),
                        getString(R.string.settings_streaming_bandwidth_default)
                )

        return value != onlyWifiValue || NetworkUtils.isWifiConnected(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSystemUIVisibility()

        nativeFullscreen = intent.getBooleanExtra("video_from_standalone", true)

        movieTitle = intent.getStringExtra("movie_title")
        val catalogId = intent.getStringExtra("catalog_id")
        val needToLoadCatalog = intent.getBooleanExtra(PlayerFragment.ARG_NEED_LOAD_CATALOG, true)
        // On API 33 and later the typed getParcelableExtra overload is used; older releases only
        // have the untyped one.
        contentDetails =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("content_details", ContentDetails::class.java)
            } else {
                intent.getParcelableExtra("content_details")
            }
        dialogMessage = DialogMessageImpl(this)

        val downloadRequestRepository = downloadRequestRepository

        // catalogId!! throws if the "catalog_id" extra is missing. Any error from this lookup is
        // treated as "no downloaded copy". Observing on the main thread keeps the fragment
        // transactions and dialogs on the UI thread.
        downloadRequestRepository.findRequestByContentID(
                catalogId!!,
                12,
                14
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<DownloadRequestModel> {
                    override fun onSuccess(requestModel: DownloadRequestModel) {
                        loadOfflineFragment(requestModel.catalogID)
                    }

                    override fun onError(throwable: Throwable) {
                        // No downloaded copy found: play online
                        if (isOnlinePlayingEnabled()) {
                            // The position is -1 and the language is null, so neither
                            // "video_position" nor "streaming_language" is written by
                            // loadOnlineFragment. ARG_NEED_LOAD_CATALOG is read again here with a
                            // default of false.
                            loadOnlineFragment(catalogId, -1, intent != null && intent.getBooleanExtra(
                                PlayerFragment.ARG_NEED_LOAD_CATALOG, false
                            ),
                                null, contentDetails
                            )
                        } else {
                            showDialogNotAllowedNetwork(true)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {

                    }
                })

        // Once casting reaches CONNECTED, the current position, if a fragment exists, is put on
        // the launching intent. The activity then returns that intent with RESULT_OK and finishes,
        // which lets the caller tell this path apart from setPositionResult.
        viewModel.castingStateLiveData.observe(this,
                Observer { value ->
                    if (value == CastingState.CONNECTED) {
                        if (isFragmentInitialized) intent.putExtra("video_position", chiliPlayerFragment.getCurrentVideoPosition())
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                })
    }

    /**
     * contentID!! throws on null. Because of replace, a fragment already in
     * PlayerR.id.player_fragment is swapped out rather than stacked.
     */
    private fun loadOfflineFragment(contentID: String?) {
        chiliPlayerFragment = OfflinePlayerFragment.newInstance(contentID!!)

        supportFragmentManager
                .beginTransaction()
                .replace(
                        PlayerR.id.player_fragment,
                        chiliPlayerFragment as Fragment,
                        "chili_offline_player_fragment_tag"
                )
                .commit()

    }

    override fun onContextInfoLoaded(title: String) {

    }

    /**
     * The parameters travel as extras on the activity's own intent. Position is written only when
     * above zero, and language only when non-null. In other cases, earlier values of those extras
     * stay on the intent.
     */
    private fun loadOnlineFragment(
        contentID: String,
        currentPosition: Long,
        needLoadCatalog: Boolean,
        language: String?,
        contentDetails: ContentDetails?
    ) {
        intent.putExtra("catalog_id", contentID)
        intent.putExtra(PlayerFragment.ARG_NEED_LOAD_CATALOG, needLoadCatalog)
        intent.putExtra("content_details", contentDetails)

        if (language != null) {
            intent.putExtra("streaming_language", language)
        }
        if (currentPosition > 0) {
            intent.putExtra("video_position", currentPosition)
        }

        // Start the main fragment
        try {
            // If creating or committing the fragment throws, the stack trace is printed and no
            // player fragment is shown.
            chiliPlayerFragment = PlayerFragment.newInstance(adContent)
            supportFragmentManager
                    .beginTransaction()
                    .replace(
                            R.id.player_fragment,
                            chiliPlayerFragment as Fragment,
                            "chili_player_fragment_tag"
                    )
                    .commit()



        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * The fragment is created later, in the asynchronous lookup callback from onCreate. If that
     * callback has not yet run, isFragmentInitialized is false here and the typeface is not
     * applied.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        log.debug("ChiliPlayerActivity", "{} is ready.", "chili_player_fragment_tag")

        if (isFragmentInitialized && chiliPlayerFragment is PlayerFragment) {
            log.debug("ChiliPlayerActivity", "Set {} typeface.", "chili_player_fragment_tag")
            chiliPlayerFragment.setTypeface(typeface)
        }
    }

    /**
     * Uses the custom result code 654 rather than RESULT_OK, so callers can distinguish a normal
     * exit from the casting hand-off.
     */
    private fun setPositionResult(position: Long) {
        val resultIntent = Intent()

        resultIntent.putExtra("video_position", position)
        setResult(CHILI_PLAYER_FRAGMENT_RESULT_CODE, resultIntent)
    }

    override fun onStartVideo() {

    }

    /**
     * A stop reports position 0 instead of the last played position.
     */
    override fun onStopVideo() {
        setPositionResult(0)
        finish()
    }

    /**
     * Picks a message by error code and then by cause type, then shows it and closes the player.
     * For example, a decoder-init failure whose codecInfo is null, or whose cause is some other
     * type, leaves message null and falls through to the generic error below.
     */
    override fun onVideoError(e: PlaybackException) {
        var message: String? = null

        log.debug("Player exception type : {}", e.errorCode)
        log.debug("Exception cause : {}", e.cause)

        val cause = e.cause
        val errorCode = e.errorCode

        when (errorCode) {
            PlaybackException.ERROR_CODE_UNSPECIFIED -> {
                message = getString(PlayerR.string.unexpected_player_error)
            }
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> if (cause is MediaCodecRenderer.DecoderInitializationException) {
                message = cause.codecInfo?.let { getString(PlayerR.string.error_instantiating_decoder, it.name) }
            }
            else -> // Default error messages
                message = if (cause is HttpDataSource.HttpDataSourceException) {
                    getString(PlayerR.string.connection_timeout_error)
                } else if (cause is FileDataSource.FileDataSourceException) {
                    getString(PlayerR.string.video_media_not_found)
                } else {
                    getString(PlayerR.string.generic_error)
                }
        }

        // Covers both a null message and an empty one.
        if (TextUtils.isEmpty(message)) {
            message = getString(PlayerR.string.generic_error)
        }

        showMessage(message)

        log.info("Close PlayerActivity with error message: {}", message)

        finish()
    }

    override fun onControlsVisibilityChange(visible: Boolean) {
        super.setToolbarVisibility(visible)
    }

    /**
     * Regaining focus re-applies the immersive flags and resumes playback; losing focus pauses it.
     * Both only happen once a fragment exists.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {

        super.onWindowFocusChanged(hasFocus)

        if (hasFocus && isFragmentInitialized) {
            setSystemUIVisibility()
            chiliPlayerFragment.onResumeVideo()

        } else if (isFragmentInitialized) {
            chiliPlayerFragment.onPauseVideo()
        }

    }

    /**
     * Hides the status and navigation bars; with sticky immersive mode, bars revealed by a swipe
     * hide again on their own.
     */
    private fun setSystemUIVisibility() {
        val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = uiOptions
    }

    /**
     * This and the three session and device error callbacks below close the player without showing
     * any message.
     */
    override fun onActivateUserDeviceError(apiError: ApiError) {
        finish()
    }

    override fun onCreateUserDeviceError(apiError: ApiError) {
        finish()
    }

    override fun onCreateSessionError(apiError: ApiError) {
        finish()
    }

    override fun onUpdateSessionError(apiError: ApiError) {
        finish()
    }

    /**
     * Only a cancelled result for request code 1 closes the player; other results are ignored
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    override fun autoPlay() = true

    override fun onPlayChromecastRequested(adContent: AdContentModel?, freeMode: String?) {
        this.adContent = adContent
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(PlayerR.menu.player_menu, menu)

        // The cast button is added only when isGPSAvailable holds; a setup failure is logged and
        // the rest of the menu is still shown.
        if (isGPSAvailable) {
            try {
                ChromecastUtils.setUpMediaRouteButton(applicationContext, menu, R.id.media_route_menu_item)
            } catch (e: Exception) {
                log.error("Error to initialize CastButton", e)
            }
        }

        return true
    }

    /**
     * The fragment may return a modified menu or null. A null falls back to the original menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        var preparedMenu: Menu? = menu

        if (!isFragmentInitialized) {
            return super.onPrepareOptionsMenu(menu)
        } else {
            preparedMenu = chiliPlayerFragment.prepareMenu(menu)
        }

        return super.onPrepareOptionsMenu(preparedMenu ?: menu)
    }

    /**
     * Without a fragment this returns false, so the item is left to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (isFragmentInitialized) {
            chiliPlayerFragment.onOptionItemSelected(item)
        } else {
            false
        }
    }

    /**
     * The new intent goes only to the push wrapper, when both the application and its wrapper
     * exist. setIntent is not called, so intent still returns the launching one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val mobileApplication = mobileApplication()

        if (mobileApplication != null) {
            val pushWrapper: PushWrapper? = mobileApplication.pushWrapper

            pushWrapper?.setIntent(this, intent)
        }
    }

    /**
     * The PiP window is requested at a fixed 16:9 ratio.
     */
    private fun startPictureInPictureWithRatio(activity: Activity) {
        val mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
        val aspectRatio = Rational(16, 9)
        mPictureInPictureParamsBuilder.setAspectRatio(aspectRatio)
        activity.enterPictureInPictureMode(mPictureInPictureParamsBuilder.build())
    }

    /**
     * Pressing Home or switching apps enters PiP whenever it is allowed; unlike onBackPressed,
     * isPipMode is not checked.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (isPipEnabled()) {
            createPIPMode()
        }

    }

    /**
     * Needs both the device PiP feature and the app-op result MODE_ALLOWED for this uid and
     * package. A null AppOpsManager yields false. API 29 and later use unsafeCheckOpNoThrow with
     * the op string, and older releases use the deprecated checkOpNoThrow.
     */
    private fun isPipEnabled(): Boolean {
        var enabled = false
        val manager = getSystemService(APP_OPS_SERVICE) as AppOpsManager?
        val sdk = android.os.Build.VERSION.SDK_INT
        val pipSystemFeature =
                packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

        enabled =
                if (sdk >= Build.VERSION_CODES.Q) {
                    pipSystemFeature && manager != null && manager.unsafeCheckOpNoThrow(
                            "android:picture_in_picture",
                            android.os.Process.myUid(),
                            packageName
                    ) == AppOpsManager.MODE_ALLOWED
                } else {
                    @Suppress("DEPRECATION")
                    pipSystemFeature && manager != null && manager.checkOpNoThrow(
                            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                            android.os.Process.myUid(),
                            packageName
                    ) == AppOpsManager.MODE_ALLOWED
                }
        return enabled
    }


    override fun onPictureInPictureModeChanged(
            isInPictureInPictureMode: Boolean,
            newConfig: android.content.res.Configuration
    ) {
        // A mode change arriving while the activity is stopped (lifecycle CREATED) closes the
        // activity and removes its task.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            finishAndRemoveTask()
        }

        // Each change toggles play/pause through the fragment's MediaViewListener, so entering and
        // leaving PiP each flip the playback state once.
        if (isFragmentInitialized) (chiliPlayerFragment as ChiliPlayerView.MediaViewListener).onPlayPauseClicked()
        // Updated before super so canPlay reflects the new mode during the rest of the change.
        isPipMode = isInPictureInPictureMode
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * The bandwidth check runs for both target modes, so a switch to OFFLINE is refused too when
     * online playback is disallowed. In that case the dialog keeps the current player open.
     * Otherwise the old fragment is removed in its own transaction before the new one replaces the
     * container.
     */
    override fun switchMode(playerMode: PlayerMode, contentId: String, currentPosition: Long, language: String?) {
        if (!isOnlinePlayingEnabled()) {
            showDialogNotAllowedNetwork(false)
            return
        }

        if (isFragmentInitialized) {
            supportFragmentManager
                    .beginTransaction()
                    .remove(chiliPlayerFragment as Fragment)
                    .commit()
        }

        when (playerMode) {
            PlayerMode.OFFLINE -> loadOfflineFragment(contentId)
            PlayerMode.ONLINE -> loadOnlineFragment(contentId, currentPosition, true, language, contentDetails)
        }
    }

    /**
     * isPipMode lives in the companion, so it is shared by all instances and holds the most recent
     * PiP change from any of them. canPlay returns false while it is set.
     */
    companion object {
        const val CHILI_PLAYER_FRAGMENT_RESULT_CODE = 654
        const val CHILI_PLAYER_REQUEST_CODE = 333
        private const val TAG = "ChiliPlayerActivity"

        private var isPipMode = false
        fun canPlay(): Boolean { return !isPipMode }
    }

    override fun openMyAccount() {
    }

}
