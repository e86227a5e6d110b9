package tv.chili.android.genericmobile.showcase;

import he.a_2;

import me.h2_2;
import me.i0_2;

import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseGenresCoroutine;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseYearsCoroutine;

/**
 * Every get() builds a new ShowcaseFiltersViewModel and asks each provider for a fresh dependency.
 */
public final class ShowcaseFiltersViewModel_Factory implements a_2 {
  private final a_2 mainDispatcherProvider;

  private final a_2 ioDispatcherProvider;

  private final a_2 getShowcaseGenresCoroutineProvider;

  private final a_2 getShowcaseYearsCoroutineProvider;

  public ShowcaseFiltersViewModel_Factory(a_2 mainDispatcherProvider,
      a_2 ioDispatcherProvider,
      a_2 getShowcaseGenresCoroutineProvider,
      a_2 getShowcaseYearsCoroutineProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getShowcaseGenresCoroutineProvider = getShowcaseGenresCoroutineProvider;
    this.getShowcaseYearsCoroutineProvider = getShowcaseYearsCoroutineProvider;
  }

  @Override
  public ShowcaseFiltersViewModel get() {
    // Arguments follow the constructor order: main dispatcher, io dispatcher, genres, years. Each
    // cast throws if a provider yields another type.
    return newInstance((h2_2) mainDispatcherProvider.get(), (i0_2) ioDispatcherProvider.get(), (GetShowcaseGenresCoroutine) getShowcaseGenresCoroutineProvider.get(), (GetShowcaseYearsCoroutine) getShowcaseYearsCoroutineProvider.get());
  }

  public static ShowcaseFiltersViewModel_Factory create(a_2 mainDispatcherProvider,
      a_2 ioDispatcherProvider,
      a_2 getShowcaseGenresCoroutineProvider,
      a_2 getShowcaseYearsCoroutineProvider) {
    return new ShowcaseFiltersViewModel_Factory(mainDispatcherProvider, ioDispatcherProvider, getShowcaseGenresCoroutineProvider, getShowcaseYearsCoroutineProvider);
  }

  /**
   * Builds the view model directly from dependencies, with no providers involved.
   */
  public static ShowcaseFiltersViewModel newInstance(h2_2 mainDispatcher, i0_2 ioDispatcher,
      GetShowcaseGenresCoroutine getShowcaseGenresCoroutine,
      GetShowcaseYearsCoroutine getShowcaseYearsCoroutine) {
    return new ShowcaseFiltersViewModel(mainDispatcher, ioDispatcher, getShowcaseGenresCoroutine, getShowcaseYearsCoroutine);
  }
}
