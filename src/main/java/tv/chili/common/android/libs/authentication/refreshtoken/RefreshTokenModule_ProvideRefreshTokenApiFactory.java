/*
 * Dagger factory that builds a RefreshTokenApi by passing an OkHttpClient and a base URL, each
 * taken from its own provider, to the module's provideRefreshTokenApi. The component calls create
 * once with the providers and then calls get on demand. get resolves both providers again on every
 * call and keeps nothing between calls, so any scoping comes from the component.
 */
package tv.chili.common.android.libs.authentication.refreshtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.common.android.libs.authentication.api.RefreshTokenApi;

public final class RefreshTokenModule_ProvideRefreshTokenApiFactory implements Factory<RefreshTokenApi> {
  private final RefreshTokenModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private RefreshTokenModule_ProvideRefreshTokenApiFactory(RefreshTokenModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RefreshTokenApi get() {
    return provideRefreshTokenApi(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static RefreshTokenModule_ProvideRefreshTokenApiFactory create(
      RefreshTokenModule module, Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    return new RefreshTokenModule_ProvideRefreshTokenApiFactory(module, clientProvider, baseUrlProvider);
  }

  public static RefreshTokenApi provideRefreshTokenApi(RefreshTokenModule module,
      OkHttpClient client, String baseUrl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API fails here
    // at injection rather than later at a call site.
    return Preconditions.checkNotNullFromProvides(module.provideRefreshTokenApi(client, baseUrl));
  }
}
