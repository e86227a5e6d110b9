/*
 * Dagger factory that obtains a DataStore by passing a Context to the module's
 * provideLiveScheduleDataStore. create stores the module and the context provider; get resolves
 * the context and goes through the static helper, which rejects a null.
 */
package tv.chili.android.liveschedule.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LiveScheduleModule_ProvideLiveScheduleDataStoreFactory implements Factory<DataStore> {
  private final LiveScheduleModule module;

  private final Provider<Context> contextProvider;

  private LiveScheduleModule_ProvideLiveScheduleDataStoreFactory(LiveScheduleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    // The DataStore type is raw, so no element type is checked here; each call reruns the module
    // method.
    return provideLiveScheduleDataStore(module, contextProvider.get());
  }

  public static LiveScheduleModule_ProvideLiveScheduleDataStoreFactory create(
      LiveScheduleModule module, Provider<Context> contextProvider) {
    return new LiveScheduleModule_ProvideLiveScheduleDataStoreFactory(module, contextProvider);
  }

  public static DataStore provideLiveScheduleDataStore(LiveScheduleModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveScheduleDataStore(context));
  }
}
