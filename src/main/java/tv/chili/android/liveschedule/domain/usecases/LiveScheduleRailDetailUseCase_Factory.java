/*
 * Produces LiveScheduleRailDetailUseCase objects for Dagger: create builds the factory around a
 * repository-contract provider, and get resolves that provider and delegates to newInstance, which
 * constructs the use case.
 */
package tv.chili.android.liveschedule.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract;

public final class LiveScheduleRailDetailUseCase_Factory implements Factory<LiveScheduleRailDetailUseCase> {
  private final Provider<LiveScheduleRepositoryContract> repositoryProvider;

  private LiveScheduleRailDetailUseCase_Factory(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveScheduleRailDetailUseCase get() {
    // No caching happens here: two get calls give two use cases, which may share one repository if
    // its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static LiveScheduleRailDetailUseCase_Factory create(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    return new LiveScheduleRailDetailUseCase_Factory(repositoryProvider);
  }

  public static LiveScheduleRailDetailUseCase newInstance(
      LiveScheduleRepositoryContract repository) {
    return new LiveScheduleRailDetailUseCase(repository);
  }
}
