/*
 * Builds SearchFiltersByTagGroupUseCase objects for Dagger, each given two
 * ArchiveRepositoryContract instances: one from the remote provider and one from the local
 * provider.
 */
package tv.chili.catalog.android.archive.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;

public final class SearchFiltersByTagGroupUseCase_Factory implements Factory<SearchFiltersByTagGroupUseCase> {
  private final Provider<ArchiveRepositoryContract> remoteRepoProvider;

  private final Provider<ArchiveRepositoryContract> localRepoProvider;

  private SearchFiltersByTagGroupUseCase_Factory(
      Provider<ArchiveRepositoryContract> remoteRepoProvider,
      Provider<ArchiveRepositoryContract> localRepoProvider) {
    this.remoteRepoProvider = remoteRepoProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public SearchFiltersByTagGroupUseCase get() {
    // Java evaluates arguments left to right, so the remote provider is resolved before the local
    // one, and a failure in the remote one means local is never asked.
    return newInstance(remoteRepoProvider.get(), localRepoProvider.get());
  }

  /**
   * Both parameters share one type, so a swapped order would still compile. Remote must stay first
   * and local second through create, the constructor and newInstance.
   */
  public static SearchFiltersByTagGroupUseCase_Factory create(
      Provider<ArchiveRepositoryContract> remoteRepoProvider,
      Provider<ArchiveRepositoryContract> localRepoProvider) {
    return new SearchFiltersByTagGroupUseCase_Factory(remoteRepoProvider, localRepoProvider);
  }

  public static SearchFiltersByTagGroupUseCase newInstance(ArchiveRepositoryContract remoteRepository,
      ArchiveRepositoryContract localRepository) {
    return new SearchFiltersByTagGroupUseCase(remoteRepository, localRepository);
  }
}
