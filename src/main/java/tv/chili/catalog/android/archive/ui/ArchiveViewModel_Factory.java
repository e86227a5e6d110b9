/*
 * Builds ArchiveViewModel instances for dependency injection from eight providers, one for each
 * constructor argument. The static create method or the constructor stores the providers. Each
 * get() call asks every provider for a value in a fixed order and passes the results to
 * newInstance. newInstance is the only place that calls the ArchiveViewModel constructor, so code
 * that already holds the dependencies can call it directly and skip the providers. The providers
 * are held unchanged and never replaced, so one factory can be reused for many instances. Whether
 * those instances share dependencies depends on what each provider returns.
 */
package tv.chili.catalog.android.archive.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.catalog.android.archive.usecase.ClearFiltersUseCase;
import tv.chili.catalog.android.archive.usecase.ConvertDataUseCase;
import tv.chili.catalog.android.archive.usecase.GetFiltersByKindUseCase;
import tv.chili.catalog.android.archive.usecase.SearchCountUseCase;
import tv.chili.catalog.android.archive.usecase.SortFiltersUseCase;
import tv.chili.catalog.android.archive.usecase.ToggleFilterUseCase;
import tv.chili.catalog.android.archive.usecase.UpdateFiltersUseCase;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

public final class ArchiveViewModel_Factory implements Factory<ArchiveViewModel> {
  /**
   * The eight provider fields match the eight ArchiveViewModel constructor parameters one for one
   * and are read only in get().
   */
  private final Provider<GetFiltersByKindUseCase> getFiltersByKindUseCaseProvider;

  private final Provider<SearchCountUseCase> searchCountUseCaseProvider;

  private final Provider<ConvertDataUseCase> convertDataUseCaseProvider;

  private final Provider<ToggleFilterUseCase> toggleFilterUseCaseProvider;

  private final Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider;

  private final Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider;

  private final Provider<SortFiltersUseCase> sortFiltersUseCaseProvider;

  private final Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider;

  /**
   * Keeps the providers as given and does not call them, so no dependency is created until get()
   * runs.
   */
  public ArchiveViewModel_Factory(
      Provider<GetFiltersByKindUseCase> getFiltersByKindUseCaseProvider,
      Provider<SearchCountUseCase> searchCountUseCaseProvider,
      Provider<ConvertDataUseCase> convertDataUseCaseProvider,
      Provider<ToggleFilterUseCase> toggleFilterUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider,
      Provider<SortFiltersUseCase> sortFiltersUseCaseProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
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
    // Calls each provider once per get(), in constructor-parameter order, and passes the values
    // positionally. If a parameter is added, reordered or removed, this line, create and
    // newInstance must all change to match.
    return newInstance(getFiltersByKindUseCaseProvider.get(), searchCountUseCaseProvider.get(), convertDataUseCaseProvider.get(), toggleFilterUseCaseProvider.get(), updateFiltersUseCaseProvider.get(), clearFiltersUseCaseProvider.get(), sortFiltersUseCaseProvider.get(), configurationLocalDatasourceProvider.get());
  }

  /**
   * Static entry point with the same parameters and order as the constructor; it only wraps them
   * in a new factory.
   */
  public static ArchiveViewModel_Factory create(
      Provider<GetFiltersByKindUseCase> getFiltersByKindUseCaseProvider,
      Provider<SearchCountUseCase> searchCountUseCaseProvider,
      Provider<ConvertDataUseCase> convertDataUseCaseProvider,
      Provider<ToggleFilterUseCase> toggleFilterUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider,
      Provider<SortFiltersUseCase> sortFiltersUseCaseProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    return new ArchiveViewModel_Factory(getFiltersByKindUseCaseProvider, searchCountUseCaseProvider, convertDataUseCaseProvider, toggleFilterUseCaseProvider, updateFiltersUseCaseProvider, clearFiltersUseCaseProvider, sortFiltersUseCaseProvider, configurationLocalDatasourceProvider);
  }

  /**
   * Builds the view model from values the caller already has and does no null checks of its own.
   */
  public static ArchiveViewModel newInstance(GetFiltersByKindUseCase getFiltersByKindUseCase,
      SearchCountUseCase searchCountUseCase, ConvertDataUseCase convertDataUseCase,
      ToggleFilterUseCase toggleFilterUseCase, UpdateFiltersUseCase updateFiltersUseCase,
      ClearFiltersUseCase clearFiltersUseCase, SortFiltersUseCase sortFiltersUseCase,
      ConfigurationLocalDatasource configurationLocalDatasource) {
    return new ArchiveViewModel(getFiltersByKindUseCase, searchCountUseCase, convertDataUseCase, toggleFilterUseCase, updateFiltersUseCase, clearFiltersUseCase, sortFiltersUseCase, configurationLocalDatasource);
  }
}
