package tv.chili.catalog.android.components.showcase;

import ac.a_2;

import fb.b_2;

import tv.chili.catalog.android.repositories.ShowcaseRepository;
import tv.chili.catalog.android.use_cases.GetShowcaseFullResultCoroutine;

/**
 * Yields GetShowcaseFullResultCoroutine from the module's full-result method, built from the
 * repository that showcaseRepositoryProvider supplies.
 */
public final class ShowcaseServicesModule_ProvideGetShowcaseFullResultCoroutineFactory implements a_2<GetShowcaseFullResultCoroutine> {
  private final ShowcaseServicesModule module;

  private final a_2<ShowcaseRepository> showcaseRepositoryProvider;

  public ShowcaseServicesModule_ProvideGetShowcaseFullResultCoroutineFactory(
      ShowcaseServicesModule module, a_2<ShowcaseRepository> showcaseRepositoryProvider) {
    this.module = module;
    this.showcaseRepositoryProvider = showcaseRepositoryProvider;
  }

  @Override
  public GetShowcaseFullResultCoroutine get() {
    // The provider is queried on every get(), so the repository used can differ between calls.
    return provideGetShowcaseFullResultCoroutine(module, showcaseRepositoryProvider.get());
  }

  public static ShowcaseServicesModule_ProvideGetShowcaseFullResultCoroutineFactory create(
      ShowcaseServicesModule module, a_2<ShowcaseRepository> showcaseRepositoryProvider) {
    return new ShowcaseServicesModule_ProvideGetShowcaseFullResultCoroutineFactory(module, showcaseRepositoryProvider);
  }

  /**
   * Static entry that takes the repository directly; the result goes through b_2.c before being
   * returned.
   */
  public static GetShowcaseFullResultCoroutine provideGetShowcaseFullResultCoroutine(
      ShowcaseServicesModule module, ShowcaseRepository showcaseRepository) {
    return b_2.c(module.provideGetShowcaseFullResultCoroutine(showcaseRepository));
  }
}
