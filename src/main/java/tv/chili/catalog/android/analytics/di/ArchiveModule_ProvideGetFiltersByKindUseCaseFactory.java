/*
 * Produces a GetFiltersByKindUseCase from two ArchiveRepositoryContract values, one from a
 * provider named remote and one named local, and passes both to the module. Because the two
 * arguments share a type, only the order in which they are passed tells them apart.
 */
package tv.chili.catalog.android.analytics.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;
import tv.chili.catalog.android.archive.usecase.GetFiltersByKindUseCase;

public final class ArchiveModule_ProvideGetFiltersByKindUseCaseFactory implements Provider {
  private final ArchiveModule module;

  private final Provider remoteRepositoryProvider;

  private final Provider localRepositoryProvider;

  public ArchiveModule_ProvideGetFiltersByKindUseCaseFactory(
      ArchiveModule module,
      Provider remoteRepositoryProvider,
      Provider localRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetFiltersByKindUseCase get() {
    // Remote is fetched and cast first, then local. Swapping the two providers in the constructor
    // would silently swap their roles, since the compiler cannot catch it.
    return provideGetFiltersByKindUseCase(module, (ArchiveRepositoryContract) remoteRepositoryProvider.get(), (ArchiveRepositoryContract) localRepositoryProvider.get());
  }

  public static ArchiveModule_ProvideGetFiltersByKindUseCaseFactory create(ArchiveModule module,
      Provider remoteRepositoryProvider, Provider localRepositoryProvider) {
    return new ArchiveModule_ProvideGetFiltersByKindUseCaseFactory(module, remoteRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static GetFiltersByKindUseCase provideGetFiltersByKindUseCase(ArchiveModule instance,
      ArchiveRepositoryContract remoteRepository, ArchiveRepositoryContract localRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFiltersByKindUseCase(remoteRepository, localRepository));
  }
}
