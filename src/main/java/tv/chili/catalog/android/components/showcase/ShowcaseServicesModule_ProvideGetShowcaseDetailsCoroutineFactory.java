/*
 * Supplies a GetShowcaseDetailsCoroutine by handing a ShowcaseRepository to
 * ShowcaseServicesModule.provideGetShowcaseDetailsCoroutine. The constructor only stores the
 * module and the repository provider. get() resolves the provider on every call and delegates to
 * the static method, which runs the module method and refuses a null result. create() is a static
 * shortcut to the constructor.
 */
package tv.chili.catalog.android.components.showcase;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.repositories.ShowcaseRepository;
import tv.chili.catalog.android.use_cases.GetShowcaseDetailsCoroutine;

public final class ShowcaseServicesModule_ProvideGetShowcaseDetailsCoroutineFactory implements Factory<GetShowcaseDetailsCoroutine> {
  private final ShowcaseServicesModule module;

  private final Provider<ShowcaseRepository> showcaseRepositoryProvider;

  public ShowcaseServicesModule_ProvideGetShowcaseDetailsCoroutineFactory(
      ShowcaseServicesModule module, Provider<ShowcaseRepository> showcaseRepositoryProvider) {
    this.module = module;
    this.showcaseRepositoryProvider = showcaseRepositoryProvider;
  }

  @Override
  public GetShowcaseDetailsCoroutine get() {
    // No instance is kept, so two calls may give two different coroutine objects, depending on the
    // module.
    return provideGetShowcaseDetailsCoroutine(module, showcaseRepositoryProvider.get());
  }

  public static ShowcaseServicesModule_ProvideGetShowcaseDetailsCoroutineFactory create(
      ShowcaseServicesModule module, Provider<ShowcaseRepository> showcaseRepositoryProvider) {
    return new ShowcaseServicesModule_ProvideGetShowcaseDetailsCoroutineFactory(module, showcaseRepositoryProvider);
  }

  public static GetShowcaseDetailsCoroutine provideGetShowcaseDetailsCoroutine(
      ShowcaseServicesModule module, ShowcaseRepository showcaseRepository) {
    // Throws on a null result, so callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(module.provideGetShowcaseDetailsCoroutine(showcaseRepository));
  }
}
