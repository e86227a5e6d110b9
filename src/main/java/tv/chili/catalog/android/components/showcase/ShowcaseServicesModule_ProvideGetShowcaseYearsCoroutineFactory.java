/*
 * Supplies GetShowcaseYearsCoroutine to Dagger by asking a ShowcaseServicesModule to build one
 * from a ShowcaseRepository. The module is stored directly. The repository comes from a provider
 * that is read again on each get() call. The static provideGetShowcaseYearsCoroutine calls the
 * module and checks the result before returning it.
 */
package tv.chili.catalog.android.components.showcase;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.repositories.ShowcaseRepository;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseYearsCoroutine;

public final class ShowcaseServicesModule_ProvideGetShowcaseYearsCoroutineFactory implements Factory<GetShowcaseYearsCoroutine> {
  private final ShowcaseServicesModule module;

  /**
   * Holds the provider of the repository passed to the module; it is read on every get() call, not
   * once at construction.
   */
  private final Provider showcaseRepositoryProvider;

  public ShowcaseServicesModule_ProvideGetShowcaseYearsCoroutineFactory(
      ShowcaseServicesModule module, Provider showcaseRepositoryProvider) {
    this.module = module;
    this.showcaseRepositoryProvider = showcaseRepositoryProvider;
  }

  @Override
  public GetShowcaseYearsCoroutine get() {
    // Whether the same object comes back each time depends on the module's method and on what this
    // provider returns.
    return provideGetShowcaseYearsCoroutine(module, (ShowcaseRepository) showcaseRepositoryProvider.get());
  }

  public static ShowcaseServicesModule_ProvideGetShowcaseYearsCoroutineFactory create(
      ShowcaseServicesModule module, Provider showcaseRepositoryProvider) {
    return new ShowcaseServicesModule_ProvideGetShowcaseYearsCoroutineFactory(module, showcaseRepositoryProvider);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static GetShowcaseYearsCoroutine provideGetShowcaseYearsCoroutine(
      ShowcaseServicesModule instance, ShowcaseRepository showcaseRepository) {
    // The check throws NullPointerException if the module returns null, so get() never yields a
    // null GetShowcaseYearsCoroutine.
    return Preconditions.checkNotNullFromProvides(instance.provideGetShowcaseYearsCoroutine(showcaseRepository));
  }
}
