/*
 * Dagger module binding PurchaseDigitalPresenter as the PurchaseDigitalContract.Presenter
 * implementation, so injection points asking for the contract receive that presenter.
 */
package tv.chili.android.apps.dagger

import dagger.Binds
import dagger.Module
import tv.chili.android.apps.components.cart.PurchaseDigitalContract
import tv.chili.android.apps.components.cart.PurchaseDigitalPresenter

@Module
abstract class PurchaseDigitalModule {

    @Binds
    abstract fun providePurchaseDigitalPresenter(presenter: PurchaseDigitalPresenter) : PurchaseDigitalContract.Presenter

}
