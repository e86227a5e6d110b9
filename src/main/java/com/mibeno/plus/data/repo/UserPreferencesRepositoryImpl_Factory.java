/*
 * Builds a UserPreferencesRepositoryImpl around a Preferences DataStore taken from a provider.
 * get() asks the provider for the store on every call and passes it to newInstance. newInstance
 * runs the constructor, so each get() returns a new repository object even if the provider hands
 * back the same store.
 */
package com.mibeno.plus.data.repo;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPreferencesRepositoryImpl_Factory implements Factory<UserPreferencesRepositoryImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private UserPreferencesRepositoryImpl_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserPreferencesRepositoryImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static UserPreferencesRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new UserPreferencesRepositoryImpl_Factory(dataStoreProvider);
  }

  public static UserPreferencesRepositoryImpl newInstance(DataStore<Preferences> dataStore) {
    return new UserPreferencesRepositoryImpl(dataStore);
  }
}
