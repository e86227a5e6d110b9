package tv.chili.android.apps.merchandise.di;

import ac.a_2;

import fb.b_2;

import tv.chili.catalog.android.merchandise.MerchandiseRepository;
import tv.chili.catalog.android.merchandise.interactors.GetRecommandationUseCase;

/**
 * Provider of GetRecommandationUseCase. MerchandisingModule builds it from a MerchandiseRepository
 * that an a_2 provider supplies.
 */
public final class MerchandisingModule_ProvidesGetRecommandationUseCaseFactory implements a_2 {
  private final MerchandisingModule module;

  private final a_2 merchandisingRepositoryProvider;

  public MerchandisingModule_ProvidesGetRecommandationUseCaseFactory(MerchandisingModule module,
      a_2 merchandisingRepositoryProvider) {
    this.module = module;
    this.merchandisingRepositoryProvider = merchandisingRepositoryProvider;
  }

  @Override
  public GetRecommandationUseCase get() {
    // The repository provider is queried on every call. Any reuse of the repository depends on
    // that provider, not on this class.
    return providesGetRecommandationUseCase(module, (MerchandiseRepository) merchandisingRepositoryProvider.get());
  }

  public static MerchandisingModule_ProvidesGetRecommandationUseCaseFactory create(
      MerchandisingModule module,
      a_2 merchandisingRepositoryProvider) {
    return new MerchandisingModule_ProvidesGetRecommandationUseCaseFactory(module, merchandisingRepositoryProvider);
  }

  public static GetRecommandationUseCase providesGetRecommandationUseCase(
      MerchandisingModule instance, MerchandiseRepository merchandisingRepository) {
    // The module's result passes through b_2.c and is then cast.
    return (GetRecommandationUseCase) b_2.c(instance.providesGetRecommandationUseCase(merchandisingRepository));
  }
}
