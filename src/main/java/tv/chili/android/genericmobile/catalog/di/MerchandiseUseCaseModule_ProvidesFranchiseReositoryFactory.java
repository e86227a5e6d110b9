/*
 * Dagger provider that builds GetFranchiseUseCase from a MerchandiseApi by calling the module's
 * providesFranchiseReository. Each get() pulls the API from its provider and passes it to the
 * module, and nothing is cached here.
 */
package tv.chili.android.genericmobile.catalog.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.merchandise.MerchandiseApi;
import tv.chili.catalog.android.merchandise.interactors.GetFranchiseUseCase;

public final class MerchandiseUseCaseModule_ProvidesFranchiseReositoryFactory implements Provider<GetFranchiseUseCase> {
    private final MerchandiseUseCaseModule module;

    /**
     * Supplies a MerchandiseApi, despite its repository name.
     */
    private final Provider<MerchandiseApi> merchandiseRepositoryProvider;

    public MerchandiseUseCaseModule_ProvidesFranchiseReositoryFactory(
            MerchandiseUseCaseModule module,
            Provider<MerchandiseApi> merchandiseRepositoryProvider) {
        this.module = module;
        this.merchandiseRepositoryProvider = merchandiseRepositoryProvider;
    }

    @Override
    public GetFranchiseUseCase get() {
        // The API is fetched from its provider on every call, before the module runs.
        return providesFranchiseReository(module, merchandiseRepositoryProvider.get());
    }

    public static MerchandiseUseCaseModule_ProvidesFranchiseReositoryFactory create(
            MerchandiseUseCaseModule module,
            Provider<MerchandiseApi> merchandiseRepositoryProvider) {
        // Static entry point the graph uses instead of the constructor.
        return new MerchandiseUseCaseModule_ProvidesFranchiseReositoryFactory(module, merchandiseRepositoryProvider);
    }

    public static GetFranchiseUseCase providesFranchiseReository(MerchandiseUseCaseModule instance,
            MerchandiseApi merchandiseRepository) {
        // A null result from the module throws NullPointerException here, before any caller sees
        // it.
        return Preconditions.checkNotNullFromProvides(instance.providesFranchiseReository(merchandiseRepository));
    }
}
