/*
 * Builds TraceBiRequestUseCase objects for Dagger: the factory keeps a Provider for the repository
 * and passes its value to newInstance on each get(), so every call returns a new use case.
 */
package tv.chili.common.android.libs.analytics.retrofit;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A provider-instance that creates instances of {@link TraceBiRequestUseCase}.
 */
public final class TraceBiRequestUseCase_Factory implements Factory<TraceBiRequestUseCase> {
  private final Provider<AnalyticRepositoryContract> repoProvider;

  private TraceBiRequestUseCase_Factory(Provider<AnalyticRepositoryContract> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TraceBiRequestUseCase get() {
    // The repository is fetched when get() runs, not when the factory is created, so whether use
    // cases share a repository depends on how that provider is scoped.
    return newInstance(repoProvider.get());
  }

  public static TraceBiRequestUseCase_Factory create(
      Provider<AnalyticRepositoryContract> repoProvider) {
    return new TraceBiRequestUseCase_Factory(repoProvider);
  }

  public static TraceBiRequestUseCase newInstance(AnalyticRepositoryContract repo) {
    return new TraceBiRequestUseCase(repo);
  }
}
