package tv.chili.android.genericmobile.content_details

import android.content.Intent
import android.os.Bundle

import com.mibeno.tv.media3.MobilePlayerActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tv.chili.common.android.libs.models.VideoAssetMetadataModel

internal suspend fun DetailComposeActivity.playLibraryContent(
    bundle: Bundle,
    videoAssetModel: VideoAssetMetadataModel,
    catalogId: String?,
    freeMode: String?
) {
    // The player is only started here when the playback bus did not take the request
    if (!MobilePlayerActivity.PlaybackStartBus.requestPlayback(bundle)) {
        // The data fetch and the player launch both run on the main thread.
        withContext(Dispatchers.Main) {
            // Each !! throws if id, type, catalogId or freeMode is null, before any intent is
            // built or launched. The user asked for this playback, so it is no autoplay.
            streamingSessionRepository.startDataFetch(videoAssetModel.id!!, videoAssetModel.type!!, catalogId!!, freeMode!!, videoAssetModel.ssaiEnabled, false)
            val intent = Intent(this@playLibraryContent, MobilePlayerActivity::class.java)
            intent.putExtras(bundle)
            movieLauncher.launch(intent)
        }
    }
}
