/*
 * Supplies LiveScheduleNextMatchesUseCase to Dagger: create wraps a repository-contract provider
 * in a factory, get asks that provider for a repository each time, and newInstance feeds it to the
 * use case constructor, so no use case is cached here.
 */
package tv.chili.android.liveschedule.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract;

public final class LiveScheduleNextMatchesUseCase_Factory implements Factory<LiveScheduleNextMatchesUseCase> {
  private final Provider<LiveScheduleRepositoryContract> repositoryProvider;

  private LiveScheduleNextMatchesUseCase_Factory(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveScheduleNextMatchesUseCase get() {
    // The provider is read on each call and never during construction of the factory.
    return newInstance(repositoryProvider.get());
  }

  public static LiveScheduleNextMatchesUseCase_Factory create(
      Provider<LiveScheduleRepositoryContract> repositoryProvider) {
    return new LiveScheduleNextMatchesUseCase_Factory(repositoryProvider);
  }

  public static LiveScheduleNextMatchesUseCase newInstance(
      LiveScheduleRepositoryContract repository) {
    return new LiveScheduleNextMatchesUseCase(repository);
  }
}
