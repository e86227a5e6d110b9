/*
 * Supplies the OkHttpClient for configuration requests; its only input is a Context, which get
 * reads from its provider and passes to the module's provideConfigurationClient.
 */
package tv.chili.common.android.libs.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideConfigurationClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  private ApiModule_ProvideConfigurationClientFactory(ApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No result is kept, so each call yields whatever the module returns for that call. A null
   * return throws NullPointerException rather than reaching the caller.
   */
  @Override
  public OkHttpClient get() {
    return provideConfigurationClient(module, contextProvider.get());
  }

  public static ApiModule_ProvideConfigurationClientFactory create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideConfigurationClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideConfigurationClient(ApiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationClient(context));
  }
}
