/*
 * Produces the DevicesApi binding by passing an OkHttpClient and base URL from two providers into
 * DeviceApiModule.provideConfigurationApi; despite that method's name, the value it returns is a
 * DevicesApi.
 */
package tv.chili.common.android.libs.configuration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.common.android.libs.configuration.retrofit.DevicesApi;

public final class DeviceApiModule_ProvideConfigurationApiFactory implements Factory<DevicesApi> {
  private final DeviceApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private DeviceApiModule_ProvideConfigurationApiFactory(DeviceApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DevicesApi get() {
    // Each call resolves both providers and invokes the module again, so without outside scoping
    // every get yields a separate DevicesApi.
    return provideConfigurationApi(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static DeviceApiModule_ProvideConfigurationApiFactory create(DeviceApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new DeviceApiModule_ProvideConfigurationApiFactory(module, clientProvider, baseUrlProvider);
  }

  public static DevicesApi provideConfigurationApi(DeviceApiModule instance, OkHttpClient client,
      String baseUrl) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationApi(client, baseUrl));
  }
}
