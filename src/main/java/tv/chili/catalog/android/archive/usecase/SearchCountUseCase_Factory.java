/*
 * Creates SearchCountUseCase objects for Dagger, each constructed around an
 * ArchiveRepositoryContract obtained from the single stored provider.
 */
package tv.chili.catalog.android.archive.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;

public final class SearchCountUseCase_Factory implements Factory<SearchCountUseCase> {
  private final Provider<ArchiveRepositoryContract> remoteRepoProvider;

  private SearchCountUseCase_Factory(Provider<ArchiveRepositoryContract> remoteRepoProvider) {
    this.remoteRepoProvider = remoteRepoProvider;
  }

  @Override
  public SearchCountUseCase get() {
    // Every call resolves the provider again and returns a separate use case object.
    return newInstance(remoteRepoProvider.get());
  }

  public static SearchCountUseCase_Factory create(
      Provider<ArchiveRepositoryContract> remoteRepoProvider) {
    return new SearchCountUseCase_Factory(remoteRepoProvider);
  }

  /**
   * newInstance bypasses the provider, so callers can pass a repository directly, for example a
   * test double.
   */
  public static SearchCountUseCase newInstance(ArchiveRepositoryContract repository) {
    return new SearchCountUseCase(repository);
  }
}
