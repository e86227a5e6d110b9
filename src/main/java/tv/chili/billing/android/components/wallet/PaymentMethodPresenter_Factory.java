package tv.chili.billing.android.components.wallet;

import ch.a_2;

import com.android.volley.RequestQueue;

import dg.b_2;

/**
 * Creates a new presenter on each get() and reads the request queue from its provider each time.
 * Nothing is cached.
 */
public final class PaymentMethodPresenter_Factory implements b_2 {
    private final a_2 requestQueueProvider;

    public PaymentMethodPresenter_Factory(a_2 provider) {
        this.requestQueueProvider = provider;
    }

    public static PaymentMethodPresenter_Factory create(a_2 provider) {
        return new PaymentMethodPresenter_Factory(provider);
    }

    public static PaymentMethodPresenter newInstance(RequestQueue requestQueue) {
        return new PaymentMethodPresenter(requestQueue);
    }

    @Override
    public PaymentMethodPresenter get() {
        return newInstance((RequestQueue) this.requestQueueProvider.get());
    }
}
