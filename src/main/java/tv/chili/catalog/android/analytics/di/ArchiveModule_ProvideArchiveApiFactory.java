/*
 * Supplies an ArchiveApi to the dependency graph by pulling an OkHttpClient and a
 * ConfigurationLocalDatasource from two providers and passing them to the module's
 * provideArchiveApi method. No instance is kept, so each get() call runs the module method again.
 */
package tv.chili.catalog.android.analytics.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.services.retrofit.api.ArchiveApi;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

public final class ArchiveModule_ProvideArchiveApiFactory implements Provider {
  private final ArchiveModule module;

  private final Provider clientProvider;

  private final Provider configurationDataSourceProvider;

  public ArchiveModule_ProvideArchiveApiFactory(
      ArchiveModule module,
      Provider clientProvider,
      Provider configurationDataSourceProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.configurationDataSourceProvider = configurationDataSourceProvider;
  }

  @Override
  public ArchiveApi get() {
    // Both providers are raw, so their results are cast, and a provider that yields another type
    // fails here with ClassCastException. The client is fetched before the configuration source.
    return provideArchiveApi(module, (OkHttpClient) clientProvider.get(), (ConfigurationLocalDatasource) configurationDataSourceProvider.get());
  }

  public static ArchiveModule_ProvideArchiveApiFactory create(ArchiveModule module, Provider clientProvider, Provider configurationDataSourceProvider) {
    return new ArchiveModule_ProvideArchiveApiFactory(module, clientProvider, configurationDataSourceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so callers
   * never receive a null ArchiveApi.
   */
  public static ArchiveApi provideArchiveApi(ArchiveModule instance, OkHttpClient client, ConfigurationLocalDatasource configurationDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideArchiveApi(client, configurationDataSource));
  }
}
