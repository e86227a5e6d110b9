/*
 * Produces SearchFiltersUseCase objects for Dagger, handing each one the ArchiveRepositoryContract
 * currently supplied by the stored provider.
 */
package tv.chili.catalog.android.archive.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;

public final class SearchFiltersUseCase_Factory implements Factory<SearchFiltersUseCase> {
  private final Provider<ArchiveRepositoryContract> remoteRepoProvider;

  private SearchFiltersUseCase_Factory(Provider<ArchiveRepositoryContract> remoteRepoProvider) {
    this.remoteRepoProvider = remoteRepoProvider;
  }

  @Override
  public SearchFiltersUseCase get() {
    // The provider is resolved on every get(), and this factory never reuses an earlier use case.
    return newInstance(remoteRepoProvider.get());
  }

  public static SearchFiltersUseCase_Factory create(
      Provider<ArchiveRepositoryContract> remoteRepoProvider) {
    return new SearchFiltersUseCase_Factory(remoteRepoProvider);
  }

  /**
   * Static entry point that skips the provider and wraps a repository the caller already holds.
   */
  public static SearchFiltersUseCase newInstance(ArchiveRepositoryContract repository) {
    return new SearchFiltersUseCase(repository);
  }
}
