/*
 * Supplies a ShowcasesApi from three inputs, the app configuration, an OkHttpClient and a base
 * URL, all passed to the module's provideShowcasesApi. It is the only api factory in this set that
 * also takes an AppConfig. create stores the module and the three providers, and each get()
 * resolves all three in the order the module method expects and returns a new api.
 */
package tv.chili.catalog.android.components.content_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi;
import tv.chili.common.android.libs.app.AppConfig;

public final class RetrofitContentDetailsModule_ProvideShowcasesApiFactory implements Factory<ShowcasesApi> {
  private final RetrofitContentDetailsModule module;

  /**
   * Resolved on every get(), together with the client and the URL.
   */
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private RetrofitContentDetailsModule_ProvideShowcasesApiFactory(RetrofitContentDetailsModule module,
      Provider<AppConfig> appConfigProvider, Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ShowcasesApi get() {
    // Each of the three providers is consulted once per call.
    return provideShowcasesApi(module, appConfigProvider.get(), clientProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitContentDetailsModule_ProvideShowcasesApiFactory create(
      RetrofitContentDetailsModule module, Provider<AppConfig> appConfigProvider,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new RetrofitContentDetailsModule_ProvideShowcasesApiFactory(module, appConfigProvider, clientProvider, baseUrlProvider);
  }

  public static ShowcasesApi provideShowcasesApi(RetrofitContentDetailsModule module,
      AppConfig appConfig, OkHttpClient client, String baseUrl) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideShowcasesApi(appConfig, client, baseUrl));
  }
}
