/*
 * Dagger factory that supplies the LiveScheduleSearchRepository interface by passing a DataStore
 * to the module's provideLiveScheduleSearchRepository, unlike
 * LiveScheduleSearchRepositoryImpl_Factory, which calls the implementation constructor itself.
 * create keeps the module and the DataStore provider; get resolves one DataStore per call.
 */
package tv.chili.android.liveschedule.di;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.LiveScheduleSearchRepository;

public final class LiveScheduleModule_ProvideLiveScheduleSearchRepositoryFactory implements Factory<LiveScheduleSearchRepository> {
  private final LiveScheduleModule module;

  private final Provider<DataStore> dataStoreProvider;

  private LiveScheduleModule_ProvideLiveScheduleSearchRepositoryFactory(LiveScheduleModule module,
      Provider<DataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LiveScheduleSearchRepository get() {
    return provideLiveScheduleSearchRepository(module, dataStoreProvider.get());
  }

  public static LiveScheduleModule_ProvideLiveScheduleSearchRepositoryFactory create(
      LiveScheduleModule module, Provider<DataStore> dataStoreProvider) {
    return new LiveScheduleModule_ProvideLiveScheduleSearchRepositoryFactory(module, dataStoreProvider);
  }

  public static LiveScheduleSearchRepository provideLiveScheduleSearchRepository(
      LiveScheduleModule instance, DataStore dataStore) {
    // The static form lets callers supply a module and a DataStore directly; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveScheduleSearchRepository(dataStore));
  }
}
