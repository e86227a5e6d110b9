/*
 * Dagger factory for LiveScheduleSearchRepositoryImpl: create wraps a DataStore provider, and get
 * takes one DataStore from it and passes it to newInstance, which calls the constructor directly.
 */
package tv.chili.android.liveschedule;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveScheduleSearchRepositoryImpl_Factory implements Factory<LiveScheduleSearchRepositoryImpl> {
  private final Provider<DataStore> dataStoreProvider;

  private LiveScheduleSearchRepositoryImpl_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LiveScheduleSearchRepositoryImpl get() {
    // A fresh repository is constructed on every call; nothing is cached here.
    return newInstance(dataStoreProvider.get());
  }

  public static LiveScheduleSearchRepositoryImpl_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new LiveScheduleSearchRepositoryImpl_Factory(dataStoreProvider);
  }

  public static LiveScheduleSearchRepositoryImpl newInstance(DataStore dataStore) {
    return new LiveScheduleSearchRepositoryImpl(dataStore);
  }
}
