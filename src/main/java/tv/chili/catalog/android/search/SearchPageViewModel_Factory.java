/*
 * Builds SearchPageViewModel instances, pulling a SearchPageUseCase from useCaseProvider on every
 * get(), so each view model receives whatever that provider yields.
 */
package tv.chili.catalog.android.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.catalog.android.search.usecase.SearchPageUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPageViewModel_Factory implements Factory<SearchPageViewModel> {
  private final Provider<SearchPageUseCase> useCaseProvider;

  private SearchPageViewModel_Factory(Provider<SearchPageUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SearchPageViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static SearchPageViewModel_Factory create(Provider<SearchPageUseCase> useCaseProvider) {
    return new SearchPageViewModel_Factory(useCaseProvider);
  }

  // Calls the constructor directly with no null check, so a null use case reaches the view model
  // unchanged.
  public static SearchPageViewModel newInstance(SearchPageUseCase useCase) {
    return new SearchPageViewModel(useCase);
  }
}
