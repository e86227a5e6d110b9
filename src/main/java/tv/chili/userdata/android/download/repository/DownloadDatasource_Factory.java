/*
 * Dagger factory for DownloadDatasource that holds providers for the Volley RequestQueue and the
 * ConfigurationLocalDatasource. get resolves both providers on every call and passes them to
 * newInstance, so each call yields a new datasource. create and the constructor only store the
 * providers.
 */
package tv.chili.userdata.android.download.repository;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

public final class DownloadDatasource_Factory implements Factory<DownloadDatasource> {
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider;

  public DownloadDatasource_Factory(Provider<RequestQueue> requestQueueProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
  }

  @Override
  public DownloadDatasource get() {
    // Providers are resolved here rather than in the constructor, so the queue and the
    // configuration source are not obtained until a datasource is requested.
    return newInstance(requestQueueProvider.get(), configurationLocalDatasourceProvider.get());
  }

  public static DownloadDatasource_Factory create(
      Provider<RequestQueue> requestQueueProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    return new DownloadDatasource_Factory(requestQueueProvider, configurationLocalDatasourceProvider);
  }

  /**
   * Builds the datasource directly from dependencies that are already resolved, in the order the
   * DownloadDatasource constructor expects.
   */
  public static DownloadDatasource newInstance(RequestQueue requestQueue,
      ConfigurationLocalDatasource configurationLocalDatasource) {
    return new DownloadDatasource(requestQueue, configurationLocalDatasource);
  }
}
