/*
 * Binds a do-nothing WatchNextDAO into the singleton graph, so code that records watch-next
 * progress gets an object that stores nothing.
 */
package tv.chili.android.genericmobile.player

import android.content.Context
import android.content.Intent
import com.mibeno.tv.media3.tv.WatchNextDAO
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.userdata.android.models.EpisodeMetadata

@Module
@InstallIn(SingletonComponent::class)
class VoidWatchDAOModule {
    /**
     * The binding is unscoped, so each injection gets a new anonymous instance. Its save discards
     * every argument, and getLastKnownPosition always returns 0.
     */
    @Provides
    fun provideRepository(): WatchNextDAO {
        return object: WatchNextDAO {
            fun getLastKnownPosition(catalogId: String, context: Context): Long {
                return 0
            }

            override fun save(
                video: VideoAssetMetadataModel,
                millis: Long,
                posterUrl: String,
                intent: Intent,
                episodeMetadata: EpisodeMetadata?
            ) {
            }
        }
    }
}
