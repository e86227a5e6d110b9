/*
 * Supplies LiveScheduleRailsUseCase to Dagger by storing a repository-contract provider and, on
 * get, constructing the use case with whatever repository that provider returns.
 */
package tv.chili.android.liveschedule.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract;

public final class LiveScheduleRailsUseCase_Factory implements Factory<LiveScheduleRailsUseCase> {
  private final Provider<LiveScheduleRepositoryContract> repositoryProvider;

  private LiveScheduleRailsUseCase_Factory(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveScheduleRailsUseCase get() {
    // Resolved lazily: a failure inside the provider surfaces here, at get, and not when the
    // factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static LiveScheduleRailsUseCase_Factory create(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    return new LiveScheduleRailsUseCase_Factory(repositoryProvider);
  }

  public static LiveScheduleRailsUseCase newInstance(LiveScheduleRepositoryContract repository) {
    return new LiveScheduleRailsUseCase(repository);
  }
}
