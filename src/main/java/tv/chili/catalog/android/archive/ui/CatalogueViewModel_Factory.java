/*
 * Builds CatalogueViewModel instances from a caller-supplied urlSlug plus fifteen injected
 * dependencies. create only stores one Provider per dependency. get then calls each provider's
 * get, left to right in the listed order, and passes the results together with urlSlug to
 * newInstance, which runs the constructor. CatalogueViewModel_AssistedFactory_Impl wraps this
 * class so that callers pass only the slug. Each get call produces a new view model, while the
 * providers themselves decide whether its dependencies are new or shared.
 */
package tv.chili.catalog.android.archive.ui;

import android.app.Application;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import tv.chili.catalog.android.archive.usecase.ClearFiltersUseCase;
import tv.chili.catalog.android.archive.usecase.ConvertDataUseCase;
import tv.chili.catalog.android.archive.usecase.GetFiltersByKindUseCase;
import tv.chili.catalog.android.archive.usecase.GetKindsUseCase;
import tv.chili.catalog.android.archive.usecase.SearchCountUseCase;
import tv.chili.catalog.android.archive.usecase.SearchFiltersByTagGroupUseCase;
import tv.chili.catalog.android.archive.usecase.SortFiltersUseCase;
import tv.chili.catalog.android.archive.usecase.ToggleFilterUseCase;
import tv.chili.catalog.android.archive.usecase.UpdateFiltersUseCase;
import tv.chili.catalog.android.search.usecase.SearchUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase;
import tv.chili.services.data.configuration.Configuration;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogueViewModel_Factory {
  // Fields follow the parameter order of the constructor, create and newInstance. A new dependency
  // has to go in at the same position in all of them and in get.
  private final Provider<Application> applicationProvider;

  // Passed on as the view model's dispatcher argument; its type is a general CoroutineContext.
  private final Provider<CoroutineContext> dispatcherProvider;

  private final Provider<GetFiltersByKindUseCase> getFiltersByKindUseCaseProvider;

  private final Provider<SearchFiltersByTagGroupUseCase> searchFiltersByTagGroupUseCaseProvider;

  private final Provider<GetKindsUseCase> getKindsUseCaseProvider;

  private final Provider<SearchCountUseCase> searchCountUseCaseProvider;

  private final Provider<ConvertDataUseCase> convertDataUseCaseProvider;

  private final Provider<ToggleFilterUseCase> toggleFilterUseCaseProvider;

  private final Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider;

  private final Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider;

  private final Provider<SortFiltersUseCase> sortFiltersUseCaseProvider;

  // Supplies GetShowcaseChildrenUseCase, which newInstance receives as showcaseChildrenUseCase,
  // the twelfth of the fifteen dependencies.
  private final Provider<GetShowcaseChildrenUseCase> showcaseChildrenUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider;

  // Configuration comes last here and is also the last argument to the view model.
  private final Provider<Configuration> configurationProvider;

  // Private, so instances come only from create. It only copies the references, so a null provider
  // surfaces later as a NullPointerException when get calls it.
  private CatalogueViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineContext> dispatcherProvider,
      Provider<GetFiltersByKindUseCase> getFiltersByKindUseCaseProvider,
      Provider<SearchFiltersByTagGroupUseCase> searchFiltersByTagGroupUseCaseProvider,
      Provider<GetKindsUseCase> getKindsUseCaseProvider,
      Provider<SearchCountUseCase> searchCountUseCaseProvider,
      Provider<ConvertDataUseCase> convertDataUseCaseProvider,
      Provider<ToggleFilterUseCase> toggleFilterUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider,
      Provider<SortFiltersUseCase> sortFiltersUseCaseProvider,
      Provider<GetShowcaseChildrenUseCase> showcaseChildrenUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getFiltersByKindUseCaseProvider = getFiltersByKindUseCaseProvider;
    this.searchFiltersByTagGroupUseCaseProvider = searchFiltersByTagGroupUseCaseProvider;
    this.getKindsUseCaseProvider = getKindsUseCaseProvider;
    this.searchCountUseCaseProvider = searchCountUseCaseProvider;
    this.convertDataUseCaseProvider = convertDataUseCaseProvider;
    this.toggleFilterUseCaseProvider = toggleFilterUseCaseProvider;
    this.updateFiltersUseCaseProvider = updateFiltersUseCaseProvider;
    this.clearFiltersUseCaseProvider = clearFiltersUseCaseProvider;
    this.sortFiltersUseCaseProvider = sortFiltersUseCaseProvider;
    this.showcaseChildrenUseCaseProvider = showcaseChildrenUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.getShowcaseUseCaseProvider = getShowcaseUseCaseProvider;
    this.configurationProvider = configurationProvider;
  }

  // urlSlug never comes from a provider; the assisted factory passes it in on each call. All
  // fifteen provider lookups run on every call, so two calls with the same slug still give two
  // separate view models. If any provider throws, the providers after it are not called and no
  // view model is built.
  public CatalogueViewModel get(String urlSlug) {
    return newInstance(urlSlug, applicationProvider.get(), dispatcherProvider.get(), getFiltersByKindUseCaseProvider.get(), searchFiltersByTagGroupUseCaseProvider.get(), getKindsUseCaseProvider.get(), searchCountUseCaseProvider.get(), convertDataUseCaseProvider.get(), toggleFilterUseCaseProvider.get(), updateFiltersUseCaseProvider.get(), clearFiltersUseCaseProvider.get(), sortFiltersUseCaseProvider.get(), showcaseChildrenUseCaseProvider.get(), searchUseCaseProvider.get(), getShowcaseUseCaseProvider.get(), configurationProvider.get());
  }

  // Static entry point for component wiring. Because the providers are only stored, building the
  // factory creates none of the use cases, and that cost comes on the first get.
  public static CatalogueViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CoroutineContext> dispatcherProvider,
      Provider<GetFiltersByKindUseCase> getFiltersByKindUseCaseProvider,
      Provider<SearchFiltersByTagGroupUseCase> searchFiltersByTagGroupUseCaseProvider,
      Provider<GetKindsUseCase> getKindsUseCaseProvider,
      Provider<SearchCountUseCase> searchCountUseCaseProvider,
      Provider<ConvertDataUseCase> convertDataUseCaseProvider,
      Provider<ToggleFilterUseCase> toggleFilterUseCaseProvider,
      Provider<UpdateFiltersUseCase> updateFiltersUseCaseProvider,
      Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider,
      Provider<SortFiltersUseCase> sortFiltersUseCaseProvider,
      Provider<GetShowcaseChildrenUseCase> showcaseChildrenUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetShowcaseUseCase> getShowcaseUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    return new CatalogueViewModel_Factory(applicationProvider, dispatcherProvider, getFiltersByKindUseCaseProvider, searchFiltersByTagGroupUseCaseProvider, getKindsUseCaseProvider, searchCountUseCaseProvider, convertDataUseCaseProvider, toggleFilterUseCaseProvider, updateFiltersUseCaseProvider, clearFiltersUseCaseProvider, sortFiltersUseCaseProvider, showcaseChildrenUseCaseProvider, searchUseCaseProvider, getShowcaseUseCaseProvider, configurationProvider);
  }

  // Calls the constructor directly with urlSlug first and configuration last. Callers that already
  // hold every value can use it and skip the providers.
  public static CatalogueViewModel newInstance(String urlSlug, Application application,
      CoroutineContext dispatcher, GetFiltersByKindUseCase getFiltersByKindUseCase,
      SearchFiltersByTagGroupUseCase searchFiltersByTagGroupUseCase,
      GetKindsUseCase getKindsUseCase, SearchCountUseCase searchCountUseCase,
      ConvertDataUseCase convertDataUseCase, ToggleFilterUseCase toggleFilterUseCase,
      UpdateFiltersUseCase updateFiltersUseCase, ClearFiltersUseCase clearFiltersUseCase,
      SortFiltersUseCase sortFiltersUseCase, GetShowcaseChildrenUseCase showcaseChildrenUseCase,
      SearchUseCase searchUseCase, GetShowcaseUseCase getShowcaseUseCase,
      Configuration configuration) {
    return new CatalogueViewModel(urlSlug, application, dispatcher, getFiltersByKindUseCase, searchFiltersByTagGroupUseCase, getKindsUseCase, searchCountUseCase, convertDataUseCase, toggleFilterUseCase, updateFiltersUseCase, clearFiltersUseCase, sortFiltersUseCase, showcaseChildrenUseCase, searchUseCase, getShowcaseUseCase, configuration);
  }
}
