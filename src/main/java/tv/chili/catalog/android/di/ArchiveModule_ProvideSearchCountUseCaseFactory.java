/*
 * Supplies SearchCountUseCase by passing the remote ArchiveRepositoryContract to ArchiveModule.
 * create captures the module and the provider once. Each get calls the module again with a freshly
 * resolved repository, and the static method throws if the module returns null.
 */
package tv.chili.catalog.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;
import tv.chili.catalog.android.archive.usecase.SearchCountUseCase;

public final class ArchiveModule_ProvideSearchCountUseCaseFactory implements Factory<SearchCountUseCase> {
  private final ArchiveModule module;

  private final Provider<ArchiveRepositoryContract> remoteRepositoryProvider;

  private ArchiveModule_ProvideSearchCountUseCaseFactory(ArchiveModule module,
      Provider<ArchiveRepositoryContract> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SearchCountUseCase get() {
    return provideSearchCountUseCase(module, remoteRepositoryProvider.get());
  }

  public static ArchiveModule_ProvideSearchCountUseCaseFactory create(ArchiveModule module,
      Provider<ArchiveRepositoryContract> remoteRepositoryProvider) {
    return new ArchiveModule_ProvideSearchCountUseCaseFactory(module, remoteRepositoryProvider);
  }

  public static SearchCountUseCase provideSearchCountUseCase(ArchiveModule instance,
      ArchiveRepositoryContract remoteRepository) {
    // checkNotNullFromProvides passes a non-null value through unchanged and throws
    // NullPointerException on null, so consumers never see a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchCountUseCase(remoteRepository));
  }
}
