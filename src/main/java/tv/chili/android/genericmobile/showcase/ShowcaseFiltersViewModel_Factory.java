/*
 * Builds ShowcaseFiltersViewModel instances for Dagger from four providers: the main dispatcher,
 * the IO dispatcher, and the genre and year use cases. Each get call asks every provider for a
 * value, casts it to its expected type and passes it to the static newInstance, which calls the
 * constructor directly. The static create method wraps the same four providers in a new factory.
 */
package tv.chili.android.genericmobile.showcase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseGenresCoroutine;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseYearsCoroutine;

public final class ShowcaseFiltersViewModel_Factory implements Factory<ShowcaseFiltersViewModel> {
  /**
   * The providers are untyped. get casts each one's value, so a provider that returns a different
   * type fails there with ClassCastException.
   */
  private final Provider mainDispatcherProvider;

  private final Provider ioDispatcherProvider;

  private final Provider getShowcaseGenresCoroutineProvider;

  private final Provider getShowcaseYearsCoroutineProvider;

  public ShowcaseFiltersViewModel_Factory(Provider mainDispatcherProvider,
      Provider ioDispatcherProvider,
      Provider getShowcaseGenresCoroutineProvider,
      Provider getShowcaseYearsCoroutineProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getShowcaseGenresCoroutineProvider = getShowcaseGenresCoroutineProvider;
    this.getShowcaseYearsCoroutineProvider = getShowcaseYearsCoroutineProvider;
  }

  @Override
  public ShowcaseFiltersViewModel get() {
    // The argument order here must match newInstance and the ViewModel constructor: main
    // dispatcher, IO dispatcher, genres, years.
    return newInstance((MainCoroutineDispatcher) mainDispatcherProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (GetShowcaseGenresCoroutine) getShowcaseGenresCoroutineProvider.get(), (GetShowcaseYearsCoroutine) getShowcaseYearsCoroutineProvider.get());
  }

  public static ShowcaseFiltersViewModel_Factory create(Provider mainDispatcherProvider,
      Provider ioDispatcherProvider,
      Provider getShowcaseGenresCoroutineProvider,
      Provider getShowcaseYearsCoroutineProvider) {
    return new ShowcaseFiltersViewModel_Factory(mainDispatcherProvider, ioDispatcherProvider, getShowcaseGenresCoroutineProvider, getShowcaseYearsCoroutineProvider);
  }

  /**
   * Skips the providers, so callers can build the ViewModel from values they already hold.
   */
  public static ShowcaseFiltersViewModel newInstance(MainCoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher,
      GetShowcaseGenresCoroutine getShowcaseGenresCoroutine,
      GetShowcaseYearsCoroutine getShowcaseYearsCoroutine) {
    return new ShowcaseFiltersViewModel(mainDispatcher, ioDispatcher, getShowcaseGenresCoroutine, getShowcaseYearsCoroutine);
  }
}
