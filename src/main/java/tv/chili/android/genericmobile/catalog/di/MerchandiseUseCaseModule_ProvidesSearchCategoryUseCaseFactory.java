/*
 * Supplies a SearchCategoryUseCase to Dagger. get() and the static create method wrap the module
 * so the graph can ask for the use case without touching the module directly.
 */
package tv.chili.android.genericmobile.catalog.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.genericmobile.catalog.interactors.SearchCategoryUseCase;

public final class MerchandiseUseCaseModule_ProvidesSearchCategoryUseCaseFactory implements Provider<SearchCategoryUseCase> {
    private final MerchandiseUseCaseModule module;

    @Override
    public SearchCategoryUseCase get() {
        // Called on each request, and no result is stored.
        return providesSearchCategoryUseCase(module);
    }

    public MerchandiseUseCaseModule_ProvidesSearchCategoryUseCaseFactory(
            MerchandiseUseCaseModule module) {
        this.module = module;
    }

    public static MerchandiseUseCaseModule_ProvidesSearchCategoryUseCaseFactory create(
            MerchandiseUseCaseModule module) {
        return new MerchandiseUseCaseModule_ProvidesSearchCategoryUseCaseFactory(module);
    }

    public static SearchCategoryUseCase providesSearchCategoryUseCase(
            MerchandiseUseCaseModule module) {
        // checkNotNullFromProvides makes a null return from the module throw a
        // NullPointerException when the use case is provided.
        return Preconditions.checkNotNullFromProvides(module.providesSearchCategoryUseCase());
    }
}
