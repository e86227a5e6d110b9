/*
 * Supplies a MerchandiseSelectionsListUseCase by calling the module's
 * providesSelectionFilterUseCase. The factory keeps only the module reference, so the result
 * depends entirely on that method.
 */
package tv.chili.android.genericmobile.catalog.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.merchandise.interactors.MerchandiseSelectionsListUseCase;

public final class MerchandiseUseCaseModule_ProvidesSelectionFilterUseCaseFactory implements Provider<MerchandiseSelectionsListUseCase> {
    private final MerchandiseUseCaseModule module;

    @Override
    public MerchandiseSelectionsListUseCase get() {
        // Runs the module method on each call, with no caching in this factory.
        return providesSelectionFilterUseCase(module);
    }

    public MerchandiseUseCaseModule_ProvidesSelectionFilterUseCaseFactory(
            MerchandiseUseCaseModule module) {
        this.module = module;
    }

    public static MerchandiseUseCaseModule_ProvidesSelectionFilterUseCaseFactory create(
            MerchandiseUseCaseModule module) {
        return new MerchandiseUseCaseModule_ProvidesSelectionFilterUseCaseFactory(module);
    }

    public static MerchandiseSelectionsListUseCase providesSelectionFilterUseCase(
            MerchandiseUseCaseModule module) {
        // A null from the module becomes a NullPointerException rather than an injected null.
        return Preconditions.checkNotNullFromProvides(module.providesSelectionFilterUseCase());
    }
}
