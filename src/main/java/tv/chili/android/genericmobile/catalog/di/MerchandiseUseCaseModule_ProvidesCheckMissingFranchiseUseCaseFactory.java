/*
 * Dagger provider for the missing-franchise check use case. It needs nothing but the module, so
 * get() simply calls the module through the static provide method, and it caches nothing itself.
 */
package tv.chili.android.genericmobile.catalog.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.merchandise.interactors.CheckMissingFranchiseUseCase;

public final class MerchandiseUseCaseModule_ProvidesCheckMissingFranchiseUseCaseFactory implements Provider<CheckMissingFranchiseUseCase> {
    private final MerchandiseUseCaseModule module;

    public MerchandiseUseCaseModule_ProvidesCheckMissingFranchiseUseCaseFactory(
            MerchandiseUseCaseModule module) {
        this.module = module;
    }

    @Override
    public CheckMissingFranchiseUseCase get() {
        // Calls the module again on every get().
        return providesCheckMissingFranchiseUseCase(module);
    }

    public static MerchandiseUseCaseModule_ProvidesCheckMissingFranchiseUseCaseFactory create(
            MerchandiseUseCaseModule module) {
        return new MerchandiseUseCaseModule_ProvidesCheckMissingFranchiseUseCaseFactory(module);
    }

    public static CheckMissingFranchiseUseCase providesCheckMissingFranchiseUseCase(
            MerchandiseUseCaseModule instance) {
        // A null result from the module throws NullPointerException here, before any caller sees
        // it.
        return Preconditions.checkNotNullFromProvides(instance.providesCheckMissingFranchiseUseCase());
    }
}
