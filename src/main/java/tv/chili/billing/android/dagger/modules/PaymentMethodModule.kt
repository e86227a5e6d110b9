/*
 * Provides payment method access backed by a Volley request queue and a context, under both the
 * repository interface and the concrete data source type.
 */
package tv.chili.billing.android.dagger.modules

import android.content.Context

import com.android.volley.RequestQueue

import dagger.Module
import dagger.Provides

import tv.chili.billing.android.paymentmethod.PaymentMethodRepository
import tv.chili.billing.android.paymentmethod.api.PaymentMethodAPIDataSource

@Module
class PaymentMethodModule {

    @Provides
    fun providePaymentMethodAPI(requestQueue: RequestQueue, context: Context): PaymentMethodRepository {
        return PaymentMethodAPIDataSource(requestQueue, context)
    }

    @Provides
    fun providePaymentMethodRepository(requestQueue: RequestQueue, context: Context): PaymentMethodAPIDataSource {
        // The cast holds because providePaymentMethodAPI always builds a
        // PaymentMethodAPIDataSource, and each call makes a new instance.
        return providePaymentMethodAPI(requestQueue, context) as PaymentMethodAPIDataSource
    }
}
