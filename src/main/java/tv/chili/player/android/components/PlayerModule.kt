/*
 * Builds the streaming player's dependencies: the stored configuration, a DRM manager with a
 * presenter registered for each stream-format key, and the player presenter. Both
 * provideConfiguration and providePlayerPresenter call find() on the local datasource themselves.
 * Each therefore gets whatever the datasource returns at the moment it runs, rather than a shared
 * value.
 */
package tv.chili.player.android.components

import android.content.Context
import com.android.volley.RequestQueue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.drm.ClearDrmPresenter
import tv.chili.drm.DrmManager
import tv.chili.drm.ModularDrmPresenter
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase
import tv.chili.player.android.presenters.PlayerContract
import tv.chili.player.android.presenters.PlayerPresenter
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.userdata.android.bookmark.BookmarkRepository
import tv.chili.userdata.android.library.LibraryRepository

class PlayerModule {

    fun provideConfiguration(configurationLocalDatasource: ConfigurationLocalDatasource): Configuration {
        return configurationLocalDatasource.find()
    }

    /**
     * Each mpd key gets its own ModularDrmPresenter instance, built from the same nullable context. Only
     * "mp4/clear" uses ClearDrmPresenter.
     */
    fun provideDrmManager(context: Context?): DrmManager {
        // The manager comes from getInstance rather than a constructor, and every call of this
        // method applies all seven registrations below to that object.
        val manager = DrmManager.getInstance()
        manager.register("mp4/clear", ClearDrmPresenter())
        manager.register("mpd/clear+h264", ModularDrmPresenter(context))
        manager.register("mpd/clear+h265.sdr", ModularDrmPresenter(context))
        manager.register("mpd/cenc+h264", ModularDrmPresenter(context))
        manager.register("mpd/cenc+h265.sdr", ModularDrmPresenter(context))
        manager.register("mpd/cenc+h265.hdr", ModularDrmPresenter(context))
        // The bare cenc key has its own presenter, alongside the codec-specific cenc keys above,
        // so each key resolves to a separate ModularDrmPresenter.
        manager.register("mpd/cenc", ModularDrmPresenter(context))
        return manager
    }

    /**
     * Both dispatchers are passed straight through in the same positions: the main dispatcher
     * first, then the general one.
     */
    fun providePlayerPresenter(
            bookmarkRepository: BookmarkRepository,
            libraryRepository: LibraryRepository,
            avodMetadataUseCase: AvodMetadataUseCase,
            chiliAccessTokenManager: ChiliAccessTokenManager,
            privacyConsentManager: PrivacyConsentManager,
            requestQueue: RequestQueue,
            configurationLocalDatasource: ConfigurationLocalDatasource,
            mainCoroutineDispatcher: MainCoroutineDispatcher,
            coroutineDispatcher: CoroutineDispatcher)
            : PlayerContract.Presenter {
        // The configuration is read here directly from the datasource, not taken from
        // provideConfiguration. Each presenter built therefore gets the find() result current at
        // that moment.
        return PlayerPresenter(
                bookmarkRepository,
                libraryRepository,
                avodMetadataUseCase,
                chiliAccessTokenManager,
                privacyConsentManager,
                requestQueue,
                configurationLocalDatasource.find(),
                mainCoroutineDispatcher,
                coroutineDispatcher
        )
    }
}
