/*
 * Supplies SearchFiltersUseCase from ArchiveModule, given the remote ArchiveRepositoryContract.
 * create stores the module and the repository provider. get resolves the repository on every call
 * and hands it to the static provideSearchFiltersUseCase.
 */
package tv.chili.catalog.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;
import tv.chili.catalog.android.archive.usecase.SearchFiltersUseCase;

public final class ArchiveModule_ProvideSearchFiltersUseCaseFactory implements Factory<SearchFiltersUseCase> {
  private final ArchiveModule module;

  /**
   * Unlike the tag-group and kind filter use cases, this one receives no local repository.
   */
  private final Provider<ArchiveRepositoryContract> remoteRepositoryProvider;

  private ArchiveModule_ProvideSearchFiltersUseCaseFactory(ArchiveModule module,
      Provider<ArchiveRepositoryContract> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SearchFiltersUseCase get() {
    return provideSearchFiltersUseCase(module, remoteRepositoryProvider.get());
  }

  public static ArchiveModule_ProvideSearchFiltersUseCaseFactory create(ArchiveModule module,
      Provider<ArchiveRepositoryContract> remoteRepositoryProvider) {
    return new ArchiveModule_ProvideSearchFiltersUseCaseFactory(module, remoteRepositoryProvider);
  }

  /**
   * Static form that builds the use case from a ready repository; a null from the module ends in
   * an exception, not a null result.
   */
  public static SearchFiltersUseCase provideSearchFiltersUseCase(ArchiveModule instance,
      ArchiveRepositoryContract remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchFiltersUseCase(remoteRepository));
  }
}
