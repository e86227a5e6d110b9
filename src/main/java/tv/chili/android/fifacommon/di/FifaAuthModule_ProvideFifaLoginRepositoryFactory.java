/*
 * Produces the FifaLoginRepository binding by taking a WayApi from its provider and handing it to
 * FifaAuthModule.provideFifaLoginRepository. The static create method builds the factory, and get
 * resolves the dependency at call time.
 */
package tv.chili.android.fifacommon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.android.fifacommon.login.FifaLoginRepository;
import tv.chili.common.android.libs.authentication.api.WayApi;

public final class FifaAuthModule_ProvideFifaLoginRepositoryFactory implements Factory<FifaLoginRepository> {
  private final FifaAuthModule module;

  private final Provider<WayApi> apiProvider;

  private FifaAuthModule_ProvideFifaLoginRepositoryFactory(FifaAuthModule module,
      Provider<WayApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FifaLoginRepository get() {
    // Resolves the WayApi anew on every call, and any caching depends on that provider.
    return provideFifaLoginRepository(module, apiProvider.get());
  }

  public static FifaAuthModule_ProvideFifaLoginRepositoryFactory create(FifaAuthModule module,
      Provider<WayApi> apiProvider) {
    return new FifaAuthModule_ProvideFifaLoginRepositoryFactory(module, apiProvider);
  }

  public static FifaLoginRepository provideFifaLoginRepository(FifaAuthModule instance,
      WayApi api) {
    // A null return from the module method fails here with NullPointerException instead of
    // reaching the repository's users.
    return Preconditions.checkNotNullFromProvides(instance.provideFifaLoginRepository(api));
  }
}
