/*
 * Produces DownloadConsumerServiceContract.Presenter values by drawing nine dependencies from
 * providers and passing them to the module's provideDownloadServicePresenter. get reads every
 * provider on each call and casts each value to its parameter type. The static
 * provideDownloadServicePresenter invokes the module method and rejects a null result, while
 * create is a static alias for the constructor. Because the module method builds new helper
 * objects each time, every get returns a separate presenter unless something above this factory
 * caches it.
 */
package tv.chili.userdata.android.download.consumer.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.squareup.picasso.Picasso;

import dagger.internal.Preconditions;

import tv.chili.drm.DrmManager;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.userdata.android.download.consumer.presenter.DownloadConsumerServiceContract;
import tv.chili.userdata.android.download.repository.AssetRepository;
import tv.chili.userdata.android.download.repository.DownloadDatasource;
import tv.chili.userdata.android.download.repository.DownloadRequestRepository;
import tv.chili.userdata.android.library.LibraryRepository;

public final class DownloadConsumerServiceModule_ProvideDownloadServicePresenterFactory implements Factory<DownloadConsumerServiceContract.Presenter> {
  /**
   * The module instance is kept so get can call its non-static method; a null module fails with
   * NullPointerException at the first get.
   */
  private final DownloadConsumerServiceModule module;

  /**
   * Raw-typed providers: a type mismatch appears only as ClassCastException when get casts the
   * value.
   */
  private final Provider downloadRequestRepositoryProvider;

  private final Provider contextProvider;

  private final Provider requestQueueProvider;

  private final Provider libraryRepositoryProvider;

  private final Provider assetRepositoryProvider;

  private final Provider drmManagerProvider;

  private final Provider picassoProvider;

  private final Provider downloadDatasourceProvider;

  private final Provider analyticsEventsProvider;

  public DownloadConsumerServiceModule_ProvideDownloadServicePresenterFactory(
      DownloadConsumerServiceModule module,
      Provider downloadRequestRepositoryProvider,
      Provider contextProvider, Provider requestQueueProvider,
      Provider libraryRepositoryProvider,
      Provider assetRepositoryProvider, Provider drmManagerProvider,
      Provider picassoProvider, Provider downloadDatasourceProvider,
      Provider analyticsEventsProvider) {
    this.module = module;
    this.downloadRequestRepositoryProvider = downloadRequestRepositoryProvider;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.drmManagerProvider = drmManagerProvider;
    this.picassoProvider = picassoProvider;
    this.downloadDatasourceProvider = downloadDatasourceProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  @Override
  public DownloadConsumerServiceContract.Presenter get() {
    // Java evaluates arguments left to right, so providers are read in the listed order: download
    // request repository, context, request queue, library, asset, DRM manager, Picasso, data
    // source, analytics.
    return provideDownloadServicePresenter(module, (DownloadRequestRepository) downloadRequestRepositoryProvider.get(), (Context) contextProvider.get(), (RequestQueue) requestQueueProvider.get(), (LibraryRepository) libraryRepositoryProvider.get(), (AssetRepository) assetRepositoryProvider.get(), (DrmManager) drmManagerProvider.get(), (Picasso) picassoProvider.get(), (DownloadDatasource) downloadDatasourceProvider.get(), (AnalyticsEvents) analyticsEventsProvider.get());
  }

  public static DownloadConsumerServiceModule_ProvideDownloadServicePresenterFactory create(
      DownloadConsumerServiceModule module,
      Provider downloadRequestRepositoryProvider,
      Provider contextProvider, Provider requestQueueProvider,
      Provider libraryRepositoryProvider,
      Provider assetRepositoryProvider, Provider drmManagerProvider,
      Provider picassoProvider, Provider downloadDatasourceProvider,
      Provider analyticsEventsProvider) {
    // All nine providers share one raw type, so the compiler cannot catch two swapped arguments; a
    // swap only shows up as a ClassCastException in get.
    return new DownloadConsumerServiceModule_ProvideDownloadServicePresenterFactory(module, downloadRequestRepositoryProvider, contextProvider, requestQueueProvider, libraryRepositoryProvider, assetRepositoryProvider, drmManagerProvider, picassoProvider, downloadDatasourceProvider, analyticsEventsProvider);
  }

  public static DownloadConsumerServiceContract.Presenter provideDownloadServicePresenter(
      DownloadConsumerServiceModule instance,
      DownloadRequestRepository downloadRequestRepository, Context context,
      RequestQueue requestQueue, LibraryRepository libraryRepository,
      AssetRepository assetRepository, DrmManager drmManager, Picasso picasso,
      DownloadDatasource downloadDatasource, AnalyticsEvents analyticsEvents) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadServicePresenter(downloadRequestRepository, context, requestQueue, libraryRepository, assetRepository, drmManager, picasso, downloadDatasource, analyticsEvents));
  }
}
