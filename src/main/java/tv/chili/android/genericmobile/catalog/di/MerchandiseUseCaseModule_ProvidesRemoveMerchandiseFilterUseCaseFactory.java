/*
 * Supplies a RemoveMerchandiseFilterUseCase to Dagger. get() delegates to a static method that
 * calls the module's no-argument providesRemoveMerchandiseFilterUseCase.
 */
package tv.chili.android.genericmobile.catalog.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.merchandise.interactors.RemoveMerchandiseFilterUseCase;

public final class MerchandiseUseCaseModule_ProvidesRemoveMerchandiseFilterUseCaseFactory implements Provider<RemoveMerchandiseFilterUseCase> {
    private final MerchandiseUseCaseModule module;

    @Override
    public RemoveMerchandiseFilterUseCase get() {
        // Every call goes back to the module, so whether the same use case comes back depends on
        // the module, not on this class.
        return providesRemoveMerchandiseFilterUseCase(module);
    }

    public MerchandiseUseCaseModule_ProvidesRemoveMerchandiseFilterUseCaseFactory(
            MerchandiseUseCaseModule module) {
        this.module = module;
    }

    public static MerchandiseUseCaseModule_ProvidesRemoveMerchandiseFilterUseCaseFactory create(
            MerchandiseUseCaseModule module) {
        return new MerchandiseUseCaseModule_ProvidesRemoveMerchandiseFilterUseCaseFactory(module);
    }

    public static RemoveMerchandiseFilterUseCase providesRemoveMerchandiseFilterUseCase(
            MerchandiseUseCaseModule module) {
        // Fails fast with a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.providesRemoveMerchandiseFilterUseCase());
    }
}
