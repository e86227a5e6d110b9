/*
 * Dagger factory for FifaCallbackUseCase. create() wraps a repository provider, and each get()
 * takes a FifaLoginRepository from it and builds a new use case through newInstance.
 */
package tv.chili.android.fifacommon.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FifaCallbackUseCase_Factory implements Factory<FifaCallbackUseCase> {
  /**
   * This is queried on every get(), so whether the repository is shared is decided by the
   * provider, not here.
   */
  private final Provider<FifaLoginRepository> repoProvider;

  private FifaCallbackUseCase_Factory(Provider<FifaLoginRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FifaCallbackUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static FifaCallbackUseCase_Factory create(Provider<FifaLoginRepository> repoProvider) {
    return new FifaCallbackUseCase_Factory(repoProvider);
  }

  public static FifaCallbackUseCase newInstance(FifaLoginRepository repo) {
    return new FifaCallbackUseCase(repo);
  }
}
