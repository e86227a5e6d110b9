/*
 * Shows the detail screen for one catalog item and routes its buttons to playback, sign-in, rental
 * or a QR popup. onCreate reads the content id and UTM flags from the intent, then observeContent
 * asks ContentDetailsViewModel to load the item and subscribes to its LiveData. Button presses in
 * ButtonsRow go to the view model, which answers through playMovie; that observer picks a handler
 * from the action code. The player is started through catalogResultLauncher, and its result can
 * carry a different catalog id, which reloads the screen. observeContent runs again after sign-in
 * and on such reloads, so observersRegistered keeps observers from being added twice.
 */
package tv.chili.android.generictv

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import androidx.lifecycle.lifecycleScope
import com.mibeno.tv.media3.TVPlayerActivity
import components.ButtonsRow
import dagger.hilt.android.AndroidEntryPoint
import databinding.DetailBinding
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resources.ColorIds
import resources.StringIds
import resources.ThemeStyleIds
import theme.Surface
import tv.chili.billing.android.promocodes.PromocodeModel
import tv.chili.catalog.android.content_details.ContentDetailsViewModel
import tv.chili.catalog.android.services.retrofit.models.ProductBundle
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.authentication.AuthOriginHelper
import tv.chili.common.android.libs.authentication.AuthenticationLauncher
import tv.chili.common.android.libs.dialog.DialogMessageImpl
import tv.chili.common.android.libs.messaging.showMessage
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.http.UriBuilder
import tv.chili.common.android.libs.utils.coreApplication
import tv.chili.common.android.libs.utils.QrCodeUtils
import tv.chili.services.data.configuration.CampaignEntrypoint
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.userdata.android.models.EpisodeMetadata

@AndroidEntryPoint
class TVDetailActivity : BaseActivity(), AuthenticationLauncher<TVDetailActivity> {

    companion object

    @Inject lateinit var configurationLocalDatasource: ConfigurationLocalDatasource

    private val viewModel by viewModels<ContentDetailsViewModel>()
    private val dialogMessage by lazy { DialogMessageImpl(this) }

    @Inject lateinit var chiliAccountManager: ChiliAccountManager

    /**
     * Inflated only for the QR popup in openRedirectUrl, on its first use.
     */
    private var binding: DetailBinding? = null

    /**
     * Taken from the intent in onCreate and replaced in handleCatalogResult when the player
     * returns another id.
     */
    private var catalogId: String? = null
    private var contentPath: String? = null
    /**
     * Set from intent extras in onCreate and read only by applyContent to build the UTM values.
     */
    private var generateRecommendations: Boolean = false
    private var contentPositionForUtm: Int? = null
    /**
     * Its promotionId is passed with every content and info-button request.
     */
    private var promocode: PromocodeModel? = null
    
    /**
     * Built once and reused, so later QR requests update the same views instead of creating a new
     * dialog.
     */
    private var dialog: AlertDialog? = null

    /**
     * Each call to observeContent reissues the loads, but observers must be attached only once or
     * every emission would be handled several times.
     */
    private var observersRegistered = false

    /**
     * Returns null unless the loaded details are of type "SEASON". It builds one EpisodeMetadata
     * per child, all carrying the same season fields, then picks the one for contentId. contentId
     * must be among the children, because first has no fallback.
     */
    private fun buildEpisodeMetadata(contentId: String): EpisodeMetadata? {
        if (viewModel.contentDetails.value?.type != "SEASON") return null

        val seasonBundle = viewModel.content.value ?: return null
        val children = seasonBundle.children ?: return null

        val episodes = children.map {
            EpisodeMetadata(
                it.title,
                it.orderIndex,
                it.id,
                it.wideCoverUrl,
                viewModel.contentDetails.value?.title,
                viewModel.contentDetails.value?.orderIndex,
                viewModel.contentDetails.value?.id,
            )
        }

        val current = episodes.first { it.episodeId == contentId }
        // Related episodes come from the view model, with the current episode removed.
        val relatedFiltered = viewModel.relativeEpisodeLiveData.value.orEmpty()
            .filter { it.episodeId != contentId }
        current.relativeEpisodes = ArrayList(relatedFiltered)
        // After the last episode of a season, continue with the first episode of the next season
        current.nextEpisode = if (current == episodes.last()) {
            current.relativeEpisodes?.find { it.episodeNumber == 1 && it.seasonNumber == current.seasonNumber!! + 1 }
        } else {
            // For children [a, b, c] with contentId b, current is at index 1, so the next episode
            // is c.
            episodes[episodes.lastIndexOf(current) + 1]
        }
        return current
    }

    /**
     * For a season, this returns the first video asset of the matching child. Otherwise it returns
     * the asset flagged isMain on the content's videoAsset. It returns null when any step is
     * missing, and launchPlayer then leaves out the "video_asset" extra.
     */
    private fun findVideoAsset(contentId: String): VideoAssetMetadataModel? {
        if (viewModel.contentDetails.value?.type == "SEASON") {
            val seasonBundle = viewModel.content.value ?: return null
            val children = seasonBundle.children ?: return null
            val video = children.find { it.id == contentId } ?: return null
            return video.videoAssets?.getOrNull(0)
        } else {
            val video = viewModel.content.value ?: return null
            val mainVideoAsset = video.videoAsset ?: return null
            val mainAsset = mainVideoAsset.assets?.find { it.isMain } ?: return null
            return mainAsset
        }
    }

    /**
     * The four requests run only when catalogId is non-null.
     */
    private fun observeContent() {
        catalogId?.let { id ->
            viewModel.getContent(id, promocode?.promotionId)
            viewModel.getRelatedContents(id)
            viewModel.getUsersAlsoLike(id)
            viewModel.getSiblingsChildren(id)
        }

        if (observersRegistered) return
        observersRegistered = true
        
        viewModel.onContentAndProduct.observe(this) { (contentDetails, product) ->
            applyContent(contentDetails, product)
        }
        
        viewModel.contentDetails.observe(this) { contentDetails ->
            if (contentDetails.isLive) {
                viewModel.getCountdown(contentDetails.id)
            }
        }
        
        // Missing content shows a message and closes the screen.
        viewModel.contentNotFound.observe(this) {
            showMessage(StringIds.contentNotFoundMessage)
            finish()
        }

        // The player extras are added only when the payload holds a VideoAssetMetadataModel;
        // otherwise the player starts with none of them.
        viewModel.playTrailer.observe(this) { intent ->
            startActivity(Intent(this, TVPlayerActivity::class.java).apply {
                (intent.getParcelable<Parcelable>("video_asset") as? VideoAssetMetadataModel)?.let { videoAsset ->
                    putExtra("catalog_id", catalogId)
                    putExtra("ARG_VIDEO_ASSET_ID", videoAsset.id)
                    putExtra("video_asset", videoAsset)
                }
            })
        }

        viewModel.playMovie.observe(this) { contentAction ->
            if (contentAction == null) return@observe

            when (contentAction.code) {
                "INFO_BUTTON_ACTION_PLAY_FREE" -> playFreeContent(contentAction.contentId, contentAction.showDialog)
                "INFO_BUTTON_ACTION_PURCHASE" -> contentAction.purchaseOptions
                "INFO_BUTTON_ACTION_EVENT" -> handleEventButton(contentAction.contentId, contentAction.showDialog, contentAction.position ?: Long.MAX_VALUE)
                "INFO_BUTTON_ACTION_POPUP" -> openRedirectUrl(contentAction.redirectUrl!!)
                "INFO_BUTTON_AUTHENTICATION_REQUIRED_BUTTON" -> {
                    // The sign-in intent is tagged with the SignInAndPlay entry point; on success,
                    // loginLauncher reloads the content.
                    val signInIntent = Api.getSignInIntentWithoutNewTaskFlag(this)
                    val campaignIntent = CampaignEntrypoint.putEntrypointExtra(signInIntent, CampaignEntrypoint.SignInAndPlay)

                    launchSignIn(intent = campaignIntent)
                }
                "INFO_BUTTON_ACTION_PLAY" -> handleRentButton(contentAction.contentId, contentAction.showDialog)
            }
        }
    }

    private fun applyContent(content: ContentDetails, product: ProductBundle) {
        // The free mode from the details is copied onto the product bundle.
        product.freeMode = content.freeMode

        // The path is made of the lower-cased type, the slug and the id, appended in that order.
        contentPath = UriBuilder().appendPath(content.type.lowercase(Locale.getDefault())).appendPath(content.urlSlug).appendPath(content.id).build()

        // With position 3, title "X" and catalogId "42", utmContent is "3_X" and term is "3_42".
        // Without a position, both values start with "0_".
        if (generateRecommendations) {
            val device = Build.BRAND
            val context = "androidtv_${Build.VERSION.SDK_INT}"
            val placement = "recommendation_${if (chiliAccountManager.accountInfo != null) "logged" else "nologged"}"
            val utmContent = "${contentPositionForUtm ?: 0}_${content.title}"
            val term = "${contentPositionForUtm ?: 0}_$catalogId"

            viewModel.saveUtmParameter(
                device,
                context,
                placement,
                utmContent,
                term
            )
        }
    }

    /**
     * On Fire TV, only an informational dialog is shown. Elsewhere, the redirect URL is turned
     * into a QR code.
     */
    private fun openRedirectUrl(redirectUrl: String) {
        val application = coreApplication()
        if (application?.isOnFireTV() == true) {
            AlertDialog.Builder(this)
                .setTitle(getString(StringIds.fireTvTitle))
                .setMessage(getString(StringIds.fireTvMessage))
                .setPositiveButton(getString(StringIds.okButton)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        } else {
            // The bitmap is built on the IO dispatcher, and the views are touched only after
            // switching back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val bmp = QrCodeUtils.getQrCodeBitmap(redirectUrl)
                val qrCodeLabel = getString(StringIds.qrCodeCaption)

                withContext(Dispatchers.Main) {
                    // The QR popup is built on first use and shown again on later ones.
                    if (dialog == null) {
                        binding = DetailBinding.inflate(layoutInflater)
                        dialog = AlertDialog.Builder(this@TVDetailActivity).setView(binding?.root).create()
                    }
                    // The caption's format argument is filled with an empty string.
                    binding?.subtitle?.text = String.format(qrCodeLabel, "")
                    val domain = configurationLocalDatasource.find()
                    val host = domain.androidChiliApiBaseUrl.replace("http://", "").replace("https://", "")
                    val movieTitle = viewModel.contentDetails.value?.title ?: ""
                    val description = getString(StringIds.playerTitleFormat, host, movieTitle)
                    binding?.description?.text = description
                    binding?.coverImage?.setImageBitmap(bmp)
                    dialog?.show()
                }
            }
        }
    }

    /**
     * When the flag is set, two choices are posted to showDialog for the UI to show. Otherwise,
     * playback starts at the given position.
     */
    private fun handleEventButton(catalogId: String, showEventDialog: Boolean, position: Long) {
        if (showEventDialog) {
            viewModel.showDialog.value = Pair(true, listOf(
                getString(StringIds.eventOptionFirst),
                getString(StringIds.eventOptionSecond)
            ))
        } else {
            launchPlayer(catalogId, position)
            // The analytics label depends on the sentinel: Long.MAX_VALUE is recorded as "Watch
            // Live", and any other position as "Watch From Start".
            analyticsEvents.traceWatchFromStartAssetClick(ScreenViewParams(ScreenType.Content.screenType, ScreenType.Content), if(position == Long.MAX_VALUE) {
                "Navigation Click - Watch Live"
            } else {
                "Navigation Click - Watch From Start"
            })
        }
    }

    private fun playFreeContent(catalogId: String, showAdvDialog: Boolean) {
        // Both buttons only store the personalized-advertising choice in the view model; playback
        // is not started from this branch.
        if (showAdvDialog) {
            val builder = AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert).apply {
                setTitle(getString(StringIds.adTitle))
                setMessage(getString(StringIds.adMessage))
                setPositiveButton(getString(StringIds.adAccept)) { _, _ ->
                    viewModel.setChiliPersonalizedAdvertising(true)
                }
                setNegativeButton(getString(StringIds.adDecline)) { _, _ ->
                    viewModel.setChiliPersonalizedAdvertising(false)
                }
            }
            builder.show()
        } else {
            playWithoutDialog(catalogId)
        }
    }

    /**
     * Shows an error dialog and stops when the content or its videoAsset has not loaded yet.
     */
    private fun launchPlayer(catalogId: String, position: Long) {
        val video = viewModel.content.value
        if (video?.videoAsset == null) {
            showErrorDialog()
            return
        }

        // The free mode is read per catalog id, and "FREE_ADS" also adds a registration_from extra
        // of "AVOD".
        val freeMode = video.getFreeMode(catalogId)
        val intent = Intent(this, TVPlayerActivity::class.java).apply {
            putExtra("catalog_id", catalogId)
            putExtra("free_mode", freeMode)
            putExtra("is_live", viewModel.contentDetails.value?.isLive ?: false)
            putExtra("ARG_CONTENT_DETAILS", viewModel.contentDetails.value)
            // Episode metadata is attached only for seasons.
            val episodeMetadata = buildEpisodeMetadata(catalogId)
            if (episodeMetadata != null) {
                putExtra(
                    "ARG_EPISODE_METADATA", episodeMetadata,
                )
            }

            val videoAsset = findVideoAsset(catalogId)
            if (videoAsset != null) {
                putExtra("video_asset", videoAsset)
            }
            putExtra("ARG_VIDEO_POSITION", position)
            if (freeMode == "FREE_ADS") {
                putExtra("registration_from", "AVOD")
            }
        }
        // The launch goes through catalogResultLauncher, so handleCatalogResult sees what the
        // player returns.
        catalogResultLauncher.launch(intent)
    }

    private fun handleRentButton(catalogId: String, showRentDialog: Boolean) {
        // Confirming the dialog starts playback from the beginning.
        if (showRentDialog) {
            dialogMessage.show(
                title = getString(StringIds.rentButtonLabel).uppercase(Locale.ROOT),
                message = getString(StringIds.rentMessage),
                labelLeftButton = StringIds.rentConfirm,
                onLeftButton = { playWithoutDialog(catalogId) },
                labelRightButton = StringIds.rentCancel,
                onRightButton = { },
                rightButtonVisible = false,
                buttonColor = ColorIds.rentDialogColor
            )
        } else {
            playWithoutDialog(catalogId)
        }
    }

    private fun playWithoutDialog(catalogId: String) {
        // Position 0 means playback starts at the beginning.
        launchPlayer(catalogId, 0)
    }

    private fun showErrorDialog() {
        AlertDialog.Builder(this, ThemeStyleIds.dialogTheme)
            .setMessage(getString(StringIds.errorMessage))
            .setPositiveButton(getString(StringIds.dismissButton)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records this activity as the authentication origin before anything else runs.
        AuthOriginHelper.updateOrigin(this::class.java)

        // The "content_id" extra wins. Otherwise, the last segment of the deep-link path is used,
        // so "/movie/slug/123" gives "123". The id falls back to an empty string.
        catalogId = intent.extras?.getString("content_id") ?: intent.data?.encodedPath?.split("/")?.last() ?: ""

        // A blank id closes the screen.
        if (catalogId.isNullOrBlank()) {
            finish()
        }

        intent.extras?.let {
            promocode = it.getParcelable<Parcelable>("ARG_PROMOCODE_ID") as? PromocodeModel
            // The flag counts only when the key is present and its boolean value is true.
            generateRecommendations = it.containsKey("generate_recommendations_for_utm") && intent.getBooleanExtra("generate_recommendations_for_utm", false)
            // A missing key leaves the value null, so applyContent uses 0.
            contentPositionForUtm = if (it.containsKey("content_position_for_utm")) {
                intent.getIntExtra("content_position_for_utm", 0)
            } else {
                null
            }
        }

        // Loads and observers start before the UI is set up.
        observeContent()

        setContent {
            Surface {
                Scaffold { padding ->
                    ButtonsRow(onButtonClick = { viewModel.onContentButtonPressed(it) })
                }
            }
        }
    }

    private val refreshLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { reloadInfoButtons(it) }

    private fun reloadInfoButtons(it: ActivityResult) {
        viewModel.getInfoButtons(promocode?.promotionId)
    }

    private val catalogResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleCatalogResult(it) }

    /**
     * A returned id that differs from the current one switches the screen to it and reloads
     * everything. The same id causes no reload. With no id returned, only the info buttons are
     * refreshed.
     */
    private fun handleCatalogResult(it: ActivityResult) {
        it.data?.extras?.getString("catalog_id")?.let { resultId ->
            if (catalogId != resultId) {
                catalogId = resultId
                observeContent()
            }
        } ?: run {
            viewModel.getInfoButtons(promocode?.promotionId)
        }
    }

    /**
     * After a successful sign-in, content is loaded again so state tied to the account is
     * reloaded.
     */
    override val loginLauncher: ActivityResultLauncher<Intent> = registerLauncher(
        onSuccess = { observeContent() }
    )
}
