/*
 * Supplies a GetRecommandationUseCase by asking its stored provider for a MerchandiseRepository
 * and passing it to MerchandisingModule. Every get() repeats that lookup and module call and keeps
 * nothing, so sharing depends on the provider and module. The static method does the same from a
 * repository already in hand and rejects a null result from the module.
 */
package tv.chili.android.apps.merchandise.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.merchandise.MerchandiseRepository;
import tv.chili.catalog.android.merchandise.interactors.GetRecommandationUseCase;

/**
 * Provider of GetRecommandationUseCase. MerchandisingModule builds it from a MerchandiseRepository
 * that an Provider provider supplies.
 */
public final class MerchandisingModule_ProvidesGetRecommandationUseCaseFactory implements Factory {
  private final MerchandisingModule module;

  private final Provider merchandisingRepositoryProvider;

  public MerchandisingModule_ProvidesGetRecommandationUseCaseFactory(MerchandisingModule module,
      Provider merchandisingRepositoryProvider) {
    this.module = module;
    this.merchandisingRepositoryProvider = merchandisingRepositoryProvider;
  }

  @Override
  public GetRecommandationUseCase get() {
    // The raw provider forces the cast; a wrongly wired provider surfaces here as a
    // ClassCastException.
    return providesGetRecommandationUseCase(module, (MerchandiseRepository) merchandisingRepositoryProvider.get());
  }

  public static MerchandisingModule_ProvidesGetRecommandationUseCaseFactory create(
      MerchandisingModule module,
      Provider merchandisingRepositoryProvider) {
    return new MerchandisingModule_ProvidesGetRecommandationUseCaseFactory(module, merchandisingRepositoryProvider);
  }

  public static GetRecommandationUseCase providesGetRecommandationUseCase(
      MerchandisingModule instance, MerchandiseRepository merchandisingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetRecommandationUseCase(merchandisingRepository));
  }
}
