/*
 * Builds GetFiltersByKindUseCase objects for Dagger by pulling an ArchiveRepositoryContract from
 * the stored provider and passing it to the use case constructor.
 */
package tv.chili.catalog.android.archive.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;

public final class GetFiltersByKindUseCase_Factory implements Factory<GetFiltersByKindUseCase> {
  private final Provider<ArchiveRepositoryContract> remoteRepoProvider;

  private GetFiltersByKindUseCase_Factory(Provider<ArchiveRepositoryContract> remoteRepoProvider) {
    this.remoteRepoProvider = remoteRepoProvider;
  }

  @Override
  public GetFiltersByKindUseCase get() {
    // The provider is queried on every get(), so each new use case receives whatever repository
    // instance the provider yields at that moment.
    return newInstance(remoteRepoProvider.get());
  }

  public static GetFiltersByKindUseCase_Factory create(
      Provider<ArchiveRepositoryContract> remoteRepoProvider) {
    return new GetFiltersByKindUseCase_Factory(remoteRepoProvider);
  }

  public static GetFiltersByKindUseCase newInstance(ArchiveRepositoryContract repository) {
    return new GetFiltersByKindUseCase(repository);
  }
}
