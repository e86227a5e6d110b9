/*
 * Supplies a GetShowcaseChildrenCoroutine from the module's provideGetBannerChildrenCoroutine
 * method, even though the return type says showcase children. get() takes a ShowcaseRepository
 * from the stored provider and passes it, with the stored module, to the static provide method.
 * create() builds the factory from a module and a repository provider.
 */
package tv.chili.catalog.android.components.showcase;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.repositories.ShowcaseRepository;
import tv.chili.catalog.android.use_cases.GetShowcaseChildrenCoroutine;

public final class ShowcaseServicesModule_ProvideGetBannerChildrenCoroutineFactory implements Factory<GetShowcaseChildrenCoroutine> {
  private final ShowcaseServicesModule module;

  private final Provider<ShowcaseRepository> showcaseRepositoryProvider;

  public ShowcaseServicesModule_ProvideGetBannerChildrenCoroutineFactory(
      ShowcaseServicesModule module, Provider<ShowcaseRepository> showcaseRepositoryProvider) {
    this.module = module;
    this.showcaseRepositoryProvider = showcaseRepositoryProvider;
  }

  @Override
  public GetShowcaseChildrenCoroutine get() {
    // Nothing is cached, so each call asks the provider for a repository again and runs the module
    // method again.
    return provideGetBannerChildrenCoroutine(module, showcaseRepositoryProvider.get());
  }

  public static ShowcaseServicesModule_ProvideGetBannerChildrenCoroutineFactory create(
      ShowcaseServicesModule module, Provider<ShowcaseRepository> showcaseRepositoryProvider) {
    return new ShowcaseServicesModule_ProvideGetBannerChildrenCoroutineFactory(module, showcaseRepositoryProvider);
  }

  public static GetShowcaseChildrenCoroutine provideGetBannerChildrenCoroutine(
      ShowcaseServicesModule module, ShowcaseRepository showcaseRepository) {
    // Throws instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.provideGetBannerChildrenCoroutine(showcaseRepository));
  }
}
