/*
 * Saves a playback bookmark when an ExoPlayer is released. The listener keeps the last player
 * passed to onEvents. On release, if content played at least three minutes, it builds a
 * BookmarkScope once from the metadata and content id set by the caller and asks it to save.
 * BookmarkScope saves on an IO coroutine through the create use case. On success it publishes the
 * bookmark to bookmarkFlow on the main thread, then cancels its own job.
 */
package com.mibeno.tv.media3.bookmark

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.userdata.android.bookmark.CreateBookmarkUseCase

class BookmarkListener(
    val context: Context,
    val createBookmarkUseCase: CreateBookmarkUseCase,
    manager: ChiliAccountManager
) : AnalyticsListener {

    private var bookmarkScope: BookmarkScope? = null
    private var player: Player? = null

    val bookmarkFlow = MutableStateFlow<Bookmark?>(null)
    private val userInfo = manager.getAccountInfo()
    /**
     * Must be set before a release that passes the time threshold, because onPlayerReleased
     * force-unwraps it when building the scope.
     */
    var videoAssetMetadataModel: VideoAssetMetadataModel? = null
    var contentId: String? = null

    override fun onEvents(player: Player, events: AnalyticsListener.Events) {
        super.onEvents(player, events)
        // This is the only place the player is recorded, so if no events arrive before release,
        // onPlayerReleased returns without saving.
        this.player = player
    }

    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
        super.onPlayerReleased(eventTime)
        // Only an ExoPlayer can be detached here; any other Player type skips bookmarking
        // entirely.
        val player = (player as? ExoPlayer) ?: return
        player.removeAnalyticsListener(this)
        // The threshold is 3 * 60 * 1000 = 180000 ms, so a release at 179999 ms saves nothing.
        if (player.contentPosition < 3 * 60 * 1000) return
        // The scope is created once and reused on later releases.
        if (bookmarkScope == null) {
            bookmarkScope = BookmarkScope(
                context,
                bookmarkFlow,
                createBookmarkUseCase,
                videoAssetMetadataModel!!,
                userInfo,
                contentId
            )
        }
        bookmarkScope?.stopSavingBookmark(
            player.contentPosition,
            player.contentDuration,
            player.isPlayingAd
        )
    }

    class BookmarkScope(
        val context: Context,
        private val bookmarkLiveData: MutableStateFlow<Bookmark?>,
        private val createBookmarkUseCase: CreateBookmarkUseCase,
        private val videoAssetMetadataModel: VideoAssetMetadataModel,
        private val user: User?,
        private val contentId: String?
    ) : CoroutineScope {
        private val job = Job()
        /**
         * Pairs the scope's own Job with Dispatchers.IO, so cancelling job ends every coroutine
         * launched here.
         */
        override val coroutineContext: CoroutineContext
            get() = job + Dispatchers.IO

        private var bookmark: Bookmark? = null

        fun stopSavingBookmark(position: Long, duration: Long, isPlayingAd: Boolean) {
            if (user == null) return
            launch {
                Timber.d("saving bookmark on close...")
                // During an ad nothing is saved, but the job is still cancelled below.
                if (!isPlayingAd) {
                    saveBookmark(position, duration)
                }
                Timber.d("job cancelling...")
                // Once the job is cancelled, later launch calls on this scope start already
                // cancelled, so a second stopSavingBookmark on the same scope saves nothing.
                job.cancel()
            }
        }

        private suspend fun saveBookmark(position: Long, duration: Long) {
            if (user == null) return
            // Live content is never bookmarked.
            if (videoAssetMetadataModel.isLive) return
            // The first save builds the bookmark with position and duration. Later saves only
            // update position and keep the original duration.
            if (bookmark == null) {
                bookmark = Bookmark(
                    id = videoAssetMetadataModel.id.orEmpty(),
                    contentId = contentId,
                    title = videoAssetMetadataModel.standardTitle,
                    position = position.toInt(),
                    duration = duration.toInt(),

                )
            } else {
                bookmark?.position = position.toInt()
            }
            bookmark?.let { thisBookmark ->

                val result = createBookmarkUseCase(
                    CreateBookmarkUseCase.Input(
                        bookmark = thisBookmark
                    )
                )
                // When an exception is present, this let returns Unit, which is non-null, so the
                // success branch after the elvis is skipped.
                result.exceptionOrNull()?.let {
                    Timber.e(it)
                    return@let
                } ?: result.getOrNull()?.let {
                    Timber.d("Bookmark created successfully - id: $it, position: ${thisBookmark.position}, duration: ${thisBookmark.duration}")
                    // The flow is updated on the main dispatcher only after a successful create.
                    withContext(Dispatchers.Main) {
                        bookmarkLiveData.value = thisBookmark
                    }
                }
            }
        }

    }
}
