package tv.chili.android.genericmobile.di

import com.mibeno.tv.media3.WatchNextScreenInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import tv.chili.android.genericmobile.player.MobileWatchNextScreen

/**
 * Gives the phone's player and detail screens their watch-next screen: the layout that picks the
 * phone or the tablet design from the window size.
 */
@Module
@InstallIn(ActivityComponent::class)
class MobilePlayerModule {

    /**
     * Unscoped, so each injection gets its own screen object.
     */
    @Provides
    fun provideWatchNextScreen(): WatchNextScreenInterface {
        return MobileWatchNextScreen()
    }
}
