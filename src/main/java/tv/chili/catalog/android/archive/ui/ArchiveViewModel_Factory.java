package tv.chili.catalog.android.archive.ui;

import he.a_2;

import tv.chili.catalog.android.archive.usecase.ClearFiltersUseCase;
import tv.chili.catalog.android.archive.usecase.ConvertDataUseCase;
import tv.chili.catalog.android.archive.usecase.GetFiltersByKindUseCase;
import tv.chili.catalog.android.archive.usecase.SearchCountUseCase;
import tv.chili.catalog.android.archive.usecase.SortFiltersUseCase;
import tv.chili.catalog.android.archive.usecase.ToggleFilterUseCase;
import tv.chili.catalog.android.archive.usecase.UpdateFiltersUseCase;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

/**
 * Builds ArchiveViewModel from eight injected sources. The parameter order is the same in the
 * constructor, create() and newInstance(), and it must match ArchiveViewModel's constructor.
 */
public final class ArchiveViewModel_Factory implements a_2<ArchiveViewModel> {
  private final a_2<GetFiltersByKindUseCase> getFiltersByKindUseCaseProvider;

  private final a_2<SearchCountUseCase> searchCountUseCaseProvider;

  private final a_2<ConvertDataUseCase> convertDataUseCaseProvider;

  private final a_2<ToggleFilterUseCase> toggleFilterUseCaseProvider;

  private final a_2<UpdateFiltersUseCase> updateFiltersUseCaseProvider;

  private final a_2<ClearFiltersUseCase> clearFiltersUseCaseProvider;

  private final a_2<SortFiltersUseCase> sortFiltersUseCaseProvider;

  private final a_2<ConfigurationLocalDatasource> configurationLocalDatasourceProvider;

  public ArchiveViewModel_Factory(
      a_2<GetFiltersByKindUseCase> getFiltersByKindUseCaseProvider,
      a_2<SearchCountUseCase> searchCountUseCaseProvider,
      a_2<ConvertDataUseCase> convertDataUseCaseProvider,
      a_2<ToggleFilterUseCase> toggleFilterUseCaseProvider,
      a_2<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      a_2<ClearFiltersUseCase> clearFiltersUseCaseProvider,
      a_2<SortFiltersUseCase> sortFiltersUseCaseProvider,
      a_2<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    this.getFiltersByKindUseCaseProvider = getFiltersByKindUseCaseProvider;
    this.searchCountUseCaseProvider = searchCountUseCaseProvider;
    this.convertDataUseCaseProvider = convertDataUseCaseProvider;
    this.toggleFilterUseCaseProvider = toggleFilterUseCaseProvider;
    this.updateFiltersUseCaseProvider = updateFiltersUseCaseProvider;
    this.clearFiltersUseCaseProvider = clearFiltersUseCaseProvider;
    this.sortFiltersUseCaseProvider = sortFiltersUseCaseProvider;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
  }

  @Override
  public ArchiveViewModel get() {
    // Fetches every dependency on each call, in declaration order, and always returns a new
    // ArchiveViewModel. Nothing is cached in this factory.
    return newInstance(getFiltersByKindUseCaseProvider.get(), searchCountUseCaseProvider.get(), convertDataUseCaseProvider.get(), toggleFilterUseCaseProvider.get(), updateFiltersUseCaseProvider.get(), clearFiltersUseCaseProvider.get(), sortFiltersUseCaseProvider.get(), configurationLocalDatasourceProvider.get());
  }

  /**
   * Only stores the eight sources. No dependency is fetched until get() runs.
   */
  public static ArchiveViewModel_Factory create(
      a_2<GetFiltersByKindUseCase> getFiltersByKindUseCaseProvider,
      a_2<SearchCountUseCase> searchCountUseCaseProvider,
      a_2<ConvertDataUseCase> convertDataUseCaseProvider,
      a_2<ToggleFilterUseCase> toggleFilterUseCaseProvider,
      a_2<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      a_2<ClearFiltersUseCase> clearFiltersUseCaseProvider,
      a_2<SortFiltersUseCase> sortFiltersUseCaseProvider,
      a_2<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    return new ArchiveViewModel_Factory(getFiltersByKindUseCaseProvider, searchCountUseCaseProvider, convertDataUseCaseProvider, toggleFilterUseCaseProvider, updateFiltersUseCaseProvider, clearFiltersUseCaseProvider, sortFiltersUseCaseProvider, configurationLocalDatasourceProvider);
  }

  /**
   * Builds directly, without the sources. Arguments pass through unchanged, so a null given here
   * reaches ArchiveViewModel as is.
   */
  public static ArchiveViewModel newInstance(GetFiltersByKindUseCase getFiltersByKindUseCase,
      SearchCountUseCase searchCountUseCase, ConvertDataUseCase convertDataUseCase,
      ToggleFilterUseCase toggleFilterUseCase, UpdateFiltersUseCase updateFiltersUseCase,
      ClearFiltersUseCase clearFiltersUseCase, SortFiltersUseCase sortFiltersUseCase,
      ConfigurationLocalDatasource configurationLocalDatasource) {
    return new ArchiveViewModel(getFiltersByKindUseCase, searchCountUseCase, convertDataUseCase, toggleFilterUseCase, updateFiltersUseCase, clearFiltersUseCase, sortFiltersUseCase, configurationLocalDatasource);
  }
}
