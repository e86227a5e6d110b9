/*
 * Supplies ArchiveApi by handing an OkHttpClient and a base URL string to ArchiveModule. create
 * captures the module and both providers. Each get resolves the client and then the URL, and
 * delegates to the static provideArchiveApi, which throws if the module returns null.
 */
package tv.chili.catalog.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.catalog.android.services.retrofit.api.ArchiveApi;

public final class ArchiveModule_ProvideArchiveApiFactory implements Factory<ArchiveApi> {
  private final ArchiveModule module;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * The base URL is re-read from its provider on every get call, so each ArchiveApi is built from
   * whatever that provider returns at the time.
   */
  private final Provider<String> baseUrlProvider;

  private ArchiveModule_ProvideArchiveApiFactory(ArchiveModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ArchiveApi get() {
    return provideArchiveApi(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static ArchiveModule_ProvideArchiveApiFactory create(ArchiveModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new ArchiveModule_ProvideArchiveApiFactory(module, clientProvider, baseUrlProvider);
  }

  public static ArchiveApi provideArchiveApi(ArchiveModule instance, OkHttpClient client,
      String baseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideArchiveApi(client, baseUrl));
  }
}
