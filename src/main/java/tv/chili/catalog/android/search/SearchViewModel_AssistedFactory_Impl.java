/*
 * Implements SearchViewModel.AssistedFactory by forwarding the caller's query to
 * SearchViewModel_Factory, which adds the injected dependencies.
 */
package tv.chili.catalog.android.search;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_AssistedFactory_Impl implements SearchViewModel.AssistedFactory {
  private final SearchViewModel_Factory delegateFactory;

  public SearchViewModel_AssistedFactory_Impl(SearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Each call builds a new SearchViewModel. The query is not stored here, so different queries
  // give independent view models.
  @Override
  public SearchViewModel create(String query) {
    return delegateFactory.get(query);
  }

  // Both create methods wrap a new implementation in a provider that returns that one instance;
  // they differ only in the Provider type returned.
  public static Provider<SearchViewModel.AssistedFactory> create(
      SearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModel_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchViewModel.AssistedFactory> createFactoryProvider(
      SearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
