/*
 * Dagger module binding the injectable SingleShowcasePresenter as the implementation of the
 * single-showcase presenter contract.
 */
package tv.chili.catalog.android.components.singleshowcase

import dagger.Binds
import dagger.Module

@Module
abstract class SingleShowcaseModule {

    @Binds
    abstract fun provideSingleShowcasePresenter(presenter: SingleShowcasePresenter): SingleShowcaseContract.Presenter
}
