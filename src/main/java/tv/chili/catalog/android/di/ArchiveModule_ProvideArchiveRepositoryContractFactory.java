/*
 * Supplies an ArchiveRepositoryContract built from three APIs: archive, search and showcases.
 * create stores the module and one provider per API. get resolves them in that order and passes
 * them to the static provideArchiveRepositoryContract, which forwards them to the module and
 * rejects a null result. Another factory in this package supplies the same contract type from
 * provideArchiveLocalRepository, so consumers receive one or the other depending on which provider
 * they are given.
 */
package tv.chili.catalog.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract;
import tv.chili.catalog.android.services.retrofit.api.ArchiveApi;
import tv.chili.catalog.android.services.retrofit.api.SearchApi;
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi;

public final class ArchiveModule_ProvideArchiveRepositoryContractFactory implements Factory<ArchiveRepositoryContract> {
  private final ArchiveModule module;

  private final Provider<ArchiveApi> archiveApiProvider;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<ShowcasesApi> showcasesApiProvider;

  private ArchiveModule_ProvideArchiveRepositoryContractFactory(ArchiveModule module,
      Provider<ArchiveApi> archiveApiProvider, Provider<SearchApi> searchApiProvider,
      Provider<ShowcasesApi> showcasesApiProvider) {
    this.module = module;
    this.archiveApiProvider = archiveApiProvider;
    this.searchApiProvider = searchApiProvider;
    this.showcasesApiProvider = showcasesApiProvider;
  }

  @Override
  public ArchiveRepositoryContract get() {
    // Each get resolves all three APIs, so a failure in any one provider fails the whole call.
    return provideArchiveRepositoryContract(module, archiveApiProvider.get(), searchApiProvider.get(), showcasesApiProvider.get());
  }

  public static ArchiveModule_ProvideArchiveRepositoryContractFactory create(
      ArchiveModule module, Provider<ArchiveApi> archiveApiProvider,
      Provider<SearchApi> searchApiProvider, Provider<ShowcasesApi> showcasesApiProvider) {
    return new ArchiveModule_ProvideArchiveRepositoryContractFactory(module, archiveApiProvider, searchApiProvider, showcasesApiProvider);
  }

  public static ArchiveRepositoryContract provideArchiveRepositoryContract(ArchiveModule instance,
      ArchiveApi archiveApi, SearchApi searchApi, ShowcasesApi showcasesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideArchiveRepositoryContract(archiveApi, searchApi, showcasesApi));
  }
}
