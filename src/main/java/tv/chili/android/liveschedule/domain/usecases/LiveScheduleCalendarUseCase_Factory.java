/*
 * Creates LiveScheduleCalendarUseCase instances for Dagger: the factory keeps a provider of the
 * repository contract, and each get call pulls a repository from it and hands it to newInstance,
 * which calls the use case constructor.
 */
package tv.chili.android.liveschedule.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract;

public final class LiveScheduleCalendarUseCase_Factory implements Factory<LiveScheduleCalendarUseCase> {
  private final Provider<LiveScheduleRepositoryContract> repositoryProvider;

  private LiveScheduleCalendarUseCase_Factory(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveScheduleCalendarUseCase get() {
    // Every call builds a new use case; whether the repository is shared between them depends on
    // how its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static LiveScheduleCalendarUseCase_Factory create(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    return new LiveScheduleCalendarUseCase_Factory(repositoryProvider);
  }

  public static LiveScheduleCalendarUseCase newInstance(LiveScheduleRepositoryContract repository) {
    return new LiveScheduleCalendarUseCase(repository);
  }
}
