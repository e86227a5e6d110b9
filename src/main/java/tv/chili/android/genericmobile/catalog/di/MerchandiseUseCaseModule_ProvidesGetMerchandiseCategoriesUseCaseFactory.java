/*
 * Dagger provider that builds the merchandise-categories use case from a MerchandiseApi. Each
 * get() pulls the API from its provider and passes it to the module's provides method. Nothing is
 * cached here, so any sharing comes from the module or the surrounding scope.
 */
package tv.chili.android.genericmobile.catalog.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.merchandise.MerchandiseApi;
import tv.chili.catalog.android.merchandise.interactors.GetMerchandiseCategoriesUseCase;

public final class MerchandiseUseCaseModule_ProvidesGetMerchandiseCategoriesUseCaseFactory implements Provider<GetMerchandiseCategoriesUseCase> {
    private final MerchandiseUseCaseModule module;

    /**
     * Supplies a MerchandiseApi, despite its repository name.
     */
    private final Provider<MerchandiseApi> merchandiseRepositoryProvider;

    public MerchandiseUseCaseModule_ProvidesGetMerchandiseCategoriesUseCaseFactory(
            MerchandiseUseCaseModule module,
            Provider<MerchandiseApi> merchandiseRepositoryProvider) {
        this.module = module;
        this.merchandiseRepositoryProvider = merchandiseRepositoryProvider;
    }

    @Override
    public GetMerchandiseCategoriesUseCase get() {
        // The API provider is queried on every call, before the module runs.
        return providesGetMerchandiseCategoriesUseCase(module, merchandiseRepositoryProvider.get());
    }

    public static MerchandiseUseCaseModule_ProvidesGetMerchandiseCategoriesUseCaseFactory create(
            MerchandiseUseCaseModule module,
            Provider<MerchandiseApi> merchandiseRepositoryProvider) {
        // Static entry point the graph uses instead of the constructor.
        return new MerchandiseUseCaseModule_ProvidesGetMerchandiseCategoriesUseCaseFactory(module, merchandiseRepositoryProvider);
    }

    public static GetMerchandiseCategoriesUseCase providesGetMerchandiseCategoriesUseCase(
            MerchandiseUseCaseModule instance, MerchandiseApi merchandiseRepository) {
        // A null result from the module throws NullPointerException here, before any caller sees
        // it.
        return Preconditions.checkNotNullFromProvides(instance.providesGetMerchandiseCategoriesUseCase(merchandiseRepository));
    }
}
