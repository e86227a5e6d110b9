/*
 * Produces the UserApi binding from an OkHttpClient and a base URL string, both resolved when
 * get() runs. They are passed to UserModule.provideUserApi client first, which is the reverse of
 * the WayApi factory's argument order.
 */
package tv.chili.android.fifacommon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.android.fifacommon.user.retrofit.UserApi;

public final class UserModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final UserModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  /**
   * The client comes before the base URL here. Swapping the two providers in create would not
   * compile, because they hold different types.
   */
  private UserModule_ProvideUserApiFactory(UserModule module, Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public UserApi get() {
    // The client is resolved before the base URL, and both are fetched anew on every call.
    return provideUserApi(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static UserModule_ProvideUserApiFactory create(UserModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new UserModule_ProvideUserApiFactory(module, clientProvider, baseUrlProvider);
  }

  public static UserApi provideUserApi(UserModule instance, OkHttpClient client, String baseUrl) {
    // Throws NullPointerException if provideUserApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(client, baseUrl));
  }
}
