/*
 * Dagger factory that builds a MarketPlaceProductPresenter from an access-token-manager provider
 * and a Volley request-queue provider. Nothing is cached here, so each get() asks both providers
 * for their current values and constructs a new presenter.
 */
package tv.chili.billing.android.components.purchase;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;

/**
 * The raw Provider fields hold no element type, so their values are only checked by the casts in
 * get().
 */
public final class MarketPlaceProductPresenter_Factory implements Factory {
    private final Provider chiliAccessTokenManagerProvider;
    private final Provider requestQueueProvider;

    public MarketPlaceProductPresenter_Factory(Provider provider, Provider provider2) {
        this.chiliAccessTokenManagerProvider = provider;
        this.requestQueueProvider = provider2;
    }

    public static MarketPlaceProductPresenter_Factory create(Provider provider, Provider provider2) {
        return new MarketPlaceProductPresenter_Factory(provider, provider2);
    }

    public static MarketPlaceProductPresenter newInstance(ChiliAccessTokenManager chiliAccessTokenManager, RequestQueue requestQueue) {
        return new MarketPlaceProductPresenter(chiliAccessTokenManager, requestQueue);
    }

    @Override
    public MarketPlaceProductPresenter get() {
        // A provider that returns an object of the wrong type fails here with a
        // ClassCastException, not when the factory is created.
        return newInstance((ChiliAccessTokenManager) this.chiliAccessTokenManagerProvider.get(), (RequestQueue) this.requestQueueProvider.get());
    }
}
