/*
 * Declares storage for watch-next entries: it reads a saved position by catalog id and saves a
 * video with its position, poster, launch Intent and optional episode metadata.
 */
package tv.chili.player.android.reccomendation

import android.content.Context
import android.content.Intent

import tv.chili.userdata.android.models.EpisodeMetadata
import tv.chili.userdata.android.models.Video

interface WatchNextDAO {

    fun getLastKnownPosition(catalogId: String, context: Context): Long

    fun save(video: Video, millis: Long, posterUrl: String?, intent: Intent, episodeMetadata: EpisodeMetadata? = null)
}
