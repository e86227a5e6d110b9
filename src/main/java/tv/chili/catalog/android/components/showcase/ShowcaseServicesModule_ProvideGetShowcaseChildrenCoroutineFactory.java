package tv.chili.catalog.android.components.showcase;

import ac.a_2;

import fb.b_2;

import tv.chili.catalog.android.repositories.ShowcaseRepository;
import tv.chili.catalog.android.use_cases.GetShowcaseChildrenCoroutine;

/**
 * Same return type as the banner-children factory but calls provideGetShowcaseChildrenCoroutine.
 * Swapping the two changes which module method builds the use case.
 */
public final class ShowcaseServicesModule_ProvideGetShowcaseChildrenCoroutineFactory implements a_2<GetShowcaseChildrenCoroutine> {
  private final ShowcaseServicesModule module;

  private final a_2<ShowcaseRepository> showcaseRepositoryProvider;

  public ShowcaseServicesModule_ProvideGetShowcaseChildrenCoroutineFactory(
      ShowcaseServicesModule module, a_2<ShowcaseRepository> showcaseRepositoryProvider) {
    this.module = module;
    this.showcaseRepositoryProvider = showcaseRepositoryProvider;
  }

  @Override
  public GetShowcaseChildrenCoroutine get() {
    // The repository is read from its provider on every get(), so each call uses whatever that
    // provider returns then.
    return provideGetShowcaseChildrenCoroutine(module, showcaseRepositoryProvider.get());
  }

  public static ShowcaseServicesModule_ProvideGetShowcaseChildrenCoroutineFactory create(
      ShowcaseServicesModule module, a_2<ShowcaseRepository> showcaseRepositoryProvider) {
    return new ShowcaseServicesModule_ProvideGetShowcaseChildrenCoroutineFactory(module, showcaseRepositoryProvider);
  }

  /**
   * Static entry taking a ready repository instead of a provider.
   */
  public static GetShowcaseChildrenCoroutine provideGetShowcaseChildrenCoroutine(
      ShowcaseServicesModule module, ShowcaseRepository showcaseRepository) {
    return b_2.c(module.provideGetShowcaseChildrenCoroutine(showcaseRepository));
  }
}
