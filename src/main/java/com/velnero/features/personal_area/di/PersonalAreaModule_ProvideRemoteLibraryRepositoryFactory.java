/*
 * Lets Dagger obtain a RemoteLibraryRepository from PersonalAreaModule's
 * provideRemoteLibraryRepository method. create pairs one module instance with a PersonalAreaApi
 * provider. Each get fetches an api and routes it through the static method, which callers holding
 * both values can also call directly.
 */
package com.velnero.features.personal_area.di;

import com.velnero.features.personal_area.api.PersonalAreaApi;
import com.velnero.features.personal_area.api.library.RemoteLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonalAreaModule_ProvideRemoteLibraryRepositoryFactory implements Factory<RemoteLibraryRepository> {
  /**
   * Every get calls the same module instance stored here.
   */
  private final PersonalAreaModule module;

  private final Provider<PersonalAreaApi> apiProvider;

  private PersonalAreaModule_ProvideRemoteLibraryRepositoryFactory(PersonalAreaModule module,
      Provider<PersonalAreaApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteLibraryRepository get() {
    return provideRemoteLibraryRepository(module, apiProvider.get());
  }

  public static PersonalAreaModule_ProvideRemoteLibraryRepositoryFactory create(
      PersonalAreaModule module, Provider<PersonalAreaApi> apiProvider) {
    return new PersonalAreaModule_ProvideRemoteLibraryRepositoryFactory(module, apiProvider);
  }

  public static RemoteLibraryRepository provideRemoteLibraryRepository(PersonalAreaModule instance,
      PersonalAreaApi api) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches the use case built from it.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteLibraryRepository(api));
  }
}
