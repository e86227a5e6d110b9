/*
 * Supplies AnalyticRepositoryContract by passing an AnalyticApi from its provider to the module's
 * provideAnalyticRemoteRepository. The AnalyticApi provider is resolved on each get, not when the
 * factory is created.
 */
package tv.chili.common.android.libs.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.analytics.retrofit.AnalyticApi;
import tv.chili.common.android.libs.analytics.retrofit.AnalyticRepositoryContract;

/**
 * Written by hand in the shape of Dagger's factories (see ApiModule_ProvideAnalyticsClientFactory).
 * Unscoped: each get() builds a new repository over a freshly provided AnalyticApi.
 */
public final class AnalyticsModule_ProvideAnalyticRemoteRepositoryFactory implements Factory<AnalyticRepositoryContract> {
  private final AnalyticsModule module;

  private final Provider<AnalyticApi> analyticApiProvider;

  /**
   * Private: instances come only from create, which takes the module and the AnalyticApi provider.
   */
  private AnalyticsModule_ProvideAnalyticRemoteRepositoryFactory(AnalyticsModule module,
      Provider<AnalyticApi> analyticApiProvider) {
    this.module = module;
    this.analyticApiProvider = analyticApiProvider;
  }

  @Override
  public AnalyticRepositoryContract get() {
    return provideAnalyticRemoteRepository(module, analyticApiProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticRemoteRepositoryFactory create(AnalyticsModule module,
      Provider<AnalyticApi> analyticApiProvider) {
    return new AnalyticsModule_ProvideAnalyticRemoteRepositoryFactory(module, analyticApiProvider);
  }

  /**
   * Callable without a factory instance; a null from the module raises a NullPointerException here
   * instead of being injected.
   */
  public static AnalyticRepositoryContract provideAnalyticRemoteRepository(AnalyticsModule instance, AnalyticApi analyticApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticRemoteRepository(analyticApi));
  }
}
