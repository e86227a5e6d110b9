/*
 * Shows the details of one catalog item in Compose and turns its info-button actions into
 * playback, purchase, redirect or sign-in flows. onStart reads the intent extras into the
 * activity's fields and asks ContentDetailsViewModel to load the content, its related items and
 * its info buttons. onCreate collects the view model's button-press and trailer state and hands
 * each value to playMovieObserver or playTrailer. Playback goes to Chromecast when a session is
 * connected, otherwise to the player through a bundle. Results from the player, sign-in and legacy
 * activity results all end in reloadContent on the same view model.
 */
package tv.chili.android.genericmobile.content_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.snapshotFlow
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.mibeno.plus.FifaLogger
import com.mibeno.plus.LoggerFactory
import com.mibeno.plus.kpi.KpiTracker
import com.mibeno.tv.media3.MobilePlayerActivity
import com.mibeno.tv.media3.repositories.StreamingRepository
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tv.chili.android.genericmobile.R
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel
import tv.chili.catalog.android.content_details.DetailButtonParams
import tv.chili.catalog.android.content_details.models.PurchaseOptions
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.authentication.AuthenticationLauncher
import tv.chili.common.android.libs.dialog.DialogMessageImpl
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.messaging.showMessage
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.IntentUtils
import tv.chili.common.android.libs.utils.getLongAndClear
import tv.chili.common.android.libs.utils.launchWhenResumed
import tv.chili.services.data.configuration.CampaignEntrypoint
import tv.chili.services.data.configuration.CampaignEntrypoint.Companion.putEntrypointExtra
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.userdata.android.library.LibraryModel
import tv.core.chromecast.ChromecastContract
import tv.core.chromecast.ChromecastInterface
import tv.core.chromecast.RequestCastDispatcher
import tv.core.klimt.theme.AppTheme

@AndroidEntryPoint
class DetailComposeActivity : Hilt_DetailComposeActivity(),
    AuthenticationLauncher<DetailComposeActivity>, ChromecastInterface {

    @Inject
    lateinit var chiliAccountManager: ChiliAccountManager

    @Inject
    lateinit var streamingSessionRepository: StreamingRepository

    @Inject
    lateinit var kpiTracker: KpiTracker

    /**
     * These stay null until the first onStart, which re-reads them from the intent on every start.
     */
    var contentId: String? = null
    var purchaseCountry: String? = null
    var contentSelectedId: String? = null
    var promotionId: String? = null
    var setupStore: String? = null

    var promocodeId: String? = null

    val log: FifaLogger = LoggerFactory.getInstance(this)

    /**
     * Created for the content id of the intent (its extra, else the last segment of the deep-link
     * path), as onStart reads it.
     */
    internal val contentViewModel by viewModels<ContentDetailsViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ContentDetailsViewModel.AssistedFactory> {
                // For a deep link whose encoded path is "/content/abc123", split gives "",
                // "content" and "abc123", so the view model is created for "abc123"; with no extra
                // and no path it gets an empty id, whereas onStart leaves contentId null in that
                // case.
                it.create(intent?.getStringExtra(EXTRA_CONTENT_ID) ?: intent?.data?.encodedPath?.split("/")?.last().orEmpty())
            }
        },
    )

    /**
     * Registered while the activity is being constructed, as activity-result launchers must be
     * registered before the activity reaches STARTED.
     */
    internal val movieLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Results other than RESULT_OK are ignored.
            if (it.resultCode == Activity.RESULT_OK) {
                val catalogId = it.data?.extras?.getString("catalog_id")
                val endLiveEvent = it.data?.extras?.getBoolean("END_LIVE_EVENT")
                // END_LIVE_EVENT wins over catalog_id: a result carrying both only ends the
                // playback UI and does not reload.
                when {
                    endLiveEvent == true -> {
                        contentViewModel.handlePlaybackUI(ContentDetailsViewModel.PlaybackState.Ended)
                    }

                    catalogId != null -> {
                        contentViewModel.reloadContent(catalogId)
                    }
                }

            }
        }

    /**
     * After the sign-in launch returns, the current content is reloaded so its buttons reflect the
     * signed-in state; nothing happens if contentId was never set.
     */
    override var loginLauncher: ActivityResultLauncher<Intent> = registerLauncher {
        contentId?.let { contentViewModel.reloadContent(it) }
    }

    /**
     * Shared by the rent-confirmation and live-event dialogs below.
     */
    var dialogMessage = DialogMessageImpl(this@DetailComposeActivity)

    /**
     * Handles results from launches that do not go through the registered launchers; any result
     * carrying catalog_id reloads that item, whatever its resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val catalogId = data?.extras?.getString("catalog_id")
        catalogId?.let { contentViewModel.reloadContent(it) }
    }

    override fun onStart() {
        // Both supertypes declare onStart, so each is called by name; dropping either skips that
        // side's start logic.
        super<Hilt_DetailComposeActivity>.onStart()
        super<ChromecastInterface>.onStart()
        setupStore = intent?.getStringExtra(EXTRA_SETUP_STORE)
        // Without an explicit extra, the content id is the last segment of the deep link path
        contentId = intent?.getStringExtra(EXTRA_CONTENT_ID) ?: intent?.data?.encodedPath?.let {
            val segments = it.split("/")
            segments.last()
        }
        purchaseCountry = intent?.getStringExtra(EXTRA_PURCHASE_COUNTRY)
        contentSelectedId = intent?.getStringExtra(EXTRA_CONTENT_SELECTED_ID)
        promocodeId = intent?.getStringExtra(ARG_PROMOCODE_ID)

        promotionId = intent?.getStringExtra(EXTRA_PROMOTION_ID)
        // The installer is recorded only when the intent carries EXTRA_SETUP_STORE.
        setupStore?.let {
            AppFeatureManager.getInstance(this).setDeviceInstaller(it)
        }
        // Any emission of contentNotFound shows the message and closes the activity.
        contentViewModel.contentNotFound.observe(this) {
            showMessage(R.string.content_not_fond)
            finish()
        }

        // Content, related items and "users also like" load only with a known id, while the info
        // buttons are requested in every case.
        contentId?.let {
            contentViewModel.reloadContent(it)
            contentViewModel.getRelatedContents(it)
            contentViewModel.getUsersAlsoLike(it)
        }
        contentViewModel.getInfoButtons()

    }

    /**
     * Collected from onCreate for each pressed-button value; null values and codes not listed
     * below do nothing.
     */
    private val playMovieObserver = Observer<DetailButtonParams?> {
        if (it != null) {
            when (it.code) {
                "INFO_BUTTON_ACTION_PLAY_FREE" -> {
                    playLibraryContent(it.contentId)
                }

                "INFO_BUTTON_ACTION_PLAY" -> {
                    playPurchasedContent(it.contentId, it.showDialog)
                }

                "INFO_BUTTON_ACTION_EVENT" -> {
                    // A missing position becomes Long.MAX_VALUE, which playEventContent treats as
                    // joining the live stream.
                    playEventContent(it.contentId, it.showDialog, it.position ?: Long.MAX_VALUE)
                }

                "INFO_BUTTON_ACTION_PURCHASE" -> {
                    // This code expects purchaseOptions to be set; the !! throws if it is null.
                    showPurchaseBottomSheet(it.purchaseOptions!!)
                }

                "INFO_BUTTON_ACTION_POPUP" -> {
                    onPurchaseRedirectReady(it.redirectUrl!!)
                }

                "INFO_BUTTON_AUTHENTICATION_REQUIRED_BUTTON" -> {
                    // The sign-in intent is tagged with the SignInAndPlay entrypoint before it is
                    // launched through the AuthenticationLauncher.
                    val intent = Api.getSignInIntentWithoutNewTaskFlag(this)
                    launchSignIn(
                        this,
                        intent.putEntrypointExtra(CampaignEntrypoint.SignInAndPlay)
                    )
                }
            }
        }
    }

    /**
     * Stopping the service is wrapped so that any Throwable is only logged and onStop still
     * returns normally.
     */
    override fun onStop() {
        super<Hilt_DetailComposeActivity>.onStop()
        super<ChromecastInterface>.onStop()
        try {
            Api.stopChiliService(this, client)
        } catch (t: Throwable) {
            log.error("stopChiliService error: ${t.message}")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Collected from onCreate. The view model keeps pressed buttons and trailers as state, so
        // on recreation the value already held was handled by the previous instance and is skipped.
        val skipHeld = if (savedInstanceState != null) 1 else 0
        // Both collectors run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            snapshotFlow { contentViewModel.uiEventButtonPressed.value }.drop(skipHeld).collect(playMovieObserver::onChanged)
        }
        lifecycleScope.launch {
            snapshotFlow { contentViewModel.playTrailer.value }.drop(skipHeld).filterNotNull().collect { playTrailer(it) }
        }
        // Cast requests are collected in the scope launchWhenResumed supplies and each one is
        // passed to handleCastRequest.
        launchWhenResumed { scope ->
            RequestCastDispatcher.requestFlow.onEach {
                handleCastRequest(this@DetailComposeActivity, it)
            }.launchIn(scope)
        }

        setContent {
            AppTheme {
                DetailComposeActivityContent(context = this@DetailComposeActivity)
            }
        }
    }

    /**
     * The tag check keeps a second sheet from opening while one is shown, and a null option set
     * opens nothing; the API base URL is read from the local configuration on every call.
     */
    private fun showPurchaseBottomSheet(purchaseOption: PurchaseOptions?) {
        if (supportFragmentManager.findFragmentByTag("CONTENT_OPTIONS_FRAGMENT") == null
            && purchaseOption != null
        ) {
            ContentOptionsFragment.newInstance(
                purchaseOption.convertedProductOptions,
                promocodeId,
                ConfigurationLocalDatasource(this).find().androidChiliApiBaseUrl
            )
                .show(
                    supportFragmentManager,
                    "CONTENT_OPTIONS_FRAGMENT"
                )
        }
    }

    /**
     * The player launcher is unregistered before the superclass tears the activity down.
     */
    override fun onDestroy() {
        movieLauncher.unregister()
        super.onDestroy()
    }

    /**
     * With showRentDialog the user must confirm before playback starts; cancelling does nothing.
     * The title is uppercased with Locale.ROOT so the result does not depend on the device
     * language.
     */
    private fun playPurchasedContent(catalogId: String?, showRentDialog: Boolean = false) {
        if (showRentDialog) {
            dialogMessage.show(
                getString(R.string.play_rent_confirm_title).uppercase(Locale.ROOT),
                getString(R.string.play_rent_confirm_message),
                R.string.play_rent_confirm_confirm,
                {
                    playLibraryContent(catalogId)
                },
                R.string.play_rent_confirm_cancel,
                {

                }, false,
                icon = R.drawable.ic_icon_button_play
            )
        } else {
            playLibraryContent(catalogId)

        }
    }

    /**
     * Live events: the dialog is shown when the event cannot be played yet, otherwise playback
     * starts at position and a click is traced.
     */
    private fun playEventContent(
        catalogId: String?,
        showEventDialog: Boolean = false,
        position: Long = Long.MAX_VALUE
    ) {
        if (showEventDialog) {
            dialogMessage.show(
                R.string.alert_event_live_not_available,
                R.string.alert_event_live_not_available_descripion,
                android.R.string.ok,
                {

                }
            )
        } else {
            playLibraryContent(catalogId, position)
            val navParam = "Navigation Click - Watch From Start"
            val navParamWatchLive = "Navigation Click - Watch Live"
            // The label depends on position: Long.MAX_VALUE traces "Watch Live", while 0 or any
            // other value traces "Watch From Start".
            analyticsEvents.traceWatchFromStartAssetClick(
                ScreenViewParams(contentViewModel.contentDetails.value?.standardTitle, ScreenType.Content),
                if (position == Long.MAX_VALUE) navParamWatchLive else navParam
            )
        }
    }

    /**
     * For a SEASON the asset is the first video asset of the child whose id equals catalogId; for
     * any other type it is the first asset of the bundle's own video asset. Null when the bundle,
     * the child or the asset list is missing.
     */
    private fun getVideoAssetModel(catalogId: String?): VideoAssetMetadataModel? {
        return if (contentViewModel.contentDetails.value?.type == "SEASON") {
            val children = contentViewModel.contentBundle.value?.children
            children?.firstOrNull { it.id == catalogId }?.videoAssets?.getOrNull(0)
        } else {
            contentViewModel.contentBundle.value?.videoAsset?.assets?.firstOrNull()
        }
    }

    /**
     * Every play path ends here; no matching video asset shows a popup instead of playing.
     */
    private fun playLibraryContent(catalogId: String?, position: Long = 0L) {
        val videoAssetModel = getVideoAssetModel(catalogId)
        if (videoAssetModel == null) {
            showVideoAssetNotFoundPopup()
            return
        }

        val sharedPreferences = getSharedPreferences("CastSharedPrefs", MODE_PRIVATE)
        // A position saved in CastSharedPrefs under catalogId is read with position as the
        // default, so playback started from a button uses 0 unless a saved value exists.
        val videoPosition = sharedPreferences.getLongAndClear(catalogId ?: "", position)

        val freeMode = contentViewModel.contentBundle.value?.getFreeMode(catalogId)
        val title = contentViewModel.contentDetails.value?.title
        val isLive = contentViewModel.contentDetails.value?.isLive

        // With a connected cast session the video is cast with a null freeMode sent as an empty
        // string; otherwise the extras below are built for local playback.
        if (isChromecastConnected()) {
            castVideo(videoPosition, true, catalogId, 0L, freeMode ?: "")
        } else {
            val bundle = bundleOf()
            bundle.putString(
                "catalog_id",
                catalogId
            )
            bundle.putString("free_mode", freeMode)
            bundle.putString("ARG_MOVIE_TITLE", title)
            bundle.putLong("ARG_VIDEO_POSITION", videoPosition)
            bundle.putBoolean("is_live", isLive == true)
            bundle.putBoolean("ARG_NEED_LOAD_CATALOG", true)
            bundle.putParcelable(
                "ARG_CONTENT_DETAILS",
                contentViewModel.contentDetails.value
            )
            bundle.putString("ARG_CONTENT_ID", contentId)
            bundle.putParcelable("video_asset", videoAssetModel)

            // The finished bundle goes to the four-argument playLibraryContent inside
            // lifecycleScope, so that call is cancelled if the activity is destroyed.
            lifecycleScope.launch {
                playLibraryContent(
                    bundle,
                    videoAssetModel,
                    catalogId,
                    freeMode
                )
            }

        }
    }

    private fun showDownloadDialog(libraryModel: LibraryModel?, pin: String?) {
    }

    /**
     * Trailers follow the same split as playback: cast the bundle's video_asset when connected,
     * otherwise start the player with the bundle's extras plus the title, and its result returns
     * through movieLauncher.
     */
    private fun playTrailer(bundle: Bundle?) {
        val title = contentViewModel.contentDetails.value?.title
        if(isChromecastConnected()){
            // The bundle holds the asset as a plain Parcelable; the safe cast yields null when it
            // is missing or of another type.
            val videoAssetModel = bundle?.getParcelable<Parcelable>("video_asset") as? VideoAssetMetadataModel
            val catalogId = bundle?.getString("catalog_id") ?: ""
            castVideo(videoAssetMetadataModel = videoAssetModel, catalogId = catalogId)

        }else{
            movieLauncher.launch(Intent(this, MobilePlayerActivity::class.java).apply {
                bundle?.let {
                    putExtras(it)
                }
                putExtra("ARG_MOVIE_TITLE", title)
            })
        }

    }

    /**
     * OK opens a filtered chooser for the redirect URL; the "how to watch" event is traced each
     * time the popup is shown.
     */
    private fun onPurchaseRedirectReady(redirectUrl: String) {
        AlertDialog.Builder(this@DetailComposeActivity, R.style.AlertDialogTheme)
            .setTitle(getString(R.string.purchase_button_how_to_Watch))
            .setMessage(getString(R.string.purchase_popup_message))
            .setPositiveButton(
                "OK"
            ) { dialog, _ ->
                IntentUtils.showContentRedirectFilteredChooser(
                    this@DetailComposeActivity,
                    redirectUrl
                )
                dialog.dismiss()
            }
            .show().setOnCancelListener {
                analyticsEvents.traceContentHowToWatchItPopupCloseEvent(
                    ScreenType.Content.screenType,
                    ScreenType.Content
                )
            }
        analyticsEvents.traceContentHowToWatchItEvent(
            ScreenType.Content.screenType,
            ScreenType.Content
        )

    }

    private fun showVideoAssetNotFoundPopup() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setMessage(getString(R.string.video_asset_id_not_found))
            .setPositiveButton(
                "OK"
            ) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    fun showParentalControlDialog(libraryModel: LibraryModel) {

    }


    /**
     * A null videoAssetId is sent as an empty string and a null screenName falls back to the
     * Player screen type.
     */
    fun traceParentalPin(
        event: TraceEventType,
        catalogId: String,
        videoAssetId: String?,
        screenName: String? = null
    ) {
        analyticsEvents.traceParentalPinEvent(
            event,
            catalogId,
            videoAssetId.orEmpty(),
            screenName ?: ScreenType.Player.screenType,
            ScreenType.Player,
            ScreenType2.Player
        )
    }

    /**
     * Sends the personalized-advertising choice as a sign-up update from the Content screen.
     */
    private fun tracePersonalizedAdv(persAdvEvent: Boolean) {
        analyticsEvents.traceSignUpUpdateEvent(
            persAdvEvent,
            screenName = ScreenType.Content.screenType
        )

    }

    /**
     * Intent extra keys read in onStart and by the view-model factory; callers must use the same
     * strings.
     */
    companion object {
        const val EXTRA_FROM_SIGNUP = "extra_from_signup"
        const val ARGS_FROM_DETAIL = "args_from_detail"
        const val EXTRA_SETUP_STORE = "setup_store"
        const val EXTRA_CONTENT_ID = "content_id"
        const val EXTRA_PURCHASE_COUNTRY = "purchase_country"
        const val EXTRA_CONTENT_SELECTED_ID = "content_selected_id"
        const val EXTRA_PROMOTION_ID = "content_promotion_id"
        const val ARG_PROMOCODE_ID = "ARG_PROMOCODE_ID"

    }

    /**
     * Required by ChromecastInterface, whose cast calls above go through this presenter.
     */
    @Inject
    override lateinit var chromecastPresenter: ChromecastContract.Presenter

}
