/*
 * Supplies RemoteLibraryRepository instances to Dagger: create stores a PersonalAreaApi provider,
 * and each get asks it for an api and passes that to newInstance. newInstance calls the
 * constructor, so nothing is cached here and each get builds a new repository.
 */
package com.velnero.features.personal_area.api.library;

import com.velnero.features.personal_area.api.PersonalAreaApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteLibraryRepository_Factory implements Factory<RemoteLibraryRepository> {
  private final Provider<PersonalAreaApi> apiProvider;

  private RemoteLibraryRepository_Factory(Provider<PersonalAreaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteLibraryRepository get() {
    return newInstance(apiProvider.get());
  }

  public static RemoteLibraryRepository_Factory create(Provider<PersonalAreaApi> apiProvider) {
    return new RemoteLibraryRepository_Factory(apiProvider);
  }

  public static RemoteLibraryRepository newInstance(PersonalAreaApi api) {
    return new RemoteLibraryRepository(api);
  }
}
