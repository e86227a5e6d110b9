/*
 * Supplies a SearchCountUseCase built by the module from one ArchiveRepositoryContract. That
 * repository is taken from the remote provider each time get() is called, and the factory keeps
 * only the module and that provider.
 */
package tv.chili.catalog.android.analytics.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;
import tv.chili.catalog.android.archive.usecase.SearchCountUseCase;

public final class ArchiveModule_ProvideSearchCountUseCaseFactory implements Provider {
  private final ArchiveModule module;

  private final Provider remoteRepositoryProvider;

  public ArchiveModule_ProvideSearchCountUseCaseFactory(
      ArchiveModule module,
      Provider remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SearchCountUseCase get() {
    // The raw provider result is cast to ArchiveRepositoryContract, so an object of any other type
    // fails with ClassCastException.
    return provideSearchCountUseCase(module, (ArchiveRepositoryContract) remoteRepositoryProvider.get());
  }

  public static ArchiveModule_ProvideSearchCountUseCaseFactory create(ArchiveModule module,
      Provider remoteRepositoryProvider) {
    return new ArchiveModule_ProvideSearchCountUseCaseFactory(module, remoteRepositoryProvider);
  }

  /**
   * A null use case from the module raises NullPointerException.
   */
  public static SearchCountUseCase provideSearchCountUseCase(ArchiveModule instance,
      ArchiveRepositoryContract remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchCountUseCase(remoteRepository));
  }
}
