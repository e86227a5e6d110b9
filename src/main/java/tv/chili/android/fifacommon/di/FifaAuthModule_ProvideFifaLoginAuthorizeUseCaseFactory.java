/*
 * Produces a FifaLoginAuthorizeUseCase for Dagger. It takes a FifaLoginRepository from its
 * provider and passes it to FifaAuthModule.provideFifaLoginAuthorizeUseCase. The constructor is
 * private, so create is the only way to obtain the factory.
 */
package tv.chili.android.fifacommon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.android.fifacommon.login.FifaLoginAuthorizeUseCase;
import tv.chili.android.fifacommon.login.FifaLoginRepository;

public final class FifaAuthModule_ProvideFifaLoginAuthorizeUseCaseFactory implements Factory<FifaLoginAuthorizeUseCase> {
  private final FifaAuthModule module;

  private final Provider<FifaLoginRepository> repoProvider;

  private FifaAuthModule_ProvideFifaLoginAuthorizeUseCaseFactory(FifaAuthModule module,
      Provider<FifaLoginRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public FifaLoginAuthorizeUseCase get() {
    // The repository provider is queried on every call, so each get() goes back to the module
    // instead of reusing an earlier result.
    return provideFifaLoginAuthorizeUseCase(module, repoProvider.get());
  }

  public static FifaAuthModule_ProvideFifaLoginAuthorizeUseCaseFactory create(FifaAuthModule module,
      Provider<FifaLoginRepository> repoProvider) {
    return new FifaAuthModule_ProvideFifaLoginAuthorizeUseCaseFactory(module, repoProvider);
  }

  public static FifaLoginAuthorizeUseCase provideFifaLoginAuthorizeUseCase(FifaAuthModule instance,
      FifaLoginRepository repo) {
    // Throws NullPointerException if the module method returns null, so no caller ever receives a
    // null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideFifaLoginAuthorizeUseCase(repo));
  }
}
