/*
 * Supplies a GetHomeShowcasesUseCase by asking HomeModule to build one from a ShowcasesApi. The
 * static create method wires the module and the API provider once. Each get call then resolves the
 * API and delegates to the static provide method, which rejects a null result from the module.
 */
package tv.chili.catalog.android.components.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi;
import tv.chili.catalog.android.services.retrofit.usecases.GetHomeShowcasesUseCase;

public final class HomeModule_ProvideGetHomeShowcasesUseCaseFactory implements Factory<GetHomeShowcasesUseCase> {
    private final HomeModule module;

    private final Provider<ShowcasesApi> apiProvider;

    private HomeModule_ProvideGetHomeShowcasesUseCaseFactory(HomeModule module,
            Provider<ShowcasesApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public GetHomeShowcasesUseCase get() {
        // The API is fetched from its provider on every call, so whether instances are shared
        // depends on that provider's scope.
        return provideGetHomeShowcasesUseCase(module, apiProvider.get());
    }

    public static HomeModule_ProvideGetHomeShowcasesUseCaseFactory create(HomeModule module,
            Provider<ShowcasesApi> apiProvider) {
        return new HomeModule_ProvideGetHomeShowcasesUseCaseFactory(module, apiProvider);
    }

    public static GetHomeShowcasesUseCase provideGetHomeShowcasesUseCase(HomeModule instance,
            ShowcasesApi api) {
        return Preconditions.checkNotNullFromProvides(instance.provideGetHomeShowcasesUseCase(api));
    }
}
