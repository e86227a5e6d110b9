/*
 * Creates LiveScheduleLiveNowUseCase objects for Dagger by pairing a stored repository-contract
 * provider with a static constructor call; get fetches a repository and passes it on, so the
 * dependency graph decides which repository each use case receives.
 */
package tv.chili.android.liveschedule.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract;

public final class LiveScheduleLiveNowUseCase_Factory implements Factory<LiveScheduleLiveNowUseCase> {
  private final Provider<LiveScheduleRepositoryContract> repositoryProvider;

  private LiveScheduleLiveNowUseCase_Factory(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveScheduleLiveNowUseCase get() {
    // A fresh use case per call; the provider, not this class, controls whether the repository is
    // reused.
    return newInstance(repositoryProvider.get());
  }

  public static LiveScheduleLiveNowUseCase_Factory create(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    return new LiveScheduleLiveNowUseCase_Factory(repositoryProvider);
  }

  public static LiveScheduleLiveNowUseCase newInstance(LiveScheduleRepositoryContract repository) {
    return new LiveScheduleLiveNowUseCase(repository);
  }
}
