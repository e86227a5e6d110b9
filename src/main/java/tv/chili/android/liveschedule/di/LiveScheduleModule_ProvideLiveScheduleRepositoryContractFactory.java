/*
 * Dagger factory that turns a LiveScheduleApi into a LiveScheduleRepositoryContract through the
 * module's provideLiveScheduleRepositoryContract. create keeps the module and the API provider;
 * get resolves one API instance and hands it to the static helper, which fails with
 * NullPointerException if the module returns null.
 */
package tv.chili.android.liveschedule.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.domain.LiveScheduleRepositoryContract;
import tv.chili.android.liveschedule.services.retrofit.api.LiveScheduleApi;

public final class LiveScheduleModule_ProvideLiveScheduleRepositoryContractFactory implements Factory<LiveScheduleRepositoryContract> {
  private final LiveScheduleModule module;

  private final Provider<LiveScheduleApi> liveScheduleApiProvider;

  private LiveScheduleModule_ProvideLiveScheduleRepositoryContractFactory(LiveScheduleModule module,
      Provider<LiveScheduleApi> liveScheduleApiProvider) {
    this.module = module;
    this.liveScheduleApiProvider = liveScheduleApiProvider;
  }

  @Override
  public LiveScheduleRepositoryContract get() {
    return provideLiveScheduleRepositoryContract(module, liveScheduleApiProvider.get());
  }

  public static LiveScheduleModule_ProvideLiveScheduleRepositoryContractFactory create(
      LiveScheduleModule module, Provider<LiveScheduleApi> liveScheduleApiProvider) {
    // The constructor is private, so this static method is the only way to build the factory; the
    // providers are stored, not called, at this point.
    return new LiveScheduleModule_ProvideLiveScheduleRepositoryContractFactory(module, liveScheduleApiProvider);
  }

  public static LiveScheduleRepositoryContract provideLiveScheduleRepositoryContract(
      LiveScheduleModule instance, LiveScheduleApi liveScheduleApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveScheduleRepositoryContract(liveScheduleApi));
  }
}
