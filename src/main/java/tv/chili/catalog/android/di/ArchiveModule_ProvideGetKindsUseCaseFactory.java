/*
 * Supplies GetKindsUseCase from ArchiveModule using only the remote ArchiveRepositoryContract.
 * create stores the module and that provider. Each get resolves the repository and delegates to
 * the static provideGetKindsUseCase, which throws rather than return null.
 */
package tv.chili.catalog.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;
import tv.chili.catalog.android.archive.usecase.GetKindsUseCase;

public final class ArchiveModule_ProvideGetKindsUseCaseFactory implements Factory<GetKindsUseCase> {
  private final ArchiveModule module;

  /**
   * Only a remote repository is taken here, unlike the filter use cases, which also take a local
   * one. The provider decides which repository implementation arrives.
   */
  private final Provider<ArchiveRepositoryContract> remoteRepositoryProvider;

  private ArchiveModule_ProvideGetKindsUseCaseFactory(ArchiveModule module,
      Provider<ArchiveRepositoryContract> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public GetKindsUseCase get() {
    return provideGetKindsUseCase(module, remoteRepositoryProvider.get());
  }

  public static ArchiveModule_ProvideGetKindsUseCaseFactory create(ArchiveModule module,
      Provider<ArchiveRepositoryContract> remoteRepositoryProvider) {
    return new ArchiveModule_ProvideGetKindsUseCaseFactory(module, remoteRepositoryProvider);
  }

  public static GetKindsUseCase provideGetKindsUseCase(ArchiveModule instance,
      ArchiveRepositoryContract remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetKindsUseCase(remoteRepository));
  }
}
