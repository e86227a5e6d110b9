/*
 * Dagger provider for the franchise list selector over FranchiseModel. It holds only the module,
 * and each get() asks the module again, so whether callers share one selector depends on the
 * module or the surrounding scope.
 */
package tv.chili.android.genericmobile.catalog.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.merchandise.interactors.FranchiseListSelectorUseCase;
import tv.chili.catalog.android.merchandise.models.FranchiseModel;

public final class MerchandiseUseCaseModule_ProvidesFranchiseFilterUseCaseFactory implements Provider<FranchiseListSelectorUseCase<FranchiseModel>> {
    private final MerchandiseUseCaseModule module;

    public MerchandiseUseCaseModule_ProvidesFranchiseFilterUseCaseFactory(
            MerchandiseUseCaseModule module) {
        this.module = module;
    }

    @Override
    public FranchiseListSelectorUseCase<FranchiseModel> get() {
        // Calls the module anew on each call, with no caching here.
        return providesFranchiseFilterUseCase(module);
    }

    public static MerchandiseUseCaseModule_ProvidesFranchiseFilterUseCaseFactory create(
            MerchandiseUseCaseModule module) {
        return new MerchandiseUseCaseModule_ProvidesFranchiseFilterUseCaseFactory(module);
    }

    public static FranchiseListSelectorUseCase<FranchiseModel> providesFranchiseFilterUseCase(
            MerchandiseUseCaseModule instance) {
        // A null result from the module throws NullPointerException here, before any caller sees
        // it.
        return Preconditions.checkNotNullFromProvides(instance.providesFranchiseFilterUseCase());
    }
}
