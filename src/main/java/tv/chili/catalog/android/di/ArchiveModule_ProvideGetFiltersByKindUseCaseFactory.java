/*
 * Supplies GetFiltersByKindUseCase built from two ArchiveRepositoryContract instances, a remote
 * one and a local one. create stores both providers. Each get resolves the remote repository and
 * then the local one, and passes them to the module through the static provide method, which
 * rejects a null result.
 */
package tv.chili.catalog.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;
import tv.chili.catalog.android.archive.usecase.GetFiltersByKindUseCase;

public final class ArchiveModule_ProvideGetFiltersByKindUseCaseFactory implements Factory<GetFiltersByKindUseCase> {
  private final ArchiveModule module;

  /**
   * Both repository providers share one type, so only their position tells them apart. Swapping
   * the arguments to create or to provideGetFiltersByKindUseCase still compiles but hands the use
   * case the wrong repositories.
   */
  private final Provider<ArchiveRepositoryContract> remoteRepositoryProvider;

  private final Provider<ArchiveRepositoryContract> localRepositoryProvider;

  private ArchiveModule_ProvideGetFiltersByKindUseCaseFactory(ArchiveModule module,
      Provider<ArchiveRepositoryContract> remoteRepositoryProvider,
      Provider<ArchiveRepositoryContract> localRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetFiltersByKindUseCase get() {
    return provideGetFiltersByKindUseCase(module, remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static ArchiveModule_ProvideGetFiltersByKindUseCaseFactory create(ArchiveModule module,
      Provider<ArchiveRepositoryContract> remoteRepositoryProvider,
      Provider<ArchiveRepositoryContract> localRepositoryProvider) {
    return new ArchiveModule_ProvideGetFiltersByKindUseCaseFactory(module, remoteRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Parameter order is remote, then local, matching the module method it calls.
   */
  public static GetFiltersByKindUseCase provideGetFiltersByKindUseCase(ArchiveModule instance,
      ArchiveRepositoryContract remoteRepository, ArchiveRepositoryContract localRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFiltersByKindUseCase(remoteRepository, localRepository));
  }
}
