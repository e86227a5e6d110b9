/*
 * Supplies GetKindsUseCase objects to Dagger, each wired to an ArchiveRepositoryContract taken
 * from the stored provider.
 */
package tv.chili.catalog.android.archive.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;

public final class GetKindsUseCase_Factory implements Factory<GetKindsUseCase> {
  private final Provider<ArchiveRepositoryContract> repoProvider;

  private GetKindsUseCase_Factory(Provider<ArchiveRepositoryContract> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetKindsUseCase get() {
    // A new use case is built per call, and the repository is fetched from the provider each time
    // rather than cached in this factory.
    return newInstance(repoProvider.get());
  }

  public static GetKindsUseCase_Factory create(Provider<ArchiveRepositoryContract> repoProvider) {
    return new GetKindsUseCase_Factory(repoProvider);
  }

  public static GetKindsUseCase newInstance(ArchiveRepositoryContract repository) {
    return new GetKindsUseCase(repository);
  }
}
