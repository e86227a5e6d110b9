/*
 * Dagger provider for the franchise list selector over FranchiseModelFull. It holds only the
 * module, and each get() asks the module again, so whether one selector is shared depends on the
 * module or the surrounding scope.
 */
package tv.chili.android.genericmobile.catalog.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.merchandise.interactors.FranchiseListSelectorUseCase;
import tv.chili.catalog.android.merchandise.models.FranchiseModelFull;

public final class MerchandiseUseCaseModule_ProvidesFranchiseFullFilterUseCaseFactory implements Provider<FranchiseListSelectorUseCase<FranchiseModelFull>> {
    private final MerchandiseUseCaseModule module;

    public MerchandiseUseCaseModule_ProvidesFranchiseFullFilterUseCaseFactory(
            MerchandiseUseCaseModule module) {
        this.module = module;
    }

    @Override
    public FranchiseListSelectorUseCase<FranchiseModelFull> get() {
        // Calls the module anew on each call, with no caching here.
        return providesFranchiseFullFilterUseCase(module);
    }

    public static MerchandiseUseCaseModule_ProvidesFranchiseFullFilterUseCaseFactory create(
            MerchandiseUseCaseModule module) {
        return new MerchandiseUseCaseModule_ProvidesFranchiseFullFilterUseCaseFactory(module);
    }

    public static FranchiseListSelectorUseCase<FranchiseModelFull> providesFranchiseFullFilterUseCase(
            MerchandiseUseCaseModule instance) {
        // A null result from the module throws NullPointerException here, before any caller sees
        // it.
        return Preconditions.checkNotNullFromProvides(instance.providesFranchiseFullFilterUseCase());
    }
}
