package com.mibeno.tv.media3.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.ima.ImaAdsLoader
import com.mibeno.tv.media3.StreamingUtils
import com.mibeno.tv.media3.api.usecase.GetSeasonEpisodesMetadataUseCase
import com.mibeno.tv.media3.api.usecase.GetVideoAssetUseCase
import com.mibeno.tv.media3.builder.MediaItemBuilder
import com.mibeno.tv.media3.conviva.ConvivaStreamingAnalytics
import com.mibeno.tv.media3.drm.DrmBuilder
import com.mibeno.tv.media3.models.CustomMediaItem
import com.mibeno.tv.media3.models.SessionUrl
import com.mibeno.tv.media3.models.StreamingError
import com.mibeno.tv.media3.repositories.RepositoryState
import com.mibeno.tv.media3.repositories.StreamingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tv.chili.common.android.libs.data.repo.UserPreferencesRepository
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.userdata.android.models.EpisodeMetadata

/**
 * The view model of the older players (OldMobilePlayerActivity, OldTVPlayerActivity, PlayerActivity),
 * whose screen builds its own player: the video asset (fetched as PreparePlaybackViewModel does when
 * the intent carries none), the episode's metadata, the Conviva session, the streaming session that
 * StreamingRepository's workers create, and from it the media item with its DRM session manager.
 */
@HiltViewModel
class StreamingViewModel @Inject constructor(
    getVideoAssetUseCase: GetVideoAssetUseCase,
    private val getEpisodeMetadataUseCase: GetSeasonEpisodesMetadataUseCase,
    private val streamingUtils: StreamingUtils,
    private val drmBuilder: DrmBuilder,
    private val userPreferencesRepository: UserPreferencesRepository,
    val convivaStreamingAnalytics: ConvivaStreamingAnalytics,
    private val configurationLocalDatasource: ConfigurationLocalDatasource,
    private val sessionRepository: StreamingRepository,
) : PreparePlaybackViewModel(getVideoAssetUseCase) {
    var catalogId: String? = null
        private set
    var freeMode: String? = null
        private set
    private val mediaItemBuilder = MediaItemBuilder(drmBuilder)
    private val adsLoader = lazy { ImaAdsLoader.Builder(streamingUtils.context).build() }

    /**
     * The repository's state is shared with the program's player, so only the answer to this model's
     * own request is taken.
     */
    private var awaitingSession = false
    private var sessionJob: Job? = null

    val sessionIdLiveData = MutableLiveData<String?>()
    val sessionUrlLiveData = MutableLiveData<List<SessionUrl>?>()
    val bookmark = MutableLiveData<Bookmark?>()
    val mediaItemLiveData = MutableLiveData<CustomMediaItem?>()
    val drmLiveData = MutableLiveData<DrmSessionManager?>()
    val episodeMetadataLivedata = MutableLiveData<EpisodeMetadata?>()

    /** The Conviva asset name, "[id] title". */
    val streamName = MutableLiveData<String>()

    /** The session workers' progress as StreamingRepository reports it. */
    val processedWorkInfo = sessionRepository.repositoryState.asLiveData()

    val nextEpisodeThresholdSeconds: Int
        get() = configurationLocalDatasource.find().nextEpisodeCounterSeconds
    val streamingWidth: Int
        get() = streamingUtils.getMaxScreenWidth()
    val streamingHeight: Int
        get() = streamingUtils.getMaxScreenHeight()

    init {
        sessionRepository.repositoryState.onEach(::onRepositoryState).launchIn(viewModelScope)
    }

    /**
     * Starts playback of the asset, or of the main or live asset of [catalogIdFromIntent] when no
     * asset is given: its episode metadata, the Conviva session, then the streaming session, unless
     * the streaming setting allows Wi-Fi only and there is none ("OnlineStreamingError").
     */
    fun createSession(
        videoAsset: VideoAssetMetadataModel?,
        catalogIdFromIntent: String?,
        freeModeFromIntent: String?
    ) {
        catalogId = catalogIdFromIntent
        freeMode = freeModeFromIntent
        if (videoAsset != null) _videoAssetLiveData.value = videoAsset else getVideoAsset(catalogIdFromIntent)
        sessionJob?.cancel()
        sessionJob = viewModelScope.launch {
            val asset = videoAssetLiveData.asFlow().filterNotNull().first()
            val name = "[${asset.id}] ${asset.analyticsTitle}"
            streamName.value = name
            convivaStreamingAnalytics.initSession(
                name,
                userPreferencesRepository.deviceId,
                streamingUtils.getCurrentBandwidthEstimate(),
                adsLoader.value
            )
            catalogIdFromIntent?.let { id ->
                episodeMetadataLivedata.value =
                    getEpisodeMetadataUseCase.getEpisodesMetadataOf(id).getOrNull()?.find { it.episodeId == id }
            }
            if (streamingUtils.isOnlinePlayingNotEnabled(null)) {
                _errorLiveData.value = StreamingError("OnlineStreamingError", "")
                return@launch
            }
            awaitingSession = true
            sessionRepository.startDataFetch(
                videoAssetId = asset.id.orEmpty(),
                videoAssetType = asset.type.orEmpty(),
                catalogId = catalogIdFromIntent.orEmpty(),
                freemode = freeModeFromIntent ?: "FREE",
                ssaiEnabled = asset.ssaiEnabled,
                autoplay = false
            )
        }
    }

    /** Ends the current playback's session and starts another, as [createSession]. */
    fun recreateSession(
        videoAsset: VideoAssetMetadataModel?,
        catalogIdFromIntent: String?,
        freeModeFromIntent: String?
    ) {
        convivaStreamingAnalytics.closeCurrentPlayback()
        sessionRepository.clear()
        awaitingSession = false
        mediaItemLiveData.value = null
        episodeMetadataLivedata.value = null
        _videoAssetLiveData.value = null
        createSession(videoAsset, catalogIdFromIntent, freeModeFromIntent)
    }

    /** Switches the media item to the session's stream of [language]; nothing else has none. */
    fun changeLanguage(language: String) {
        val url = sessionUrlLiveData.value?.firstOrNull { it.language == language } ?: return
        val current = mediaItemLiveData.value ?: return
        mediaItemLiveData.value =
            mediaItemBuilder.buildMediaItemForLanguageChange(current.mediaItem, url, catalogId.orEmpty())
    }

    private fun onRepositoryState(state: RepositoryState) {
        if (!awaitingSession) return
        when (state) {
            is RepositoryState.Success -> {
                val asset = videoAssetLiveData.value
                val data = state.sessionData
                if (asset == null || data.assetId != asset.id) return
                awaitingSession = false
                sessionIdLiveData.value = data.sessionId
                convivaStreamingAnalytics.updateSessionId(data.sessionId)
                bookmark.value = data.bookmark
                sessionUrlLiveData.value = data.urls
                val item = mediaItemBuilder.buildMediaItem(asset, data, catalogId.orEmpty())!!
                drmLiveData.value = drmBuilder.buildDrmSessionManager().get(item.mediaItem)
                mediaItemLiveData.value = item
            }
            is RepositoryState.Error -> {
                awaitingSession = false
                _errorLiveData.value = StreamingError(state.message, state.message)
            }
            else -> {}
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (adsLoader.isInitialized()) adsLoader.value.release()
    }
}
