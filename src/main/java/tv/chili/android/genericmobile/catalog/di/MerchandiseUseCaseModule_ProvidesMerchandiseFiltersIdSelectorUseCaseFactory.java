/*
 * Supplies a MerchandiseFiltersIdSelectorUseCase by calling the module's no-argument
 * providesMerchandiseFiltersIdSelectorUseCase. The instance method get() and the static provider
 * method share that one path.
 */
package tv.chili.android.genericmobile.catalog.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.merchandise.interactors.MerchandiseFiltersIdSelectorUseCase;

public final class MerchandiseUseCaseModule_ProvidesMerchandiseFiltersIdSelectorUseCaseFactory implements Provider<MerchandiseFiltersIdSelectorUseCase> {
    private final MerchandiseUseCaseModule module;

    @Override
    public MerchandiseFiltersIdSelectorUseCase get() {
        // No dependencies are resolved here. Each get() simply asks the module again, with no
        // caching at this level.
        return providesMerchandiseFiltersIdSelectorUseCase(module);
    }

    public MerchandiseUseCaseModule_ProvidesMerchandiseFiltersIdSelectorUseCaseFactory(
            MerchandiseUseCaseModule module) {
        this.module = module;
    }

    public static MerchandiseUseCaseModule_ProvidesMerchandiseFiltersIdSelectorUseCaseFactory create(
            MerchandiseUseCaseModule module) {
        return new MerchandiseUseCaseModule_ProvidesMerchandiseFiltersIdSelectorUseCaseFactory(module);
    }

    public static MerchandiseFiltersIdSelectorUseCase providesMerchandiseFiltersIdSelectorUseCase(
            MerchandiseUseCaseModule module) {
        // A null result from the module is rejected with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(module.providesMerchandiseFiltersIdSelectorUseCase());
    }
}
