/*
 * Dagger provider that builds the merchandise API by handing a context and a request queue to the
 * module. Each get() asks both providers for current values and calls the module, and nothing is
 * cached here, so any sharing depends on the scope that wraps this factory. The static create and
 * provide methods let the graph build the factory or call the module directly.
 */
package tv.chili.android.genericmobile.catalog.di;

import android.content.Context;

import com.android.volley.RequestQueue;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.merchandise.MerchandiseApi;

public final class MerchandiseUseCaseModule_ProvideMerchandiseApiFactory implements Provider<MerchandiseApi> {
    private final MerchandiseUseCaseModule module;

    private final Provider<Context> contextProvider;

    private final Provider<RequestQueue> requestQueueProvider;

    public MerchandiseUseCaseModule_ProvideMerchandiseApiFactory(MerchandiseUseCaseModule module,
            Provider<Context> contextProvider, Provider<RequestQueue> requestQueueProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.requestQueueProvider = requestQueueProvider;
    }

    @Override
    public MerchandiseApi get() {
        // Both dependencies are fetched on every call, the context first.
        return provideMerchandiseApi(module, contextProvider.get(), requestQueueProvider.get());
    }

    public static MerchandiseUseCaseModule_ProvideMerchandiseApiFactory create(
            MerchandiseUseCaseModule module, Provider<Context> contextProvider,
            Provider<RequestQueue> requestQueueProvider) {
        return new MerchandiseUseCaseModule_ProvideMerchandiseApiFactory(module, contextProvider, requestQueueProvider);
    }

    public static MerchandiseApi provideMerchandiseApi(MerchandiseUseCaseModule instance,
            Context context, RequestQueue requestQueue) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMerchandiseApi(context, requestQueue));
    }
}
