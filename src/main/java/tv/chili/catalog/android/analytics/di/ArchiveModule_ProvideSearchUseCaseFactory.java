/*
 * Provides a SearchUseCase from the search package, built by the archive module from the remote
 * ArchiveRepositoryContract. Each get() pulls the repository from its provider and calls the
 * module once more.
 */
package tv.chili.catalog.android.analytics.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;
import tv.chili.catalog.android.search.usecase.SearchUseCase;

public final class ArchiveModule_ProvideSearchUseCaseFactory implements Provider {
  private final ArchiveModule module;

  private final Provider remoteRepositoryProvider;

  public ArchiveModule_ProvideSearchUseCaseFactory(
      ArchiveModule module,
      Provider remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SearchUseCase get() {
    // The provider is untyped, so its value is cast, and any other type raises ClassCastException.
    return provideSearchUseCase(module, (ArchiveRepositoryContract) remoteRepositoryProvider.get());
  }

  public static ArchiveModule_ProvideSearchUseCaseFactory create(ArchiveModule module,
      Provider remoteRepositoryProvider) {
    return new ArchiveModule_ProvideSearchUseCaseFactory(module, remoteRepositoryProvider);
  }

  /**
   * Wraps the module call so a null SearchUseCase throws NullPointerException rather than being
   * returned.
   */
  public static SearchUseCase provideSearchUseCase(ArchiveModule instance,
      ArchiveRepositoryContract remoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchUseCase(remoteRepository));
  }
}
