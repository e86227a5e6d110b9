package tv.chili.player.android.components

import android.content.Context
import bc.f2_2
import bc.g0_2
import com.android.volley.RequestQueue
import ge.a_2
import je.b_2
import je.d_2
import tv.chili.common.android.libs.analytics.PrivacyConsentManager
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase
import tv.chili.player.android.presenters.PlayerContract
import tv.chili.player.android.presenters.PlayerPresenter
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.userdata.android.bookmark.BookmarkRepository
import tv.chili.userdata.android.library.LibraryRepository

class PlayerModule {

    /**
     * Returns whatever find() yields at the time of each call.
     */
    fun provideConfiguration(configurationLocalDatasource: ConfigurationLocalDatasource): Configuration {
        return configurationLocalDatasource.find()
    }

    /**
     * Each mpd key gets its own d_2 instance, built from the same nullable context. Only
     * "mp4/clear" uses b_2.
     */
    fun provideDrmManager(context: Context?): a_2 {
        val manager = a_2.e()
        manager.f("mp4/clear", b_2())
        manager.f("mpd/clear+h264", d_2(context))
        manager.f("mpd/clear+h265.sdr", d_2(context))
        manager.f("mpd/cenc+h264", d_2(context))
        manager.f("mpd/cenc+h265.sdr", d_2(context))
        manager.f("mpd/cenc+h265.hdr", d_2(context))
        manager.f("mpd/cenc", d_2(context))
        return manager
    }

    fun providePlayerPresenter(
            bookmarkRepository: BookmarkRepository,
            libraryRepository: LibraryRepository,
            avodMetadataUseCase: AvodMetadataUseCase,
            chiliAccessTokenManager: ChiliAccessTokenManager,
            privacyConsentManager: PrivacyConsentManager,
            requestQueue: RequestQueue,
            configurationLocalDatasource: ConfigurationLocalDatasource,
            mainCoroutineDispatcher: f2_2,
            coroutineDispatcher: g0_2)
            : PlayerContract.Presenter {
        // The configuration is read once, here, and that result is what the presenter receives.
        // The two dispatchers keep their order: main first, then the other.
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
