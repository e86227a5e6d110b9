/*
 * Dagger factory that creates a new PaymentMethodPresenter on each get(), passing it the request
 * queue from its one provider.
 */
package tv.chili.billing.android.components.wallet;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

public final class PaymentMethodPresenter_Factory implements Factory {
    private final Provider requestQueueProvider;

    public PaymentMethodPresenter_Factory(Provider provider) {
        this.requestQueueProvider = provider;
    }

    public static PaymentMethodPresenter_Factory create(Provider provider) {
        return new PaymentMethodPresenter_Factory(provider);
    }

    public static PaymentMethodPresenter newInstance(RequestQueue requestQueue) {
        return new PaymentMethodPresenter(requestQueue);
    }

    @Override
    public PaymentMethodPresenter get() {
        // The queue is cast from the raw provider at call time, so a value of the wrong type fails
        // here. No presenter is cached between calls.
        return newInstance((RequestQueue) this.requestQueueProvider.get());
    }
}
