/*
 * Binds MarketPlaceProductPresenter as the implementation Dagger injects for
 * PurchaseContract.Presenter.
 */
package tv.chili.billing.android.components.purchase

import dagger.Binds
import dagger.Module

@Module(includes = [])
abstract class PurchaseModule {
    @Binds
    abstract fun providePurchasePresenter(presenter: MarketPlaceProductPresenter): PurchaseContract.Presenter
}
