/*
 * Declares one abstract function that takes a CheckoutDatasource and returns a CheckoutRepository;
 * a subclass must supply the body.
 */
package tv.chili.android.apps.checkout.dagger

import tv.chili.billing.android.checkout.repository.CheckoutDatasource
import tv.chili.billing.android.checkout.repository.CheckoutRepository

abstract class CheckoutModule {

    abstract fun provideCheckoutRepository(repo: CheckoutDatasource): CheckoutRepository

}
