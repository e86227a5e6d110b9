/*
 * Builds SearchViewModel from a search query given at call time, plus a SearchUseCase, a
 * GetShowcaseUseCase and a Configuration taken from providers.
 * SearchViewModel_AssistedFactory_Impl reaches it and supplies the query.
 */
package tv.chili.catalog.android.search;

import dagger.internal.Provider;

import tv.chili.catalog.android.search.usecase.SearchUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseUseCase;
import tv.chili.services.data.configuration.Configuration;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory {
  private final Provider<SearchUseCase> useCaseProvider;

  private final Provider<GetShowcaseUseCase> showcaseUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  private SearchViewModel_Factory(Provider<SearchUseCase> useCaseProvider,
      Provider<GetShowcaseUseCase> showcaseUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.showcaseUseCaseProvider = showcaseUseCaseProvider;
    this.configurationProvider = configurationProvider;
  }

  // Pulls from all three providers on every call, in the order use case, showcase use case,
  // configuration.
  public SearchViewModel get(String query) {
    return newInstance(query, useCaseProvider.get(), showcaseUseCaseProvider.get(), configurationProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchUseCase> useCaseProvider,
      Provider<GetShowcaseUseCase> showcaseUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    return new SearchViewModel_Factory(useCaseProvider, showcaseUseCaseProvider, configurationProvider);
  }

  // Arguments must stay in the SearchViewModel constructor's order; the query is passed through
  // unchecked.
  public static SearchViewModel newInstance(String query, SearchUseCase useCase,
      GetShowcaseUseCase showcaseUseCase, Configuration configuration) {
    return new SearchViewModel(query, useCase, showcaseUseCase, configuration);
  }
}
