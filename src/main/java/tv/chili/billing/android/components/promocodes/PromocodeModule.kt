/*
 * Binds PromocodesPresenter as the implementation Dagger injects wherever a
 * PromocodesContract.Presenter is requested.
 */
package tv.chili.billing.android.components.promocodes

import dagger.Binds
import dagger.Module

@Module(includes = [])
abstract class PromocodeModule {
    @Binds
    abstract fun bindPromocodePresenter(presenter: PromocodesPresenter): PromocodesContract.Presenter
}
