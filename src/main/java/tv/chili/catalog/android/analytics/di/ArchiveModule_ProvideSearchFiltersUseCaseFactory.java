/*
 * Creates a SearchFiltersUseCase by handing the module a repository contract fetched from the
 * remote provider. The fetch happens on every get(), and this class stores no built use case
 * between calls.
 */
package tv.chili.catalog.android.analytics.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;
import tv.chili.catalog.android.archive.usecase.SearchFiltersUseCase;

public final class ArchiveModule_ProvideSearchFiltersUseCaseFactory implements Provider {
  private final ArchiveModule module;

  private final Provider remoteRepositoryProvider;

  public ArchiveModule_ProvideSearchFiltersUseCaseFactory(
      ArchiveModule module,
      Provider remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SearchFiltersUseCase get() {
    // Casting the untyped provider result means a wrongly bound provider surfaces here as
    // ClassCastException.
    return provideSearchFiltersUseCase(module, (ArchiveRepositoryContract) remoteRepositoryProvider.get());
  }

  public static ArchiveModule_ProvideSearchFiltersUseCaseFactory create(ArchiveModule module,
      Provider remoteRepositoryProvider) {
    return new ArchiveModule_ProvideSearchFiltersUseCaseFactory(module, remoteRepositoryProvider);
  }

  /**
   * The static form lets callers supply the repository directly; a null from the module throws
   * NullPointerException.
   */
  public static SearchFiltersUseCase provideSearchFiltersUseCase(ArchiveModule instance,
      ArchiveRepositoryContract remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchFiltersUseCase(remoteRepository));
  }
}
