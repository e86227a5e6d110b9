/*
 * Builds an ArchiveRepositoryContract from an ArchiveApi and a SearchApi, each drawn from its own
 * provider at the moment get() runs, and leaves construction to the module. The static create and
 * provide methods let callers either build the factory or skip it and pass ready dependencies
 * directly.
 */
package tv.chili.catalog.android.analytics.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;
import tv.chili.catalog.android.services.retrofit.api.ArchiveApi;
import tv.chili.catalog.android.services.retrofit.api.SearchApi;

public final class ArchiveModule_ProvideArchiveRepositoryContractFactory implements Provider {
  private final ArchiveModule module;

  private final Provider archiveApiProvider;

  private final Provider searchApiProvider;

  public ArchiveModule_ProvideArchiveRepositoryContractFactory(
      ArchiveModule module,
      Provider archiveApiProvider,
      Provider searchApiProvider) {
    this.module = module;
    this.archiveApiProvider = archiveApiProvider;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public ArchiveRepositoryContract get() {
    // The archive API is requested before the search API. Each raw result is cast, and a
    // mismatched type raises ClassCastException.
    return provideArchiveRepositoryContract(module, (ArchiveApi) archiveApiProvider.get(), (SearchApi) searchApiProvider.get());
  }

  public static ArchiveModule_ProvideArchiveRepositoryContractFactory create(ArchiveModule module,
      Provider archiveApiProvider, Provider searchApiProvider) {
    return new ArchiveModule_ProvideArchiveRepositoryContractFactory(module, archiveApiProvider, searchApiProvider);
  }

  /**
   * Null output from the module raises NullPointerException instead of reaching the caller.
   */
  public static ArchiveRepositoryContract provideArchiveRepositoryContract(ArchiveModule instance,
      ArchiveApi archiveApi, SearchApi searchApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideArchiveRepositoryContract(archiveApi, searchApi));
  }
}
