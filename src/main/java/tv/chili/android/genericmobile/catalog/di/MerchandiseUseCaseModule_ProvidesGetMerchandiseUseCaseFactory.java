/*
 * Dagger provider that builds GetMerchandiseUseCase from a MerchandiseApi. Each get() pulls the
 * API from its provider and passes it to the module's provides method. Nothing is cached here, so
 * any sharing comes from the module or the surrounding scope.
 */
package tv.chili.android.genericmobile.catalog.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.merchandise.MerchandiseApi;
import tv.chili.catalog.android.merchandise.interactors.GetMerchandiseUseCase;

public final class MerchandiseUseCaseModule_ProvidesGetMerchandiseUseCaseFactory implements Provider<GetMerchandiseUseCase> {
    private final MerchandiseUseCaseModule module;

    /**
     * Supplies a MerchandiseApi, despite its repository name.
     */
    private final Provider<MerchandiseApi> merchandiseRepositoryProvider;

    public MerchandiseUseCaseModule_ProvidesGetMerchandiseUseCaseFactory(
            MerchandiseUseCaseModule module,
            Provider<MerchandiseApi> merchandiseRepositoryProvider) {
        this.module = module;
        this.merchandiseRepositoryProvider = merchandiseRepositoryProvider;
    }

    @Override
    public GetMerchandiseUseCase get() {
        // The API provider is queried on every call, before the module runs.
        return providesGetMerchandiseUseCase(module, merchandiseRepositoryProvider.get());
    }

    public static MerchandiseUseCaseModule_ProvidesGetMerchandiseUseCaseFactory create(
            MerchandiseUseCaseModule module,
            Provider<MerchandiseApi> merchandiseRepositoryProvider) {
        return new MerchandiseUseCaseModule_ProvidesGetMerchandiseUseCaseFactory(module, merchandiseRepositoryProvider);
    }

    public static GetMerchandiseUseCase providesGetMerchandiseUseCase(MerchandiseUseCaseModule instance,
            MerchandiseApi merchandiseRepository) {
        // A null result from the module throws NullPointerException here, before any caller sees
        // it.
        return Preconditions.checkNotNullFromProvides(instance.providesGetMerchandiseUseCase(merchandiseRepository));
    }
}
