/*
 * Drives the watch-next and next-episode overlays for a Media3 player and publishes them as a
 * single NextPlayBackUIStatus through LiveData. It loads related contents and season episode
 * metadata for a content id. As a Player.Listener it reacts to player events by scheduling
 * position-based player messages, which later push MoreVideos or NextEpisodeButton statuses, and
 * endOfPlayback picks the final screen. Every status change goes through updateStatus, so
 * picture-in-picture mode and duplicate-status filtering apply everywhere. setVideoAssetModel
 * should be called before scheduling, because durations, live flags and credits thresholds all
 * come from that model.
 */
package com.mibeno.tv.media3.ui.watchnext

import android.os.Looper
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.mibeno.tv.media3.api.usecase.GetSeasonEpisodesMetadataUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedList
import java.util.Queue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.chili.catalog.android.services.retrofit.usecases.GetRelatedContentsUseCase
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.models.EpisodeMetadata

/**
 * Built through AssistedFactory, so the caller supplies the initial content id while the use cases
 * and configuration are injected.
 */
@HiltViewModel(assistedFactory = WatchNextViewModel.AssistedFactory::class)
class WatchNextViewModel @AssistedInject constructor(
    @Assisted contentId: String,
    private var getRelatedContentsUseCase: GetRelatedContentsUseCase,
    private val getEpisodeMetadataUseCase: GetSeasonEpisodesMetadataUseCase,
    val configuration: Configuration,
) : ViewModel(), Player.Listener {


    /**
     * Held as Compose state and read by loadContent; nothing in this class assigns it after
     * construction.
     */
    private val _currentContentId = mutableStateOf(contentId)
    val currentContentId: State<String> = _currentContentId

    /**
     * Captured in onEvents and read only by hideNextEpisodeButton; it stays null until the first
     * event batch arrives.
     */
    private var player: ExoPlayer? = null

    // --- Internal State ---
    private var videoAssetModel: VideoAssetMetadataModel? = null
    private val _nextPlayBackUIStatus = MutableLiveData<NextPlayBackUIStatus>(NextPlayBackUIStatus.None)
    /**
     * Set once the MoreVideos message is posted and never cleared in this class, so at most one
     * such message is scheduled per instance.
     */
    private var isScheduledMoreVideosEvent = false
    /**
     * Cleared by getEpisodesMetadata so that a newly loaded episode can schedule its own
     * next-episode message.
     */
    private var isScheduledNextEpisodeEvent = false
    /**
     * Last player duration seen by scheduleNextEpisodeEvent; 0 means unknown and lets the next
     * known duration pass its "greater than" check.
     */
    private var contentDuration: Long = 0L
    /**
     * True after STATE_ENDED or a seek that lands near the end; while true,
     * onControlPanelVisibility does nothing.
     */
    private var reachedEnd = false
    private val nextEpisodeThresholdSeconds: Int = configuration.nextEpisodeCounterSeconds
    /**
     * FIFO of recently watched ids, capped at five by updateAlreadyWatchedContent and used to
     * filter related contents.
     */
    private val alreadyWatchedContentIds: Queue<String> = LinkedList()

    /**
     * Each read of this getter builds a new mapped LiveData, so an observer should hold on to the
     * instance it subscribed to.
     */
    val nextPlayBackUIStatus: LiveData<NextPlayBackUIStatus> get() = _nextPlayBackUIStatus.map { it }
    val currentState: NextPlayBackUIStatus? get() = _nextPlayBackUIStatus.value
    private val _contentsRelated = MutableLiveData<List<NewBrowsableItem>?>()
    /**
     * Season cache that getEpisodesMetadata searches before calling the use case again.
     */
    var episodesMetadata = MutableLiveData<List<EpisodeMetadata>?>()
        private set
    val episodeMetadataLivedata = MutableLiveData<EpisodeMetadata?>()

    val contentsRelated: LiveData<List<NewBrowsableItem>?> get() = _contentsRelated

    /**
     * Resets next-episode scheduling synchronously, then resolves the episode in a coroutine,
     * first from the cached season list and otherwise from the use case. A failed fetch leaves
     * both LiveData values unchanged, and thrown exceptions are only logged.
     */
    fun getEpisodesMetadata(contentId: String?) {

        isScheduledNextEpisodeEvent = false
        contentDuration = 0L

        viewModelScope.launch(
            CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
                Timber.e("episode coroutine error: ${throwable.message}")
            },
        ) {

            // A null id still resets the scheduling fields above.
            if (contentId == null) return@launch

            if (episodesMetadata.value != null) {
                val episode = episodesMetadata.value!!.firstOrNull { episodeMetadata -> episodeMetadata.episodeId == contentId }
                if (episode != null) {
                    episodeMetadataLivedata.value = episode
                    return@launch
                }
            }

            val getEpisodes = getEpisodeMetadataUseCase.getEpisodesMetadataOf(contentId).getOrNull()
            if (getEpisodes != null) {
                episodesMetadata.value = getEpisodes
                // If the fetched season does not contain this id, episodeMetadataLivedata becomes
                // null.
                episodeMetadataLivedata.value = episodesMetadata.value!!.firstOrNull { episodeMetadata -> episodeMetadata.episodeId == contentId }
            }
        }
    }

    /**
     * Filters the result against the watched-id queue as it stands when the response arrives, so
     * ids added later do not remove items already published.
     */
    fun getRelatedContents(contentId: String) {

        viewModelScope.launch(
            CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
                Timber.e(throwable, "getRelatedContents coroutine error: ${throwable.message}")
            },
        ) {

            // A null success value stays null through the ?. chain, while a failure publishes an
            // empty list. For example, items typed MOVIE and SERIES leave only the MOVIE item.
            _contentsRelated.value = getRelatedContentsUseCase(contentId)
                .fold(
                    onSuccess = { relatedContents ->
                        relatedContents
                            ?.filter { newBrowsableItem ->
                                !alreadyWatchedContentIds.contains(newBrowsableItem.id)
                            }
                            ?.filter { newBrowsableItem ->
                                val validTypes = listOf("CHAPTER", "MOVIE", "SIMPLE", "EVENT")
                                validTypes.contains(newBrowsableItem.type)
                            }
                    },
                    onFailure = { throwable ->
                        Timber.e(throwable)
                        emptyList()
                    },
                )
        }
    }

    init {
        loadContent()
    }


    fun loadContent() {
        getRelatedContents(_currentContentId.value)
        getEpisodesMetadata(_currentContentId.value)
    }

    fun resetWatchNextState() {
        reachedEnd = false
        _nextPlayBackUIStatus.value = NextPlayBackUIStatus.None
    }

    /**
     * Only STATE_ENDED matters here: it marks the end and computes the final screen.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_ENDED) {
            reachedEnd = true
            endOfPlayback()
        }
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        // With contentDuration 3,600,000 ms and a 20 s threshold, a seek past 3,580,000 sets
        // reachedEnd and a seek back clears it. While contentDuration is 0 the bound is negative,
        // so any non-negative position counts as near the end.
        reachedEnd = newPosition.positionMs > (contentDuration - nextEpisodeThresholdSeconds * 1000L)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        // The listener must be attached to an ExoPlayer; any other Player implementation makes
        // this cast throw.
        this.player = player as ExoPlayer
        // Runs on every event batch; the guard fields keep each message to a single post.
        scheduleMoreVideosEvent(player)
        scheduleNextEpisodeEvent(player)
    }
    fun clearUI() {
        updateStatus(NextPlayBackUIStatus.None)
    }

    /**
     * Shows MoreVideos when the controls become visible and hides it when they go away. This is
     * skipped when a next episode exists or the end was reached, and live content or ads force
     * None.
     */
    fun onControlPanelVisibility(controlPanelVisibility: Int, isAdPlaying: Boolean, currentIsLiveState: Boolean) {
        if (episodeMetadataLivedata.value?.nextEpisode != null || reachedEnd) return

        if (currentIsLiveState ||
            (videoAssetModel != null && videoAssetModel!!.isLive) ||
            isAdPlaying
        ) {
            updateStatus(NextPlayBackUIStatus.None); return
        }

        when {
            currentState == NextPlayBackUIStatus.None && controlPanelVisibility == View.VISIBLE && !isAdPlaying ->
                updateStatus(NextPlayBackUIStatus.MoreVideos(contentsRelated.value.orEmpty(), videoAssetModel?.title ?: "", videoAssetModel?.analyticsTitle ?: ""))

            currentState is NextPlayBackUIStatus.MoreVideos && (controlPanelVisibility == View.GONE || controlPanelVisibility == View.INVISIBLE) ->
                updateStatus(NextPlayBackUIStatus.None)
        }
    }

    /**
     * Falls back to None when there are no related contents, because the carousel needs a
     * non-empty list.
     */
    fun showWatchNextCarousel() {
        if (contentsRelated.value.isNullOrEmpty())
            updateStatus(NextPlayBackUIStatus.None)
        else
            updateStatus(NextPlayBackUIStatus.WatchNextCarousel(contentsRelated.value!!, getCountDownTimeMillis(), videoAssetModel?.title ?: "", videoAssetModel?.analyticsTitle ?: ""))
    }

    fun hideNextEpisodeButton() {
        // Close applies only once the player has ended; before that, or with no player captured
        // yet, the button is hidden with None.
        val nextpalyUiStatus = if (player!=null && player!!.playbackState == Player.STATE_ENDED) NextPlayBackUIStatus.Close else NextPlayBackUIStatus.None
        updateStatus(nextpalyUiStatus)
    }

    // Keeps only the five most recently watched ids.
     fun updateAlreadyWatchedContent(itemCatalogId: String){
        // Example: with a to e queued, adding f polls a.
        if(alreadyWatchedContentIds.size==5) alreadyWatchedContentIds.poll()
        alreadyWatchedContentIds.offer(itemCatalogId)
    }

    /**
     * For example, counterSeconds 10 gives 10,000 ms.
     */
    fun getCountDownTimeMillis() = configuration.watchNextConfig.counterSeconds * 1000L

    fun endOfPlayback() {
        // The first matching branch wins: PIP, then live, then nothing to show, next episode,
        // keeping the current status when its code is 1, related list, and finally None.
        val status = when {
            isScreenInPIPMode -> NextPlayBackUIStatus.Close
            videoAssetModel?.isLive == true -> NextPlayBackUIStatus.LiveEnded
            contentsRelated.value.isNullOrEmpty() && episodeMetadataLivedata.value==null -> NextPlayBackUIStatus.Close
            episodeMetadataLivedata.value?.nextEpisode != null -> {
                val metadata = episodeMetadataLivedata.value!!
                NextPlayBackUIStatus.NextEpisodeScreen(
                    metadata.nextEpisode!!,
                    metadata,
                    videoAssetModel?.creditsThresholdSeconds?.toInt()?:0
                )
            }
            currentState?.status == 1 -> currentState!!
            !contentsRelated.value.isNullOrEmpty() ->
                NextPlayBackUIStatus.WatchNextScreenAtTheEnd(contentsRelated.value!!, getCountDownTimeMillis(), videoAssetModel?.title ?: "", videoAssetModel?.analyticsTitle ?: "")
            else -> NextPlayBackUIStatus.None
        }
        Timber.d("end of playback - status: $status")
        updateStatus(status)
    }

    fun scheduleMoreVideosEvent(player: ExoPlayer) {
        if ((videoAssetModel?.isLive == true) || isScheduledMoreVideosEvent ||
            episodeMetadataLivedata.value?.nextEpisode != null ||
            contentsRelated.value.isNullOrEmpty()
        ) return

        // Multiplied by the duration as a fraction despite its name.
        val watchNextFeedShowBeforeSeconds = configuration.watchNextConfig.relatedCallTriggerPercentage
        val contentDurationMs = videoAssetModel?.duration?.toLong()
        if (contentDurationMs != null) {
            // Example: duration 600,000 with factor 0.9 gives 540,000, which beats 590,000; with
            // factor 1.0 the trigger is capped at 590,000.
            val throttledPosition = contentDurationMs - 10_000L
            val showWTPosition = (watchNextFeedShowBeforeSeconds * contentDurationMs).toLong()
            val triggerPosition = if (showWTPosition < throttledPosition) showWTPosition else throttledPosition

            player.createMessage { _, _ ->
                updateStatus(NextPlayBackUIStatus.MoreVideos(contentsRelated.value!!, videoAssetModel?.title ?: "",videoAssetModel?.analyticsTitle ?: ""))
            }
                .setLooper(Looper.getMainLooper())
                .setPosition(0, triggerPosition)
                .setDeleteAfterDelivery(false)
                .send()
        }

        // Set even when the duration is null, so no retry happens once the asset model arrives.
        isScheduledMoreVideosEvent = true
    }

    fun scheduleNextEpisodeEvent(player: ExoPlayer) {
        // The duration must exceed the stored value, and ExoPlayer reports C.TIME_UNSET, a large
        // negative value, until the duration is known, so nothing is scheduled before then.
        if (!isScheduledNextEpisodeEvent && !player.isPlayingAd && player.duration > contentDuration && player.playWhenReady) {
            // Stored before the next-episode check, so metadata arriving later cannot schedule
            // until getEpisodesMetadata resets this field to 0.
            contentDuration = player.duration
            if (episodeMetadataLivedata.value?.nextEpisode == null) return
            // Example: duration 1,800,000 with a 30 s threshold gives 1,770,000.
            val triggerPosition = player.duration - (getNextEpisodeThreshold() * 1000L)
            val offset = 0
            // A duration at or under the threshold gives a non-positive trigger; the flag then
            // stays false and later events try again.
            if (triggerPosition > offset && triggerPosition <= player.duration) {
                player.createMessage { _, _ ->
                    updateStatus(
                        NextPlayBackUIStatus.NextEpisodeButton(
                            episodeMetadataLivedata.value!!.nextEpisode!!,
                            episodeMetadataLivedata.value!!,
                            videoAssetModel?.creditsThresholdSeconds?.toInt() ?: 6
                        )
                    )
                }
                    .setLooper(Looper.getMainLooper())
                    .setPosition(triggerPosition)
                    .setDeleteAfterDelivery(true)
                    .send()
                // Only set after a message is actually posted.
                isScheduledNextEpisodeEvent = true
            }
        }
    }

    /**
     * In PIP, every status except Close collapses to None. Otherwise a status with the same status
     * code as the current one is dropped, even when its data differs.
     */
    fun updateStatus(status: NextPlayBackUIStatus) {
        if (isScreenInPIPMode && status !is NextPlayBackUIStatus.Close) {
            _nextPlayBackUIStatus.value = NextPlayBackUIStatus.None
        } else if (_nextPlayBackUIStatus.value?.status != status.status) {
            _nextPlayBackUIStatus.value = status
        }
    }

    fun checkStatusOnBackPressed() {
        // Code 5 is dismissed to None; any other state closes on back press.
        if (_nextPlayBackUIStatus.value?.status == 5)
            _nextPlayBackUIStatus.value = NextPlayBackUIStatus.None
        else
            _nextPlayBackUIStatus.value = NextPlayBackUIStatus.Close
    }

    fun getNextEpisodeThreshold(): Int {
        val creditsThreshold = videoAssetModel?.creditsThresholdSeconds?.toInt()
        // Uses the larger of the two thresholds; credits 45 against a configured 20 gives 45.
        return if (creditsThreshold != null && creditsThreshold > nextEpisodeThresholdSeconds) creditsThreshold else nextEpisodeThresholdSeconds
    }

    fun setVideoAssetModel(value: VideoAssetMetadataModel?) {
        videoAssetModel = value
        // Clears reachedEnd so the control-panel overlays work again for the new asset.
        reachedEnd = false
    }

    private var isScreenInPIPMode: Boolean = false

    /**
     * While true, updateStatus lets through only Close.
     */
    fun setScreenInPIPMode(isPIP: Boolean) {
        isScreenInPIPMode = isPIP
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(@Assisted contentId: String): WatchNextViewModel
    }
}
