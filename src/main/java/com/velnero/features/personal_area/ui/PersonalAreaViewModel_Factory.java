/*
 * Builds PersonalAreaViewModel for Dagger from two providers, one for GetLibraryUseCase and one
 * for LibraryRepository. create stores both providers in a fresh factory on each call. get
 * resolves the use case first and the repository second, then hands them to newInstance, which
 * calls the constructor with the arguments in that order.
 */
package com.velnero.features.personal_area.ui;

import com.velnero.features.personal_area.api.library.GetLibraryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.userdata.android.library.LibraryRepository;

public final class PersonalAreaViewModel_Factory implements Factory<PersonalAreaViewModel> {
  private final Provider<GetLibraryUseCase> getLibraryUseCaseProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private PersonalAreaViewModel_Factory(Provider<GetLibraryUseCase> getLibraryUseCaseProvider,
      Provider<LibraryRepository> libraryRepositoryProvider) {
    this.getLibraryUseCaseProvider = getLibraryUseCaseProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public PersonalAreaViewModel get() {
    // Both providers are read on every get, so a new ViewModel always receives whatever instances
    // they return at that moment.
    return newInstance(getLibraryUseCaseProvider.get(), libraryRepositoryProvider.get());
  }

  public static PersonalAreaViewModel_Factory create(
      Provider<GetLibraryUseCase> getLibraryUseCaseProvider,
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new PersonalAreaViewModel_Factory(getLibraryUseCaseProvider, libraryRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies. The argument order must
   * match the constructor's, with the use case before the repository.
   */
  public static PersonalAreaViewModel newInstance(GetLibraryUseCase getLibraryUseCase,
      LibraryRepository libraryRepository) {
    return new PersonalAreaViewModel(getLibraryUseCase, libraryRepository);
  }
}
