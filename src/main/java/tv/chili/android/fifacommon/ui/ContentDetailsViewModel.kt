/*
 * Drives a content details screen by loading one catalog item and its related data, then deriving
 * player overlay, button and category states for the UI. getContentGather is the main path: it
 * clears all state, fetches the content, loads rights, children, bookmarks and video assets in
 * parallel, loads seasons or episodes by type, requests info buttons, and finally publishes a
 * ContentBundle. The derived Compose states read that bundle together with the countdown, info
 * buttons, pressed button and an optional overlay override, so the screen stays on Loading until
 * the bundle arrives. Button presses and playback events feed back into the same override and
 * category fields. Related rows, users-also-like and the live schedule are loaded by separate
 * coroutines that write LiveData.
 */
package tv.chili.android.fifacommon.ui

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibeno.plus.data.repo.UserPreferencesRepository
import com.mibeno.tv.media3.analytics.VideoQuality
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber
import tv.chili.android.fifacommon.ui.atoms.UIContentCategory
import tv.chili.android.fifacommon.ui.molecules.ContentButtonsUIState
import tv.chili.android.fifacommon.ui.molecules.PlayerOverlayUIState
import tv.chili.catalog.android.content_details.DetailButtonParams
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.services.retrofit.models.Countdown
import tv.chili.catalog.android.services.retrofit.models.OptionItem
import tv.chili.catalog.android.services.retrofit.usecases.GetBookmarksUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentCountdownUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUserAlsoLikeUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetInfoButtonsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetParentFromChapterUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetRelatedContentsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetSiblingsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetStreamingRightsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetVideoAssetUseCase
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.livedata.SingleLiveEvent
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.models.contentdetails.Button
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.InfoButtons
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.StreamingRights
import tv.chili.common.android.libs.models.contentdetails.VideoAsset
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.IntentUtils
import tv.chili.services.data.configuration.Configuration

/**
 * Only contentId is supplied by the caller, through AssistedFactory; Hilt injects every other
 * dependency.
 */
@HiltViewModel(assistedFactory = ContentDetailsViewModel.AssistedFactory::class)
class ContentDetailsViewModel @AssistedInject constructor(
    @Assisted contentId: String,
    private val application: Application,
    private val dispatcher: CoroutineContext,
    private val configuration: Configuration,

    internal var chiliAccountManager: ChiliAccountManager,
    private var getUtmParameterUseCase: GetUtmParameterUseCase,
    private var getSiblingsUseCase: GetSiblingsUseCase,
    private var getContentUseCase: GetContentUseCase,
    internal var getChildrenUseCase: GetContentChildrenUseCase,
    internal var getVideoAssetUseCase: GetVideoAssetUseCase,
    internal var getInfoButtonsUseCase: GetInfoButtonsUseCase,
    private var getRelatedContentsUseCase: GetRelatedContentsUseCase,
    private var getContentUserAlsoLikeUseCase: GetContentUserAlsoLikeUseCase,
    internal var getStreamingRightsUseCase: GetStreamingRightsUseCase,
    internal var getBookmarksUseCase: GetBookmarksUseCase,
    private var getCountdownUseCase: GetContentCountdownUseCase,
    private var getShowcaseChildrenUseCase: GetShowcaseChildrenUseCase,
    private var getParentFromChapterUseCase: GetParentFromChapterUseCase,
    private val cookieRepository: CookieRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
) : ViewModel() {

    /**
     * Holds the id that loadContent fetches; it starts from the assisted id and only reloadContent
     * changes it.
     */
    private val _currentContentId: MutableState<String> = mutableStateOf(contentId)

    private val _contentBundle: MutableState<ContentBundle?> = mutableStateOf(null)
    val contentBundle: State<ContentBundle?> = _contentBundle

    private val _contentDetails: MutableState<ContentDetails?> = mutableStateOf(null)
    val contentDetails: State<ContentDetails?> = _contentDetails

    private val _infoButtons: MutableState<InfoButtons?> = mutableStateOf(null)
    val infoButtons: State<InfoButtons?> = _infoButtons

    private val _countdown: MutableState<Countdown?> = mutableStateOf(null)
    /**
     * Set only by getContentGather for live content, and only when the countdown use case returns
     * a value.
     */
    private val countdown: State<Countdown?> = _countdown

    private val _uiEventButton: MutableState<DetailButtonParams?> = mutableStateOf(null)
    /**
     * Holds the last button action for the UI; null means no pending action, and unmapped buttons
     * reset it to null.
     */
    val uiEventButtonPressed: State<DetailButtonParams?> = _uiEventButton

    /**
     * Passed to handlePlaybackUI, which switches the live category and the overlay on start and
     * end of playback.
     */
    sealed class PlaybackState {
        object Started : PlaybackState()
        object Ended : PlaybackState()
    }

    /**
     * A manual override for the player overlay; when it is non-null, playerOverlayUIState returns
     * it before any other rule.
     */
    private val _playerOverlayUIState: MutableState<PlayerOverlayUIState?> = mutableStateOf(null)
    /**
     * Filled by onCountdownExpired once the live stream's main asset is available, and cleared by
     * every gather.
     */
    private val _liveStartingSoonVideoAsset: MutableState<VideoAssetMetadataModel?> =
        mutableStateOf(null)
    private val liveStartingSoonVideoAsset: MutableState<VideoAssetMetadataModel?> = _liveStartingSoonVideoAsset

    /**
     * Tells the player what to prepare: the asset, whether info buttons need refreshing, and
     * whether to start playback.
     */
    data class PrepareVideoAsset(
        val updateInfoButtons: Boolean = false,
        val videoAsset: VideoAssetMetadataModel? = null,
        val autoplay: Boolean = false
    )

    /**
     * A starting-soon live asset wins and is prepared with updateInfoButtons and autoplay both
     * true; otherwise the bundle's main video asset is used with both false, and with neither the
     * value is null.
     */
    val videoAsset: State<PrepareVideoAsset?> = derivedStateOf {
        liveStartingSoonVideoAsset.value?.let { startingSoonAsset ->
            PrepareVideoAsset(
                true, startingSoonAsset, true
            )
        } ?: contentBundle.value?.videoAsset?.let { VideoAsset.mainVideoAsset(it) }?.let { contentAsset ->
            PrepareVideoAsset(
                false, contentAsset, false
            )
        }
    }


    /**
     * The rules are checked in order and the first match wins: override, not found, playback
     * button, countdown, series, default, and Loading when no bundle exists yet.
     */
    val playerOverlayUIState: State<PlayerOverlayUIState> = derivedStateOf {
        _playerOverlayUIState.value?.let { overlayUIState ->
            return@derivedStateOf overlayUIState
        }

        if (contentNotFound.value == true) {
            return@derivedStateOf PlayerOverlayUIState.ErrorRefresh
        }

        // A pressed playback action hides every content overlay, including a countdown.
        if (uiEventButtonPressed.value?.let { PlayerOverlayUIState.isPlaybackAction(it) } == true) {
            return@derivedStateOf PlayerOverlayUIState.Playback
        }
        contentBundle.value?.let { contentBundle ->
            countdown.value?.let { countDown ->
                if (countDown.timeToStartMs > 3600000 * 2) {
                    return@derivedStateOf PlayerOverlayUIState.CountdownMoreThanTwoHours(
                        ContentDetails.kickOffTime(contentBundle.details),
                        contentBundle.details?.endDateTime,
                        PlayerOverlayUIState.overlayOpacity(
                            uiEventButtonPressed.value
                        ),
                        PlayerOverlayUIState.blurRadius(
                            uiEventButtonPressed.value
                        )
                    )
                }
                return@derivedStateOf PlayerOverlayUIState.Countdown(
                    ContentDetails.streamingStartTime(contentBundle.details),
                    countDown.timeToStartMs
                )
            }

            // Series take the series overlay before the default one; the parental value comes from
            // the first asset that has one.
            if (contentBundle.details?.type == "SERIES") {
                return@derivedStateOf PlayerOverlayUIState.Series(
                    contentBundle.details?.title,
                    contentBundle.details?.childCount,
                    contentBundle.videoAsset.assets?.firstNotNullOfOrNull {
                        it.parental
                    },
                    VideoQuality.fromStreamingRightsValue(
                        contentBundle.streamingRights?.quality
                    )
                )
            }

            return@derivedStateOf PlayerOverlayUIState.Default(
                ContentDetails.kickOffTime(contentBundle.details),
                contentBundle.details?.endDateTime,
                UIContentCategory.uiContentCategory(contentBundle),
                PlayerOverlayUIState.overlayOpacity(
                    uiEventButtonPressed.value
                ),
                PlayerOverlayUIState.blurRadius(
                    uiEventButtonPressed.value
                ),
            )
        } ?: run {
            // Reached only while the bundle is null, which getContentGather guarantees until its
            // last step.
            return@derivedStateOf PlayerOverlayUIState.Loading
        }

    }

    /**
     * Maps each overlay to the buttons shown beside it, so these two states always change
     * together.
     */
    val contentButtonsUIState: State<ContentButtonsUIState> = derivedStateOf {
        when (playerOverlayUIState.value) {
            is PlayerOverlayUIState.ErrorRefresh -> {
                ContentButtonsUIState.ErrorRefresh
            }

            is PlayerOverlayUIState.Playback -> {
                ContentButtonsUIState.None
            }

            is PlayerOverlayUIState.LiveStartingSoon -> {
                ContentButtonsUIState.None
            }

            is PlayerOverlayUIState.Countdown -> {
                // During a short countdown a login prompt with a call to action appears only when
                // the info buttons require authentication.
                if (with(InfoButtons) { infoButtons.value.authenticationRequired() }) {
                    ContentButtonsUIState.LoginRequiredWithCTA
                } else {
                    ContentButtonsUIState.None
                }
            }

            is PlayerOverlayUIState.CountdownMoreThanTwoHours -> {
                // The long countdown shows the login prompt without a call to action.
                if (with(InfoButtons) { infoButtons.value.authenticationRequired() }) {
                    ContentButtonsUIState.LoginRequiredWithoutCTA
                } else {
                    ContentButtonsUIState.None
                }
            }

            is PlayerOverlayUIState.Loading -> {
                ContentButtonsUIState.Loading
            }

            else -> {
                // Default and series overlays, among others, fall through to the buttons returned
                // by the info buttons request, which may still be null while it runs.
                ContentButtonsUIState.buttonsState(infoButtons.value?.buttons)
            }
        }
    }

    val uiStateContent: State<ContentUIState> = derivedStateOf {
        // Combines the bundle, the season map and the authentication flag into the content UI
        // state.
        ContentUIState.toContentUIState(
            contentBundle.value,
            seasonsEpisodesLiveData.value,
            with(InfoButtons) { infoButtons.value.authenticationRequired() }
        )
    }


    /**
     * An override set by handlePlaybackUI; when null, the category comes from uiStateContent.
     */
    private val _uiContentCategory: MutableState<UIContentCategory?> = mutableStateOf(null)
    val uiContentCategory: State<UIContentCategory> = derivedStateOf {
        _uiContentCategory.value ?: uiStateContent.value.uiContentCategory
    }

    private val _playTrailer: MutableState<Bundle?> = mutableStateOf(null)
    /**
     * Holds the bundle for a trailer or extra to play: the catalog id and the chosen video asset.
     */
    val playTrailer: MutableState<Bundle?> = _playTrailer

    var contentNotFound: SingleLiveEvent<Boolean> = SingleLiveEvent()
        private set
    var contentsRelated: MutableLiveData<List<NewBrowsableItem>> = MutableLiveData()
        private set
    val liveScheduleRelated: MutableLiveData<List<NewBrowsableItem>> = MutableLiveData()
    var seasonsEpisodesLiveData: MutableLiveData<Map<NewBrowsableItem, List<NewBrowsableItem>>?> =
        MutableLiveData()
        private set
    var usersAlsoLike: MutableLiveData<List<NewBrowsableItem>> = MutableLiveData()
        private set
    private var siblings: MutableLiveData<List<NewBrowsableItem>> = MutableLiveData()
    private var siblingsClicked: SingleLiveEvent<NewBrowsableItem> = SingleLiveEvent()
    private var utmParamSaved: MutableLiveData<Any> = MutableLiveData()
    private var showDialog: SingleLiveEvent<Any> = SingleLiveEvent()
    private var gatherJob: Job? = null

    /**
     * Each call restarts the whole load, so every field is cleared first and the overlay falls
     * back to Loading until the new bundle is built.
     */
    fun getContentGather(contentId: String, skipEpisodePage: Boolean) {
        _contentDetails.value = null
        _contentBundle.value = null
        _countdown.value = null
        _infoButtons.value = null
        _playerOverlayUIState.value = null
        _uiEventButton.value = null
        _playTrailer.value = null
        _liveStartingSoonVideoAsset.value = null
        _uiContentCategory.value = null
        // Written only when it is true, so a clean reload does not post a false value.
        if (contentNotFound.value == true) contentNotFound.value = false
        // Any exception thrown in the gather, including from its async children, ends here and
        // switches the screen to the refresh error.
        val gatherExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "Gather error")
            contentNotFound.value = true
            _playerOverlayUIState.value = PlayerOverlayUIState.ErrorRefresh
        }

        // Cancels any running gather so an older load cannot write its results over the newer one.
        gatherJob?.cancel()
        gatherJob = viewModelScope.launch(
            dispatcher + gatherExceptionHandler
        ) {
            val content = getContent(contentId)

            // When the content is missing, the gather stops with state still cleared, so the
            // overlay stays on Loading.
            if (content == null) {
                return@launch
            }

            _contentDetails.value = content

            if (content.isLive) {
                val countdown = getCountdownUseCase(
                    GetContentCountdownUseCase.Input(
                        content.countdownServerDate,
                        content.contentStartDate
                    )
                )
                if (countdown != null) {
                    _countdown.value = countdown
                }
            }

            // The four requests run at the same time; awaitAll keeps their order, so index 0 to 3
            // below match these blocks.
            val results = listOf(
                async {
                    getStreamingRightsUseCase(
                        GetStreamingRightsUseCase.Input(
                            contentId
                        )
                    )
                },
                async {
                    getChildrenUseCase(
                        GetContentChildrenUseCase.Input(
                            contentId = contentId,
                            type = content.type
                        )
                    )
                },
                async {
                    getBookmarksUseCase(GetBookmarksUseCase.Input(contentId))
                },
                async {
                    getVideoAssetUseCase(GetVideoAssetUseCase.Input(contentId))
                },
            ).awaitAll()

            // Each result is cast with as?, so a result of another type becomes null instead of
            // throwing.
            var streamingRights = results[0] as? StreamingRights
            val children = results[1] as? List<NewBrowsableItem>
            val bookmarks = results[2] as? List<Bookmark>
            val videoAssets = results[3] as? List<VideoAssetMetadataModel>

            val childrenFiltered = buildChildren(children, streamingRights)
            // Option items exist only when the available business models include AVOD.
            val availableOptions =
                streamingRights?.availableBusinessModels?.toOptionItem()

            // Series play their first trailer asset at once and build a map from each child to its
            // chapters.
            if (content.type == "SERIES") {
                videoAssets?.find {
                    it.isTrailer
                }?.let {
                    _playTrailer.value = bundleOf(
                        "catalog_id" to contentDetails.value?.id,
                        "video_asset" to it
                    )
                }

                val seasonChapters = children?.map { season ->
                    async {
                        // A season child maps to its chapters. A chapter child maps to no
                        // episode list.
                        if (season.type != "CHAPTER") {
                            // loadSeasonEpisodes returns a pair; only children typed CHAPTER stay
                            // in the season's list.
                            loadSeasonEpisodes(season).let { (s, episodes) -> s to episodes.orEmpty().filter { it.type == "CHAPTER" } }
                        } else {
                            (season to emptyList())
                        }
                    }
                }?.awaitAll()?.toMap()

                // The map is written only when children were returned; otherwise the previous
                // value stays.
                seasonChapters?.let { seasonsEpisodesLiveData.value = it }
            } else if (content.type == "CHAPTER" && !skipEpisodePage) {
                // Episodes load only when no season map exists yet, so a chapter of an already
                // loaded series reuses it.
                if (seasonsEpisodesLiveData.value.isNullOrEmpty()) {
                    val season = getParentFromChapterUseCase.getParentFromChapter(content.id, "SEASON")
                    if (season != null) {
                        getSiblingsUseCase(GetSiblingsUseCase.Input(season.id)).also { result ->
                            // A failed siblings request leaves the current episodes untouched
                            if (result.isSuccess) {
                                // Each sibling of the parent season is loaded in parallel and
                                // keyed to its CHAPTER children; a successful result of null sets
                                // the map to null.
                                seasonsEpisodesLiveData.value = result.getOrNull()?.map { items ->
                                    async {
                                        loadItemChildren(items).let { (s, episodes) -> s to episodes.orEmpty().filter { it.type == "CHAPTER" } }
                                    }
                                }?.awaitAll()?.toMap()
                            }
                        }
                    }
                }
            } else if (content.type == "CHAPTER" && skipEpisodePage) {
                // Skip the episode page and open the series the chapter belongs to
                val season = getParentFromChapterUseCase.getParentFromChapter(content.id, "SEASON")
                // Climbs from the chapter to its season and then to its series, and reloads with
                // the series id.
                if (season != null) {
                    val series = getParentFromChapterUseCase.getParentFromChapter(season.id, "SERIES")
                    reloadContent(series?.id)
                    // Returns before the bundle is built, so the chapter's own bundle is never
                    // published on this path; without a season it falls through and loads the
                    // chapter normally.
                    return@launch
                }
            }


            // Passes the freshly loaded values, because the bundle it would fall back to is still
            // null at this point; the request runs in its own coroutine and is not awaited.
            getInfoButtons(bookmarks, streamingRights, childrenFiltered)

            // Publishing the bundle is the last step, and it is what moves the derived overlay and
            // buttons out of Loading.
            _contentBundle.value = ContentBundle.Builder()
                .videoAsset(VideoAsset(contentId, videoAssets))
                .streamingRights(streamingRights)
                .children(childrenFiltered)
                .analyticsOptionItems(availableOptions)
                .details(content)
                .build()
        }
    }

    /**
     * Plays the video when it has a validity or is an extra or trailer, unless the validity is
     * VOD48h and premiumEnabledOnVod is false; with VOD48h and a null flag it still plays.
     */
    fun onExtraClicked(video: VideoAssetMetadataModel, validity: String?) {
        if ((validity != null || video.isExtra || video.isTrailer) && (validity != "VOD48h" || video.premiumEnabledOnVod != false)
        ) {

            _playTrailer.value = bundleOf(
                "catalog_id" to contentDetails.value?.id,
                "video_asset" to video
            )

        }
    }

    suspend fun getContent(contentId: String): ContentDetails? {
        return getContentUseCase(GetContentUseCase.Input(contentId))
    }

    fun getInfoButtons(
        bookmarks: List<Bookmark>? = null,
        streamingRights: StreamingRights? = null,
        children: List<NewBrowsableItem>? = null,
        autoplay: Boolean = false,
    ) {
        // Cleared first, so the buttons show their empty state while the request runs.
        _infoButtons.value = null
        Timber.d("getInfoButtons call")
        val infoButtonsExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }
        // Series, collections and seasons get no info buttons, so they stay null for those types.
        if (!listOf("SERIES", "COLLECTION", "SEASON").contains(contentDetails.value?.type)) {
            contentDetails.value?.let { content ->
                viewModelScope.launch(
                    infoButtonsExceptionHandler
                ) {
                    Timber.d("getInfoButtons coroutine launched")
                    // Null rights or children fall back to the current bundle, which lets later
                    // callers pass no arguments.
                    _infoButtons.value = getInfoButtonsUseCase(
                        GetInfoButtonsUseCase.Input(
                            contentType = content.type,
                            contentId = content.id,
                            bookmarks = bookmarks,
                            streamingRights = streamingRights
                                ?: _contentBundle.value?.streamingRights,
                            contentStartDate = content.contentStartDate,
                            contentEndDate = content.contentEndDate,
                            children = children ?: _contentBundle.value?.children
                        )
                    )

                    // With autoplay, free content presses the play-live button as soon as the
                    // buttons arrive.
                    if (autoplay && with(InfoButtons) { _infoButtons.value.freePlay() }) {
                        onContentButtonPressed(Button.buttonPlayLive())
                    }
                }
            }

        }
    }

    /**
     * Skipped once a non-empty list exists; a failed load stores an empty list, so the next call
     * tries again.
     */
    fun getLiveScheduleRelatedContents() {
        if (!liveScheduleRelated.value.isNullOrEmpty()) {
            return
        }
        (configuration.liveScheduleShowcaseId)?.let { id ->
            val liveScheduleExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
            }
            // Runs only when a live schedule showcase id is configured.
            viewModelScope.launch(liveScheduleExceptionHandler) {
                liveScheduleRelated.value = getShowcaseChildrenUseCase(
                    GetShowcaseChildrenUseCase.Input(
                        id,
                        30
                    )
                ).fold(onSuccess = { entries ->
                    entries?.filter {
                        // Drops the item being shown, so the schedule never lists the current
                        // content.
                        it.id != _currentContentId.value
                    }.orEmpty()
                }, onFailure = {
                    Timber.e(it)
                    emptyList()
                })
            }
        }
    }

    /**
     * A failed request and a null result both store an empty list.
     */
    fun getRelatedContents(contentId: String) {
        val relatedContentsExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }
        viewModelScope.launch(relatedContentsExceptionHandler) {
            contentsRelated.value = getRelatedContentsUseCase(contentId).getOrElse { exception ->
                Timber.e(exception)
                emptyList()
            }.orEmpty()
        }
    }

    /**
     * On failure the previous list stays and only the error is logged.
     */
    fun getUsersAlsoLike(contentId: String) {
        val usersAlsoLikeExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }
        viewModelScope.launch(usersAlsoLikeExceptionHandler) {
            getContentUserAlsoLikeUseCase(contentId).onSuccess {
                usersAlsoLike.value = it.orEmpty()
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    /**
     * Starts four independent loads for the current id; their results arrive in any order.
     */
    fun loadContent(skipEpisodePage: Boolean) {
        Timber.d("LOADING CONTENT")
        getContentGather(_currentContentId.value, skipEpisodePage)
        getRelatedContents(_currentContentId.value)
        getUsersAlsoLike(_currentContentId.value)
        getLiveScheduleRelatedContents()
    }

    /**
     * Does nothing while the category is Series; a null id, or the id already loaded, reloads the
     * current content.
     */
    fun reloadContent(
        newContendId: String? = null,
        skipEpisodePage: Boolean = false
    ) {
        if (uiContentCategory.value == UIContentCategory.Series) {
            return
        }

        if (newContendId != null && (newContendId != _currentContentId.value)) {
            _currentContentId.value = newContendId
        }

        loadContent(skipEpisodePage)
    }

    /**
     * Shows the starting-soon overlay at once, then fetches the live asset after a random delay.
     */
    fun onCountdownExpired() {
        changePlayerOverlay(PlayerOverlayUIState.LiveStartingSoon)
        viewModelScope.launch {
            val maxSeconds = configuration.liveContentsLoadingMaxDuration
            // Spread the reload over a random delay so clients don't all hit the backend at once
            if (maxSeconds > 0) delay(Random.nextLong(min(3_000L, min(30, maxSeconds) * 1000L), min(30, maxSeconds) * 1000L + 1))
            with(VideoAssetMetadataModel) {
                getVideoAssetUseCase(
                    GetVideoAssetUseCase.Input(
                        _currentContentId.value
                    )
                ).mainVideoAsset()
            }.also {
                // A found asset feeds videoAsset with autoplay; no asset switches the overlay to
                // the refresh error.
                if (it != null) {
                    _liveStartingSoonVideoAsset.value = it
                } else {
                    _playerOverlayUIState.value = PlayerOverlayUIState.ErrorRefresh
                }
            }

        }
    }

    /**
     * The override takes priority over every derived overlay until the next gather clears it.
     */
    fun changePlayerOverlay(playerOverlayUIState: PlayerOverlayUIState) {
        _playerOverlayUIState.value = playerOverlayUIState
    }

    /**
     * With ["AVOD", "SVOD"] each model becomes an item whose params are "AVOD,SVOD"; a list
     * without AVOD, or a null or empty one, gives no items.
     */
    fun List<String>?.toOptionItem(): List<OptionItem> {
        return if (!this.isNullOrEmpty() && this.contains("AVOD")) {
            return map { businessModel ->
                OptionItem(
                    businessModel = businessModel, params = joinToString(",")
                )
            }
        } else {
            emptyList()
        }
    }

    /**
     * Runs inside coroutineScope, so any coroutines buildChildItems starts in that scope finish
     * before the result returns.
     */
    suspend fun buildChildren(
        children: List<NewBrowsableItem>?, streamingRights: StreamingRights?
    ) = coroutineScope {
        buildChildItems(children, streamingRights)
    }

    /**
     * Does nothing before the bundle exists; the category only changes for live content.
     */
    fun handlePlaybackUI(playbackState: PlaybackState) {
        if (contentBundle.value == null) return

        if (uiContentCategory.value is UIContentCategory.Live || uiContentCategory.value is UIContentCategory.LiveEvent) {
            when (playbackState) {
                PlaybackState.Started -> {
                    // On start the category becomes Live when the content has already started,
                    // otherwise LiveEvent.
                    _uiContentCategory.value = if (ContentDetails.liveStarted(
                            contentDetails.value
                        )
                    ) {
                        UIContentCategory.Live
                    } else {
                        UIContentCategory.LiveEvent
                    }
                }

                PlaybackState.Ended -> {
                    _uiContentCategory.value = UIContentCategory.FullMatchReplay
                }
            }
        }

        // The overlay becomes Playback only when playback starts from a playback button; any other
        // start sets it to null so the derived rules apply again.
        _playerOverlayUIState.value = if (playbackState == PlaybackState.Started && PlayerOverlayUIState.isPlaybackAction(
                uiEventButtonPressed.value
            )
        ) {
            PlayerOverlayUIState.Playback
        } else if (playbackState == PlaybackState.Ended) {
            contentDetails.value?.let {

                // After a live stream ends, the buttons are replaced by one free play button for
                // the replay.
                if (it.isLive) {
                    _infoButtons.value = InfoButtons(listOf(Button.buttonPlayFree()))
                }

                PlayerOverlayUIState.Default(
                    it.startDateTime,
                    it.endDateTime ?: DateTime.now(),
                    UIContentCategory.FullMatchReplay
                )
            }

        } else {
            null
        }
    }


    fun onContentButtonPressed(button: Button) {
        // Presses are ignored while playback is showing, and when no details are loaded.
        if (_playerOverlayUIState.value !is PlayerOverlayUIState.Playback) {
            val content = contentDetails.value ?: return
            val params = when (button.code) {
                "GO_TO_LIVESCHEDULE" -> {
                    DetailButtonParams(
                        "GO_TO_LIVESCHEDULE",
                        content.id
                    )
                }

                "PLAY_CONTINUE", "CONTENT_ALREADY_PURCHASED", "FREE_ALLOW_ANONYMOUS" -> {
                    // Each play action switches the overlay to playback before the action is
                    // published.
                    handlePlaybackUI(PlaybackState.Started)

                    DetailButtonParams(
                        "INFO_BUTTON_ACTION_PLAY",
                        content.id,
                        false
                    )
                }

                "AUTHENTICATION_REQUIRED_BUTTON" -> {

                    DetailButtonParams(
                        "INFO_BUTTON_AUTHENTICATION_REQUIRED_BUTTON",
                        content.id,
                        false
                    )
                }

                "FREE_ADS", "FREE" -> {
                    handlePlaybackUI(PlaybackState.Started)

                    DetailButtonParams(
                        "INFO_BUTTON_ACTION_PLAY_FREE",
                        content.id
                    )
                }

                "CONTINUE_EPISODE" -> {

                    handlePlaybackUI(PlaybackState.Started)

                    // Plays the episode named in the button data, or an empty id when it has none.
                    DetailButtonParams(
                        "INFO_BUTTON_ACTION_PLAY",
                        button.data?.contentId ?: "",
                        false
                    )
                }

                "BUY", "RENT", "RENT_BUY" -> {
                    null
                }

                "FREE_EVENT_BUTTON", "EVENT_BUTTON", "EVENT_FREE_ALLOW_ANONYMOUS" -> {

                    handlePlaybackUI(PlaybackState.Started)

                    DetailButtonParams(
                        "INFO_BUTTON_ACTION_EVENT",
                        content.id,
                        showDialog = content.contentStartDate?.let {
                            // The dialog shows only while the parsed start date is still in the
                            // future; Long.MAX_VALUE starts the event at its live edge, while
                            // WATCH_FROM_START uses position 0.
                            DateTime.parse(it).isAfterNow
                        } ?: false,
                        position = Long.MAX_VALUE
                    )
                }

                "PLAY_FROM_BEGINNING" -> {

                    handlePlaybackUI(PlaybackState.Started)

                    DetailButtonParams(
                        "INFO_BUTTON_ACTION_PLAY",
                        contentDetails.value?.id
                            ?: contentBundle.value?.children?.getOrNull(0)?.id ?: "",
                        false
                    )
                }

                "WATCH_WITHOUT_ADS", "HOW_CAN_I_WATCH" -> {
                    // The popup action is published later by getRedirectUrl's coroutine.
                    getRedirectUrl()
                    null
                }

                "WATCH_FROM_START_BUTTON" -> {

                    handlePlaybackUI(PlaybackState.Started)

                    DetailButtonParams(
                        "INFO_BUTTON_ACTION_EVENT",
                        content.id,
                        showDialog = false,
                        position = 0L
                    )
                }

                else -> {
                    null
                }
            }

            // Unmapped codes and purchase buttons store null, which clears any earlier action.
            _uiEventButton.value = params
        }
    }

    fun getRedirectUrl() {
        viewModelScope.launch {
            val utm = getUtmParameterUseCase("utm-parameter")
            val deviceToken = userPreferencesRepository.deviceToken

            // Builds the redirect link from the website host, or an empty host when none is set,
            // with the content id, the application's platform, the device token and the UTM value.
            val url = IntentUtils.buildContentRedirectUrl(
                configuration.websiteHost ?: "",
                contentDetails.value!!.id,
                (application as CoreApplicationInterface).platform,
                deviceToken,
                false,
                utm
            )
            contentDetails.value?.let {
                // Publishes the link as a popup action with the dialog shown.
                _uiEventButton.value = DetailButtonParams(
                    "INFO_BUTTON_ACTION_POPUP",
                    it.id,
                    showDialog = true,
                    redirectUrl = url
                )
            }
        }
    }

    /**
     * Hilt calls create with the content id to build this view model.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(contentId: String): ContentDetailsViewModel
    }

}
