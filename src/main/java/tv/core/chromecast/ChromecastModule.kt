/*
 * Dagger module that binds the injectable ChromecastPresenter to the ChromecastContract.Presenter
 * interface.
 */
package tv.core.chromecast

import dagger.Module
import dagger.Provides

@Module
class ChromecastModule {

    @Provides
    fun provideChromecastPresenter(chromecastPresenter: ChromecastPresenter): ChromecastContract.Presenter {
        return chromecastPresenter
    }

}
