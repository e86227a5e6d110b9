/*
 * Builds a DownloadDatasource on request by taking a RequestQueue and a
 * ConfigurationLocalDatasource from their providers and passing both to the module's
 * provideDownloadDataSource method. Each get() asks both providers again, so whether instances are
 * shared is decided by those providers and by the module, not here. A null result from the module
 * is turned into an exception rather than returned.
 */
package tv.chili.userdata.android.download.producer.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import tv.chili.services.data.configuration.ConfigurationLocalDatasource;
import tv.chili.userdata.android.download.repository.DownloadDatasource;

public final class DownloadServiceModule_ProvideDownloadDataSourceFactory implements Factory<DownloadDatasource> {
  /**
   * The module holds the real construction logic; this factory only gathers its arguments and
   * calls it.
   */
  private final DownloadServiceModule module;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider;

  public DownloadServiceModule_ProvideDownloadDataSourceFactory(
      DownloadServiceModule module,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
  }

  @Override
  public DownloadDatasource get() {
    // Providers are resolved at each call rather than at construction, fetched in parameter order:
    // request queue first, then configuration.
    return provideDownloadDataSource(module, requestQueueProvider.get(), configurationLocalDatasourceProvider.get());
  }

  public static DownloadServiceModule_ProvideDownloadDataSourceFactory create(
      DownloadServiceModule module,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    // Same as calling the constructor; the providers are stored, not resolved.
    return new DownloadServiceModule_ProvideDownloadDataSourceFactory(module, requestQueueProvider, configurationLocalDatasourceProvider);
  }

  public static DownloadDatasource provideDownloadDataSource(
      DownloadServiceModule instance, RequestQueue requestQueue,
      ConfigurationLocalDatasource configurationLocalDatasource) {
    // Dagger's checkNotNull throws NullPointerException if the module returns null, so callers
    // never receive a null datasource.
    return Preconditions.checkNotNull(instance.provideDownloadDataSource(requestQueue,configurationLocalDatasource));
  }
}
