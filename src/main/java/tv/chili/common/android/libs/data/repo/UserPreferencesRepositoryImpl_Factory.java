/*
 * Builds UserPreferencesRepositoryImpl objects for Dagger. The factory keeps a provider of the
 * preferences DataStore, and each get() call takes a DataStore from it and passes it to
 * newInstance, which runs the constructor. create() wraps a provider in a new factory, and
 * newInstance can be called directly when a DataStore is already at hand.
 */
package tv.chili.common.android.libs.data.repo;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPreferencesRepositoryImpl_Factory implements Factory<UserPreferencesRepositoryImpl> {
  private final Provider<DataStore<Preferences>> userDataStorePreferencesProvider;

  public UserPreferencesRepositoryImpl_Factory(
      Provider<DataStore<Preferences>> userDataStorePreferencesProvider) {
    this.userDataStorePreferencesProvider = userDataStorePreferencesProvider;
  }

  @Override
  public UserPreferencesRepositoryImpl get() {
    // Asks the provider again on every call, so whether repeated get() calls share one DataStore
    // depends on how that provider is scoped.
    return newInstance(userDataStorePreferencesProvider.get());
  }

  public static UserPreferencesRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> userDataStorePreferencesProvider) {
    return new UserPreferencesRepositoryImpl_Factory(userDataStorePreferencesProvider);
  }

  public static UserPreferencesRepositoryImpl newInstance(
      DataStore<Preferences> userDataStorePreferences) {
    return new UserPreferencesRepositoryImpl(userDataStorePreferences);
  }
}
