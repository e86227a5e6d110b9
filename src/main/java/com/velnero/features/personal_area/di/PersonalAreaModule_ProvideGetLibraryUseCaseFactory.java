/*
 * Lets Dagger obtain a GetLibraryUseCase from PersonalAreaModule's provideGetLibraryUseCase
 * method. create pairs one module instance with a RemoteLibraryRepository provider. Each get
 * fetches a repository and routes it through the static method, which callers holding both values
 * can also call directly.
 */
package com.velnero.features.personal_area.di;

import com.velnero.features.personal_area.api.library.GetLibraryUseCase;
import com.velnero.features.personal_area.api.library.RemoteLibraryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonalAreaModule_ProvideGetLibraryUseCaseFactory implements Factory<GetLibraryUseCase> {
  /**
   * Every get calls the same module instance stored here.
   */
  private final PersonalAreaModule module;

  private final Provider<RemoteLibraryRepository> repoProvider;

  private PersonalAreaModule_ProvideGetLibraryUseCaseFactory(PersonalAreaModule module,
      Provider<RemoteLibraryRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetLibraryUseCase get() {
    return provideGetLibraryUseCase(module, repoProvider.get());
  }

  public static PersonalAreaModule_ProvideGetLibraryUseCaseFactory create(
      PersonalAreaModule module, Provider<RemoteLibraryRepository> repoProvider) {
    return new PersonalAreaModule_ProvideGetLibraryUseCaseFactory(module, repoProvider);
  }

  public static GetLibraryUseCase provideGetLibraryUseCase(PersonalAreaModule instance,
      RemoteLibraryRepository repo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this never hands null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLibraryUseCase(repo));
  }
}
