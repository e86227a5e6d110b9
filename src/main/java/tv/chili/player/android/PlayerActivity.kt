/*
 * Hosts video playback in an activity whose Compose content is only a top app bar that fades in
 * and out. The bar's audio, subtitle and quality dropdowns are built from the MenuBuilder held in
 * playerViewModel.menuLiveData. The player fragment stored in chiliPlayerFragment publishes that
 * menu through prepareMenu and is told of each selection through onMenuItemClicked, so the field
 * must be assigned before any menu icon is tapped. The activity also keeps the screen on, starts
 * and stops chiliServicePresenter with onStart and onStop, and sends screen-view analytics through
 * one reused ScreenViewParams.
 */
package tv.chili.player.android

import android.graphics.Typeface
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.dagger.annotations.Condensed
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.player.android.fragments.PlayerFragment
import tv.chili.player.android.fragments.PlayerFragmentInterface
import tv.chili.player.android.mobilemenu.Item
import tv.chili.player.android.mobilemenu.MenuBuilder
import tv.chili.player.android.ui.PlayerViewModel
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.ui.ChiliServicesContract
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import tv.core.chromecast.MediaRouteViewModel
import tv.core.klimt.theme.AppTheme as ChiliComposeTheme
import tv.core.klimt.theme.KlimtTheme

@AndroidEntryPoint
open class PlayerActivity : Hilt_PlayerActivity(), ChiliServicesContract.Listener {
    /**
     * Activity-scoped view model from viewModels(); the top bar in onCreate reads its toolbar
     * visibility, and setToolbarVisibility writes it.
     */
    protected val viewModel: MediaRouteViewModel by viewModels()
    /**
     * Holds menuLiveData, the one place the current MenuBuilder lives: PlayerTopAppBar observes
     * it, while prepareMenu and onMenuClicked write it.
     */
    protected val playerViewModel: PlayerViewModel by viewModels()

    /**
     * Shown as the top bar title; while it is null the title slot stays empty.
     */
    protected var movieTitle: String? = null


    @Inject
    @Condensed
    lateinit var typeface: Typeface

    @Inject
    lateinit var chiliAccountManager: ChiliAccountManager

    @Inject
    lateinit var downloadRequestRepository: DownloadRequestRepository

    /**
     * Is handed this activity in onStart and onStop; its results arrive through the
     * ChiliServicesContract.Listener callbacks below.
     */
    @Inject
    lateinit var chiliServicePresenter: ChiliServicesContract.Presenter

    /**
     * This class never assigns it, yet menu taps and onMenuClicked call into it without a check,
     * so using it before assignment throws UninitializedPropertyAccessException.
     */
    protected lateinit var chiliPlayerFragment: PlayerFragmentInterface
    /**
     * The property reference's isInitialized is how a lateinit can be tested without triggering
     * that exception.
     */
    protected val isFragmentInitialized get() = this::chiliPlayerFragment.isInitialized

    /**
     * The keys are plain strings, so the side that writes these extras and the side that reads
     * them must use the same constants.
     */
    companion object {
        const val ARG_VIDEO_ASSET_ID = "video_asset_id"
        const val ARG_CATALOG_ID = "catalog_id"
        const val ARG_VIDEO_POSITION = "video_position"
        const val ARG_MOVIE_TITLE = "movie_title"
        const val ARG_IS_LIVE = "is_live"
        const val ARG_VIDEO_FROM_STANDALONE = "video_from_standalone"
        const val ARG_BOOLEAN_OFFLINE = "chili_player_offline_mode"
        const val ARG_CONTENT_DETAILS = "content_details"
        const val ARG_POSTER_URL = "video_poster_url"
        const val ARG_FREE_MODE = "free_mode"
        const val ARG_EPISODE_METADATA = "episode_metadata"

        //Player Props
        var ARG_VIDEO_ASSET = PlayerFragment.ARG_VIDEO_ASSET
        const val CHILI_PLAYER_FRAGMENT_TAG = "chili_player_fragment_tag"
        const val CHILI_OFFLINE_PLAYER_FRAGMENT_TAG = "chili_offline_player_fragment_tag"
    }

    // Kept as one instance so that values set in traceScreenView are not lost
    val screenViewParams: ScreenViewParams =
        ScreenViewParams(ScreenType.Player.screenType, ScreenType.Player, ScreenType2.Player)

    /**
     * Always false, because the getter returns a constant.
     */
    val sendScreenViewOnLanding: Boolean
        get() = false

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scaffold has an empty body, so the window shows only the top bar; testTagsAsResourceId
        // exposes Compose test tags as resource ids to UI automation tools.
        setContent {
            ChiliComposeTheme {
                Scaffold(
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    topBar = {
                        AnimatedVisibility(
                            visible = viewModel.isToolbarVisible(),
                            enter = fadeIn(tween(easing = LinearEasing)),
                            exit = fadeOut(tween(easing = LinearEasing))
                        ) {
                            // AnimatedVisibility reads viewModel.isToolbarVisible() on each
                            // recomposition and fades the bar in or out using the default tween
                            // duration with linear easing.
                            PlayerTopAppBar()
                        }
                    },
                    content = {}
                )
            }
        }

        // FLAG_KEEP_SCREEN_ON stops the display from sleeping while this window is visible; it is
        // never cleared here, so it holds for the whole life of the activity.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Shows or hides the top app bar.
     */
    fun setToolbarVisibility(isVisible: Boolean) {
        // Only forwards to the view model; the top bar then reads the value back through
        // isToolbarVisible().
        viewModel.setToolbarVisibility(isVisible)
    }

    override fun onStart() {
        super.onStart()
        // Starting the presenter after the framework's onStart and stopping it after onStop ties
        // it to the activity's visible lifetime.
        chiliServicePresenter.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        chiliServicePresenter.onStop(this)
    }

    /**
     * Overwrites four fields of the shared screenViewParams and then sends it. Each call replaces
     * the values of the previous call, while fields not set here keep what the constructor gave
     * them.
     */
    fun traceScreenView(
        title: String,
        catalogId: String,
        videoAssetId: String,
        videoSessionId: String
    ) {
        screenViewParams.screenName = title
        screenViewParams.catalogId = catalogId
        screenViewParams.videoAssetId = videoAssetId
        screenViewParams.videoSessionId = videoSessionId

        analyticsEvents.traceScreenView(screenViewParams)
    }

    //
    // Chili Service Presenter callback methods
    //
    fun onConnectivityChange(isOnline: Boolean) {}

    /**
     * These listener callbacks have empty bodies, so configuration and device-ID results are
     * ignored here; because overrides stay open, subclasses of this open class can react to them.
     */
    override fun onConfigurationError(message: ByteArray) {}

    override fun onConfigurationUpdated(configuration: Configuration) {}

    override fun onDeviceIDCreated(response: DeviceIDResponseModel) {}

    override fun onDeviceIDUpdated(response: DeviceIDResponseModel) {}

    override fun onDeviceIDNotFound() {}

    override fun onDeviceIDMissing() {}

    override fun onDeviceIDGetError(message: String) {}

    /**
     * Lays out a back button, a cast button and up to three dropdown menus. Each menu has its own
     * remembered open flag, and a menu is built only when its list in the current MenuBuilder is
     * non-empty.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PlayerTopAppBar() {
        // observeAsState turns menuLiveData into Compose state, so the actions recompose when a
        // new value is posted; while the value is null, the cast button is the only action shown.
        val menuLifeData = playerViewModel.menuLiveData.observeAsState()
        // remember keeps these open flags across recompositions; each flag returns to false on
        // dismiss or after an entry is chosen.
        var displayLanguageMenu by remember { mutableStateOf(false) }
        var displaySubtitleMenu by remember { mutableStateOf(false) }
        var displayQualityMenu by remember { mutableStateOf(false) }

        val modifier = Modifier

        CenterAlignedTopAppBar(
            title = {
                movieTitle?.let {
                    Text(
                        text = it,
                        style = KlimtTheme.textStyle.body
                    )
                }
            },
            modifier = modifier,
            navigationIcon = {
                IconButton(
                    onClick = { onBackPressed() },
                    modifier = modifier,
                    content = {
                        DropBackIcon()
                    }
                )
            },
            actions = {
                CastButton()
                menuLifeData.value?.let {
                    // The audio button and its menu appear only when there is at least one track;
                    // an empty list shows neither.
                    if (it.audio.isNotEmpty()) {
                        // The fragment's menuClicked is called on every tap, both when opening and
                        // when closing, before the flag flips.
                        IconButton(
                            onClick = {
                                chiliPlayerFragment.menuClicked()
                                displayLanguageMenu = !displayLanguageMenu
                            },
                            content = {
                                VolumeOnIcon()
                            }
                        )
                        DropdownMenu(
                            expanded = displayLanguageMenu,
                            onDismissRequest = { displayLanguageMenu = false }
                        ) {
                            it.audio.forEach {
                                // The selected entry is underlined. Entries whose isEnabled is
                                // false are listed but cannot be chosen. Choosing an entry closes
                                // the menu first, then onMenuClicked selects it and notifies the
                                // fragment with autoChanged true.
                                DropdownMenuItem(
                                    text = {
                                        Text(
                                            it.title,
                                            textDecoration = if (it.isSelected) {
                                                TextDecoration.Underline
                                            } else {
                                                TextDecoration.None
                                            }
                                        )
                                    },
                                    onClick = {
                                        displayLanguageMenu = false
                                        onMenuClicked(it)
                                    },
                                    enabled = it.isEnabled
                                )
                            }
                        }
                    }

                    // Subtitles follow the same pattern as audio, with their own open flag, so
                    // both menus can be toggled independently.
                    if (it.subtitles.isNotEmpty()) {
                        IconButton(
                            onClick = {
                                chiliPlayerFragment.menuClicked()
                                displaySubtitleMenu = !displaySubtitleMenu
                            },
                            content = {
                                SubtitlesIcon()
                            }
                        )
                        DropdownMenu(
                            expanded = displaySubtitleMenu,
                            onDismissRequest = { displaySubtitleMenu = false }
                        ) {
                            it.subtitles.forEach {
                                DropdownMenuItem(
                                    text = {
                                        Text(
                                            it.title,
                                            textDecoration = if (it.isSelected) {
                                                TextDecoration.Underline
                                            } else {
                                                TextDecoration.None
                                            }
                                        )
                                    },
                                    onClick = {
                                        displaySubtitleMenu = false
                                        onMenuClicked(it)
                                    },
                                    enabled = it.isEnabled
                                )
                            }
                        }
                    }

                    // Quality options use the settings icon and the same select-and-notify flow.
                    if (it.qualities.isNotEmpty()) {
                        IconButton(
                            onClick = {
                                chiliPlayerFragment.menuClicked()
                                displayQualityMenu = !displayQualityMenu
                            },
                            content = {
                                SettingsIcon()
                            }
                        )
                        DropdownMenu(
                            expanded = displayQualityMenu,
                            onDismissRequest = { displayQualityMenu = false }
                        ) {
                            it.qualities.forEach {
                                DropdownMenuItem(
                                    text = {
                                        Text(
                                            it.title,
                                            textDecoration = if (it.isSelected) {
                                                TextDecoration.Underline
                                            } else {
                                                TextDecoration.None
                                            }
                                        )
                                    },
                                    onClick = {
                                        displayQualityMenu = false
                                        onMenuClicked(it)
                                    },
                                    enabled = it.isEnabled
                                )
                            }
                        }
                    }
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = Color.Transparent,
                navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                actionIconContentColor = MaterialTheme.colorScheme.onSurface
            )
        )
    }

    /**
     * Publishes the builder only when it differs from the current value by equals, so a repeated
     * call with an equal builder re-selects nothing. After a replacement, selectedSubtitle, if
     * set, is replayed through onMenuClicked with autoChanged false, which marks it selected and
     * passes it to the fragment. Setting a LiveData value this way must happen on the main thread.
     */
    fun prepareMenu(menuBuilder: MenuBuilder) {
        if (playerViewModel.menuLiveData.value != menuBuilder) {
            playerViewModel.menuLiveData.value = menuBuilder
            menuBuilder.selectedSubtitle?.let {
                onMenuClicked(it, false)
            }
        }
    }

    /**
     * Does nothing until a menu has been published. Otherwise selectItem updates the builder in
     * place, the same instance is set back on menuLiveData, and the fragment receives the item
     * with the autoChanged flag. That last call requires chiliPlayerFragment to be assigned. Taps
     * from the top bar use the default autoChanged of true.
     */
    private fun onMenuClicked(item: Item, autoChanged: Boolean = true) {
        val menuBuilder = playerViewModel.menuLiveData.value
        menuBuilder?.let {
            it.selectItem(item)
            playerViewModel.menuLiveData.value = it
            chiliPlayerFragment.onMenuItemClicked(item, autoChanged)
        }
    }
}
