/*
 * Dagger factory that builds a CheckoutDatasource from an injected Context, RequestQueue and
 * ChiliAccessTokenManager. create only stores the three providers; get resolves them and passes
 * the results through newInstance to the constructor, so every get call yields a new datasource.
 */
package tv.chili.billing.android.checkout.repository;

import android.content.Context;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;

public final class CheckoutDatasource_Factory implements Factory<CheckoutDatasource> {
    private final Provider<Context> contextProvider;
    private final Provider<RequestQueue> requestQueueProvider;
    private final Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider;

    public CheckoutDatasource_Factory(Provider<Context> contextProvider,
                                      Provider<RequestQueue> requestQueueProvider,
                                      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider) {
        this.contextProvider = contextProvider;
        this.requestQueueProvider = requestQueueProvider;
        this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    }

    /**
     * The providers are read in constructor-argument order on each call; whether datasources share
     * the Context, queue and token manager depends on the providers' own scope, not on this
     * factory.
     */
    @Override
    public CheckoutDatasource get() {
        return newInstance(
            contextProvider.get(), requestQueueProvider.get(), chiliAccessTokenManagerProvider.get());
    }

    /**
     * Returns a new factory on each call, unlike PromocodesPresenter_Factory, which has no
     * dependencies and shares one instance.
     */
    public static CheckoutDatasource_Factory create(
        Provider<Context> contextProvider,
        Provider<RequestQueue> requestQueueProvider,
        Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider) {
        return new CheckoutDatasource_Factory(
            contextProvider, requestQueueProvider, chiliAccessTokenManagerProvider);
    }

    /** Proxies {@link CheckoutDatasource#CheckoutDatasource(Context, RequestQueue, ChiliAccessTokenManager)} */
    public static CheckoutDatasource newInstance(
        Context context, RequestQueue requestQueue, ChiliAccessTokenManager chiliAccessTokenManager) {
        return new CheckoutDatasource(context, requestQueue, chiliAccessTokenManager);
    }
}
