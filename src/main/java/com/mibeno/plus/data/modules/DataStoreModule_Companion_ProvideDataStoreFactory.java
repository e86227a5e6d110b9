/*
 * Supplies the Preferences DataStore by taking a Context from its provider and passing it to
 * provideDataStore on DataStoreModule's Kotlin companion object. create() wraps the provider, and
 * get() resolves it on every call. The static method can be called directly when a Context is
 * already at hand.
 */
package com.mibeno.plus.data.modules;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreModule_Companion_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private DataStoreModule_Companion_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(contextProvider.get());
  }

  public static DataStoreModule_Companion_ProvideDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_Companion_ProvideDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideDataStore(Context context) {
    // A null result from the companion method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.Companion.provideDataStore(context));
  }
}
