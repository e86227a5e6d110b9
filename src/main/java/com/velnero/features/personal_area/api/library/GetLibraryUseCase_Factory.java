/*
 * Supplies GetLibraryUseCase instances to Dagger: create stores a RemoteLibraryRepository
 * provider, and each get pulls a repository from it and hands it to newInstance. newInstance calls
 * the constructor, so every get yields a new use case.
 */
package com.velnero.features.personal_area.api.library;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLibraryUseCase_Factory implements Factory<GetLibraryUseCase> {
  private final Provider<RemoteLibraryRepository> libraryRepositoryProvider;

  /**
   * The constructor is private, so create is the entry point.
   */
  private GetLibraryUseCase_Factory(Provider<RemoteLibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public GetLibraryUseCase get() {
    return newInstance(libraryRepositoryProvider.get());
  }

  public static GetLibraryUseCase_Factory create(
      Provider<RemoteLibraryRepository> libraryRepositoryProvider) {
    return new GetLibraryUseCase_Factory(libraryRepositoryProvider);
  }

  public static GetLibraryUseCase newInstance(RemoteLibraryRepository libraryRepository) {
    return new GetLibraryUseCase(libraryRepository);
  }
}
