/*
 * Supplies LiveScheduleSearchUseCase to Dagger, taking its one dependency, the repository
 * contract, from a provider stored at create time and read on every get before the use case
 * constructor runs through newInstance.
 */
package tv.chili.android.liveschedule.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract;

public final class LiveScheduleSearchUseCase_Factory implements Factory<LiveScheduleSearchUseCase> {
  /**
   * Only read inside get; the constructor just stores it.
   */
  private final Provider<LiveScheduleRepositoryContract> repositoryContractProvider;

  private LiveScheduleSearchUseCase_Factory(
      Provider<LiveScheduleRepositoryContract> repositoryContractProvider) {
    this.repositoryContractProvider = repositoryContractProvider;
  }

  @Override
  public LiveScheduleSearchUseCase get() {
    return newInstance(repositoryContractProvider.get());
  }

  public static LiveScheduleSearchUseCase_Factory create(
      Provider<LiveScheduleRepositoryContract> repositoryContractProvider) {
    return new LiveScheduleSearchUseCase_Factory(repositoryContractProvider);
  }

  public static LiveScheduleSearchUseCase newInstance(
      LiveScheduleRepositoryContract repositoryContract) {
    return new LiveScheduleSearchUseCase(repositoryContract);
  }
}
