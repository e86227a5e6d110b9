/*
 * Supplies a GetShowcaseChildrenCoroutine built by
 * ShowcaseServicesModule.provideGetShowcaseChildrenCoroutine. It keeps the module and a
 * ShowcaseRepository provider from construction. Each get() resolves the repository and sends both
 * through the static provide method, which rejects a null result. The type is the same as the
 * banner factory's, but the module method behind it differs.
 */
package tv.chili.catalog.android.components.showcase;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.repositories.ShowcaseRepository;
import tv.chili.catalog.android.use_cases.GetShowcaseChildrenCoroutine;

public final class ShowcaseServicesModule_ProvideGetShowcaseChildrenCoroutineFactory implements Factory<GetShowcaseChildrenCoroutine> {
  private final ShowcaseServicesModule module;

  private final Provider<ShowcaseRepository> showcaseRepositoryProvider;

  public ShowcaseServicesModule_ProvideGetShowcaseChildrenCoroutineFactory(
      ShowcaseServicesModule module, Provider<ShowcaseRepository> showcaseRepositoryProvider) {
    this.module = module;
    this.showcaseRepositoryProvider = showcaseRepositoryProvider;
  }

  @Override
  public GetShowcaseChildrenCoroutine get() {
    // The repository is fetched at call time, not at construction, so the provider is not touched
    // until the first get().
    return provideGetShowcaseChildrenCoroutine(module, showcaseRepositoryProvider.get());
  }

  public static ShowcaseServicesModule_ProvideGetShowcaseChildrenCoroutineFactory create(
      ShowcaseServicesModule module, Provider<ShowcaseRepository> showcaseRepositoryProvider) {
    return new ShowcaseServicesModule_ProvideGetShowcaseChildrenCoroutineFactory(module, showcaseRepositoryProvider);
  }

  public static GetShowcaseChildrenCoroutine provideGetShowcaseChildrenCoroutine(
      ShowcaseServicesModule module, ShowcaseRepository showcaseRepository) {
    // A null from the module turns into an exception here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideGetShowcaseChildrenCoroutine(showcaseRepository));
  }
}
