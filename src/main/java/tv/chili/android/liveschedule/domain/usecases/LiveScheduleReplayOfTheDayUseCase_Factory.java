/*
 * Creates LiveScheduleReplayOfTheDayUseCase for Dagger: the factory holds one provider of the
 * repository contract, and get pulls a repository from it and passes it to newInstance, a plain
 * constructor call that can also be used on its own.
 */
package tv.chili.android.liveschedule.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract;

public final class LiveScheduleReplayOfTheDayUseCase_Factory implements Factory<LiveScheduleReplayOfTheDayUseCase> {
  private final Provider<LiveScheduleRepositoryContract> repositoryProvider;

  private LiveScheduleReplayOfTheDayUseCase_Factory(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveScheduleReplayOfTheDayUseCase get() {
    // Each call yields a new use case object; whether the repository is shared is up to the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static LiveScheduleReplayOfTheDayUseCase_Factory create(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    return new LiveScheduleReplayOfTheDayUseCase_Factory(repositoryProvider);
  }

  public static LiveScheduleReplayOfTheDayUseCase newInstance(
      LiveScheduleRepositoryContract repository) {
    return new LiveScheduleReplayOfTheDayUseCase(repository);
  }
}
