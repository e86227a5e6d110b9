/*
 * Builds MyUserPreferencesRepository instances for Dagger from a provider of a preferences
 * DataStore. get() resolves the provider and hands the DataStore to the static newInstance, which
 * calls the constructor; create() wraps a provider in a new factory.
 */
package tv.chili.common.android.libs.data.repo;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyUserPreferencesRepository_Factory implements Factory<MyUserPreferencesRepository> {
  private final Provider<DataStore<Preferences>> userDataStorePreferencesProvider;

  public MyUserPreferencesRepository_Factory(
      Provider<DataStore<Preferences>> userDataStorePreferencesProvider) {
    this.userDataStorePreferencesProvider = userDataStorePreferencesProvider;
  }

  @Override
  public MyUserPreferencesRepository get() {
    // The DataStore is fetched on each get(), and each call builds a new repository.
    return newInstance(userDataStorePreferencesProvider.get());
  }

  public static MyUserPreferencesRepository_Factory create(
      Provider<DataStore<Preferences>> userDataStorePreferencesProvider) {
    return new MyUserPreferencesRepository_Factory(userDataStorePreferencesProvider);
  }

  public static MyUserPreferencesRepository newInstance(
      DataStore<Preferences> userDataStorePreferences) {
    return new MyUserPreferencesRepository(userDataStorePreferences);
  }
}
