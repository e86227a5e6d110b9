/*
 * Supplies SearchUseCase instances through the Factory interface by delegating to
 * ArchiveModule.provideSearchUseCase. Each get() first resolves an ArchiveRepositoryContract from
 * the injected provider, then passes it with the module to the static provideSearchUseCase. That
 * static method rejects a null result from the module method.
 */
package tv.chili.catalog.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;
import tv.chili.catalog.android.search.usecase.SearchUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArchiveModule_ProvideSearchUseCaseFactory implements Factory<SearchUseCase> {
  private final ArchiveModule module;

  // The repository is fetched from this provider on every get() rather than held here, so the
  // provider's own scoping decides whether one repository instance is reused.
  private final Provider<ArchiveRepositoryContract> remoteRepositoryProvider;

  private ArchiveModule_ProvideSearchUseCaseFactory(ArchiveModule module,
      Provider<ArchiveRepositoryContract> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SearchUseCase get() {
    return provideSearchUseCase(module, remoteRepositoryProvider.get());
  }

  // The constructor is private, so instances are built only through this method.
  public static ArchiveModule_ProvideSearchUseCaseFactory create(ArchiveModule module,
      Provider<ArchiveRepositoryContract> remoteRepositoryProvider) {
    return new ArchiveModule_ProvideSearchUseCaseFactory(module, remoteRepositoryProvider);
  }

  public static SearchUseCase provideSearchUseCase(ArchiveModule instance,
      ArchiveRepositoryContract remoteRepository) {
    // checkNotNullFromProvides throws when the module method returns null, so callers of get()
    // never see a null SearchUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchUseCase(remoteRepository));
  }
}
