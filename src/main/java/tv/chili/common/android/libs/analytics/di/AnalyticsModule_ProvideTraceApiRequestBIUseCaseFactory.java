/*
 * Supplies TraceBiRequestUseCase through the module's provideTraceApiRequestBIUseCase, fed by an
 * AnalyticRepositoryContract provider; create stores the module and provider, and get resolves the
 * provider and calls the static method.
 */
package tv.chili.common.android.libs.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.analytics.retrofit.AnalyticRepositoryContract;
import tv.chili.common.android.libs.analytics.retrofit.TraceBiRequestUseCase;

/**
 * Written by hand in the shape of Dagger's factories (see ApiModule_ProvideAnalyticsClientFactory).
 * Unscoped: each get() builds a new use case over a freshly provided repository.
 */
public final class AnalyticsModule_ProvideTraceApiRequestBIUseCaseFactory implements Factory<TraceBiRequestUseCase> {
  private final AnalyticsModule module;

  private final Provider<AnalyticRepositoryContract> repoProvider;

  /**
   * Private: callers go through create.
   */
  private AnalyticsModule_ProvideTraceApiRequestBIUseCaseFactory(AnalyticsModule module,
      Provider<AnalyticRepositoryContract> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public TraceBiRequestUseCase get() {
    return provideTraceApiRequestBIUseCase(module, repoProvider.get());
  }

  public static AnalyticsModule_ProvideTraceApiRequestBIUseCaseFactory create(AnalyticsModule module,
      Provider<AnalyticRepositoryContract> repoProvider) {
    return new AnalyticsModule_ProvideTraceApiRequestBIUseCaseFactory(module, repoProvider);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException
   * rather than an injected null.
   */
  public static TraceBiRequestUseCase provideTraceApiRequestBIUseCase(AnalyticsModule instance, AnalyticRepositoryContract repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideTraceApiRequestBIUseCase(repo));
  }
}
