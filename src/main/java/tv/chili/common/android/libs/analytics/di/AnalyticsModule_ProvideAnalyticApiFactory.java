/*
 * Supplies AnalyticApi by handing the analytics OkHttpClient and base URL to the module's
 * provideAnalyticApi. create stores the three inputs; get resolves both providers at call time and
 * goes through the static method, which throws if the module returns null.
 */
package tv.chili.common.android.libs.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import tv.chili.common.android.libs.analytics.retrofit.AnalyticApi;

/**
 * Written by hand in the shape of Dagger's factories (see ApiModule_ProvideAnalyticsClientFactory).
 * Unscoped: each get() builds a new service over the analytics client and base URL.
 */
public final class AnalyticsModule_ProvideAnalyticApiFactory implements Factory<AnalyticApi> {
  private final AnalyticsModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  /**
   * Private: instances come only from create.
   */
  private AnalyticsModule_ProvideAnalyticApiFactory(AnalyticsModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public AnalyticApi get() {
    return provideAnalyticApi(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticApiFactory create(AnalyticsModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    return new AnalyticsModule_ProvideAnalyticApiFactory(module, clientProvider, baseUrlProvider);
  }

  /**
   * Static so the component can call the module without a factory instance;
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static AnalyticApi provideAnalyticApi(AnalyticsModule instance, OkHttpClient client, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticApi(client, baseUrl));
  }
}
