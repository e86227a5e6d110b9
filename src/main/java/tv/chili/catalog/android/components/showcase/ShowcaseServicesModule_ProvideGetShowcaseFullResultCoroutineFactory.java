/*
 * Supplies a GetShowcaseFullResultCoroutine made by
 * ShowcaseServicesModule.provideGetShowcaseFullResultCoroutine from a ShowcaseRepository. The
 * module and the repository provider are fixed at construction. Each get() resolves the provider
 * and passes both to the static method. create() builds the factory without calling either
 * provider or module.
 */
package tv.chili.catalog.android.components.showcase;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.repositories.ShowcaseRepository;
import tv.chili.catalog.android.use_cases.GetShowcaseFullResultCoroutine;

public final class ShowcaseServicesModule_ProvideGetShowcaseFullResultCoroutineFactory implements Factory<GetShowcaseFullResultCoroutine> {
  /**
   * The module whose provide method builds the coroutine, held for as long as the factory lives.
   */
  private final ShowcaseServicesModule module;

  private final Provider<ShowcaseRepository> showcaseRepositoryProvider;

  public ShowcaseServicesModule_ProvideGetShowcaseFullResultCoroutineFactory(
      ShowcaseServicesModule module, Provider<ShowcaseRepository> showcaseRepositoryProvider) {
    this.module = module;
    this.showcaseRepositoryProvider = showcaseRepositoryProvider;
  }

  @Override
  public GetShowcaseFullResultCoroutine get() {
    // Each call reads the repository provider afresh and reruns the module method; nothing is
    // stored between calls.
    return provideGetShowcaseFullResultCoroutine(module, showcaseRepositoryProvider.get());
  }

  public static ShowcaseServicesModule_ProvideGetShowcaseFullResultCoroutineFactory create(
      ShowcaseServicesModule module, Provider<ShowcaseRepository> showcaseRepositoryProvider) {
    // Only stores its arguments; no repository is resolved until get() runs.
    return new ShowcaseServicesModule_ProvideGetShowcaseFullResultCoroutineFactory(module, showcaseRepositoryProvider);
  }

  /**
   * Static entry that takes the repository directly; the result goes through Preconditions.checkNotNullFromProvides before being
   * returned.
   */
  public static GetShowcaseFullResultCoroutine provideGetShowcaseFullResultCoroutine(
      ShowcaseServicesModule module, ShowcaseRepository showcaseRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideGetShowcaseFullResultCoroutine(showcaseRepository));
  }
}
