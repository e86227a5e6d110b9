/*
 * Builds LiveScheduleRailContentsUseCase for Dagger from one dependency, the repository contract;
 * the provider is stored at create time and only read when get runs, which then forwards the
 * repository to the constructor through newInstance.
 */
package tv.chili.android.liveschedule.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract;

public final class LiveScheduleRailContentsUseCase_Factory implements Factory<LiveScheduleRailContentsUseCase> {
  private final Provider<LiveScheduleRepositoryContract> repositoryProvider;

  private LiveScheduleRailContentsUseCase_Factory(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveScheduleRailContentsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LiveScheduleRailContentsUseCase_Factory create(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    return new LiveScheduleRailContentsUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand; it does nothing beyond calling
   * the constructor.
   */
  public static LiveScheduleRailContentsUseCase newInstance(
      LiveScheduleRepositoryContract repository) {
    return new LiveScheduleRailContentsUseCase(repository);
  }
}
