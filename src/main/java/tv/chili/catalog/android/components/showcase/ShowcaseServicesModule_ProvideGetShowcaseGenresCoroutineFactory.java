package tv.chili.catalog.android.components.showcase;

import he.a_2;

import pd.b_2;

import tv.chili.catalog.android.repositories.ShowcaseRepository;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseGenresCoroutine;

/**
 * Supplies GetShowcaseGenresCoroutine by delegating to ShowcaseServicesModule. The module instance
 * is kept and reused for every get().
 */
public final class ShowcaseServicesModule_ProvideGetShowcaseGenresCoroutineFactory implements a_2 {
  private final ShowcaseServicesModule module;

  private final a_2 showcaseRepositoryProvider;

  public ShowcaseServicesModule_ProvideGetShowcaseGenresCoroutineFactory(
      ShowcaseServicesModule module, a_2 showcaseRepositoryProvider) {
    this.module = module;
    this.showcaseRepositoryProvider = showcaseRepositoryProvider;
  }

  /**
   * Resolves the repository and calls the module again on every call. A provider that does not
   * yield a ShowcaseRepository throws ClassCastException.
   */
  @Override
  public GetShowcaseGenresCoroutine get() {
    return provideGetShowcaseGenresCoroutine(module, (ShowcaseRepository) showcaseRepositoryProvider.get());
  }

  public static ShowcaseServicesModule_ProvideGetShowcaseGenresCoroutineFactory create(
      ShowcaseServicesModule module, a_2 showcaseRepositoryProvider) {
    return new ShowcaseServicesModule_ProvideGetShowcaseGenresCoroutineFactory(module, showcaseRepositoryProvider);
  }

  /**
   * Passes the module's result through b_2.c before returning it.
   */
  public static GetShowcaseGenresCoroutine provideGetShowcaseGenresCoroutine(
      ShowcaseServicesModule instance, ShowcaseRepository showcaseRepository) {
    return b_2.c(instance.provideGetShowcaseGenresCoroutine(showcaseRepository));
  }
}
