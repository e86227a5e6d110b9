/*
 * Builds VideoAssetMetadataNetworkDatasource instances for Dagger from an Android Context and a
 * Volley RequestQueue, both taken from providers each time get() runs.
 */
package tv.chili.android.apps.video_asset_metadata.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;

public final class VideoAssetMetadataNetworkDatasource_Factory implements Factory<VideoAssetMetadataNetworkDatasource> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  public VideoAssetMetadataNetworkDatasource_Factory(Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider) {
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public VideoAssetMetadataNetworkDatasource get() {
    // Arguments follow the constructor order, context first and request queue second, and each
    // call yields a new datasource.
    return newInstance(contextProvider.get(), requestQueueProvider.get());
  }

  public static VideoAssetMetadataNetworkDatasource_Factory create(
      Provider<Context> contextProvider, Provider<RequestQueue> requestQueueProvider) {
    return new VideoAssetMetadataNetworkDatasource_Factory(contextProvider, requestQueueProvider);
  }

  /**
   * Lets code that already holds a Context and RequestQueue build the datasource directly, without
   * going through providers.
   */
  public static VideoAssetMetadataNetworkDatasource newInstance(Context context,
      RequestQueue requestQueue) {
    return new VideoAssetMetadataNetworkDatasource(context, requestQueue);
  }
}
