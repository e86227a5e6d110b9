/*
 * Supplies GetContentCountdownUseCase to Dagger by calling the module's no-argument
 * provideGetContentCountdownUseCase. The factory holds only the module, since this binding has no
 * provider dependencies.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.catalog.android.services.retrofit.usecases.GetContentCountdownUseCase;

public final class RetrofitContentDetailsModule_ProvideGetContentCountdownUseCaseFactory implements Factory<GetContentCountdownUseCase> {
  private final RetrofitContentDetailsModule module;

  private RetrofitContentDetailsModule_ProvideGetContentCountdownUseCaseFactory(
      RetrofitContentDetailsModule module) {
    this.module = module;
  }

  @Override
  public GetContentCountdownUseCase get() {
    return provideGetContentCountdownUseCase(module);
  }

  public static RetrofitContentDetailsModule_ProvideGetContentCountdownUseCaseFactory create(
      RetrofitContentDetailsModule module) {
    // Unlike the dependency-free factories above, this is no shared singleton: each create() call
    // makes a new factory bound to the given module.
    return new RetrofitContentDetailsModule_ProvideGetContentCountdownUseCaseFactory(module);
  }

  public static GetContentCountdownUseCase provideGetContentCountdownUseCase(
      RetrofitContentDetailsModule module) {
    // A null return from the module raises a NullPointerException rather than reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(module.provideGetContentCountdownUseCase());
  }
}
