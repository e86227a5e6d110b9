/*
 * Dagger factory that produces a LiveScheduleRailsUseCase from a LiveScheduleRepositoryContract
 * through the module method provideLiveScheduleSearchUseCase. create stores the module and the
 * repository provider; get resolves the repository and passes it through the static helper, which
 * refuses a null result.
 */
package tv.chili.android.liveschedule.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailsUseCase;

public final class LiveScheduleModule_ProvideLiveScheduleSearchUseCaseFactory implements Factory<LiveScheduleRailsUseCase> {
  private final LiveScheduleModule module;

  private final Provider<LiveScheduleRepositoryContract> liveScheduleRepositoryProvider;

  private LiveScheduleModule_ProvideLiveScheduleSearchUseCaseFactory(LiveScheduleModule module,
      Provider<LiveScheduleRepositoryContract> liveScheduleRepositoryProvider) {
    this.module = module;
    this.liveScheduleRepositoryProvider = liveScheduleRepositoryProvider;
  }

  @Override
  public LiveScheduleRailsUseCase get() {
    // The repository provider is consulted on every call, so whether use cases share a repository
    // depends on that provider, not on this class.
    return provideLiveScheduleSearchUseCase(module, liveScheduleRepositoryProvider.get());
  }

  public static LiveScheduleModule_ProvideLiveScheduleSearchUseCaseFactory create(
      LiveScheduleModule module,
      Provider<LiveScheduleRepositoryContract> liveScheduleRepositoryProvider) {
    return new LiveScheduleModule_ProvideLiveScheduleSearchUseCaseFactory(module, liveScheduleRepositoryProvider);
  }

  public static LiveScheduleRailsUseCase provideLiveScheduleSearchUseCase(LiveScheduleModule instance,
      LiveScheduleRepositoryContract liveScheduleRepository) {
    // Throws NullPointerException when the module method returns null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveScheduleSearchUseCase(liveScheduleRepository));
  }
}
