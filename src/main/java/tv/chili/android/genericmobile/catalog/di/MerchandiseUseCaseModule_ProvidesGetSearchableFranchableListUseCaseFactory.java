/*
 * Supplies a GetSearchableFranchiseUseCase to Dagger. get() takes a MerchandiseApi from the
 * injected provider and passes it to the module's providesGetSearchableFranchableListUseCase. The
 * static create and providesGetSearchableFranchableListUseCase methods let callers build the
 * factory, or run the module call, without holding an instance.
 */
package tv.chili.android.genericmobile.catalog.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.merchandise.MerchandiseApi;
import tv.chili.catalog.android.merchandise.interactors.GetSearchableFranchiseUseCase;

public final class MerchandiseUseCaseModule_ProvidesGetSearchableFranchableListUseCaseFactory implements Provider<GetSearchableFranchiseUseCase> {
    private final MerchandiseUseCaseModule module;

    private final Provider<MerchandiseApi> merchandiseRepositoryProvider;

    @Override
    public GetSearchableFranchiseUseCase get() {
        // The provider is asked again on every get() and nothing is cached here, so each call runs
        // the module method anew.
        return providesGetSearchableFranchableListUseCase(module, merchandiseRepositoryProvider.get());
    }

    public MerchandiseUseCaseModule_ProvidesGetSearchableFranchableListUseCaseFactory(
            MerchandiseUseCaseModule module,
            Provider<MerchandiseApi> merchandiseRepositoryProvider) {
        this.module = module;
        this.merchandiseRepositoryProvider = merchandiseRepositoryProvider;
    }

    public static MerchandiseUseCaseModule_ProvidesGetSearchableFranchableListUseCaseFactory create(
            MerchandiseUseCaseModule module,
            Provider<MerchandiseApi> merchandiseRepositoryProvider) {
        return new MerchandiseUseCaseModule_ProvidesGetSearchableFranchableListUseCaseFactory(module, merchandiseRepositoryProvider);
    }

    public static GetSearchableFranchiseUseCase providesGetSearchableFranchableListUseCase(
            MerchandiseUseCaseModule module, MerchandiseApi merchandiseRepository) {
        // Throws a NullPointerException if the module method returns null, so a null use case
        // never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(module.providesGetSearchableFranchableListUseCase(merchandiseRepository));
    }
}
