/*
 * Dagger factory for FifaLoginAuthorizeUseCase. create() stores a repository provider, and each
 * get() fetches a FifaLoginRepository and passes it to newInstance to build a fresh use case.
 */
package tv.chili.android.fifacommon.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FifaLoginAuthorizeUseCase_Factory implements Factory<FifaLoginAuthorizeUseCase> {
  private final Provider<FifaLoginRepository> repoProvider;

  private FifaLoginAuthorizeUseCase_Factory(Provider<FifaLoginRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FifaLoginAuthorizeUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Only stores the provider; no repository is resolved until get() runs.
   */
  public static FifaLoginAuthorizeUseCase_Factory create(
      Provider<FifaLoginRepository> repoProvider) {
    return new FifaLoginAuthorizeUseCase_Factory(repoProvider);
  }

  public static FifaLoginAuthorizeUseCase newInstance(FifaLoginRepository repo) {
    return new FifaLoginAuthorizeUseCase(repo);
  }
}
