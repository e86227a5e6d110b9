/*
 * Builds LiveScheduleTopPicksUseCase objects for Dagger: create wraps a repository-contract
 * provider, and each get fetches a repository from it and constructs a new use case through
 * newInstance.
 */
package tv.chili.android.liveschedule.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract;

public final class LiveScheduleTopPicksUseCase_Factory implements Factory<LiveScheduleTopPicksUseCase> {
  private final Provider<LiveScheduleRepositoryContract> repositoryProvider;

  private LiveScheduleTopPicksUseCase_Factory(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveScheduleTopPicksUseCase get() {
    // Returns a distinct use case on each call; whether the repository behind it is shared depends
    // on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static LiveScheduleTopPicksUseCase_Factory create(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    return new LiveScheduleTopPicksUseCase_Factory(repositoryProvider);
  }

  public static LiveScheduleTopPicksUseCase newInstance(LiveScheduleRepositoryContract repository) {
    return new LiveScheduleTopPicksUseCase(repository);
  }
}
