/*
 * Assigns four dependencies into fields of an existing DownloadConsumerService. injectMembers
 * pulls one value from each provider and hands it to a static setter per field, in the order
 * presenter, services presenter, download request repository, asset repository. Each static setter
 * can also be called alone to set one field. The fields are written directly, so they must stay
 * visible from this package.
 */
package tv.chili.userdata.android.download.consumer;

import tv.chili.services.ui.ChiliServicesContract;
import tv.chili.userdata.android.download.consumer.presenter.DownloadConsumerServiceContract;
import tv.chili.userdata.android.download.repository.AssetRepository;
import tv.chili.userdata.android.download.repository.DownloadRequestRepository;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class DownloadConsumerService_MembersInjector implements MembersInjector<DownloadConsumerService> {
  private final Provider presenterProvider;

  private final Provider chiliServicesPresenterProvider;

  private final Provider downloadRequestRepositoryProvider;

  private final Provider assetRepositoryProvider;

  public DownloadConsumerService_MembersInjector(Provider presenterProvider,
      Provider chiliServicesPresenterProvider, Provider downloadRequestRepositoryProvider,
      Provider assetRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.chiliServicesPresenterProvider = chiliServicesPresenterProvider;
    this.downloadRequestRepositoryProvider = downloadRequestRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  /**
   * Parameters are positional and all of type Provider, so swapping two compiles and only fails as
   * a ClassCastException in injectMembers.
   */
  public static MembersInjector<DownloadConsumerService> create(Provider presenterProvider,
      Provider chiliServicesPresenterProvider, Provider downloadRequestRepositoryProvider,
      Provider assetRepositoryProvider) {
    return new DownloadConsumerService_MembersInjector(presenterProvider, chiliServicesPresenterProvider, downloadRequestRepositoryProvider, assetRepositoryProvider);
  }

  /**
   * Every call asks each provider anew, so whether the service gets shared or fresh objects
   * depends on the providers, not on this class.
   */
  public void injectMembers(DownloadConsumerService instance) {
    injectPresenter(instance, (DownloadConsumerServiceContract.Presenter) presenterProvider.get());
    injectChiliServicesPresenter(instance, (ChiliServicesContract.Presenter) chiliServicesPresenterProvider.get());
    injectDownloadRequestRepository(instance, (DownloadRequestRepository) downloadRequestRepositoryProvider.get());
    injectAssetRepository(instance, (AssetRepository) assetRepositoryProvider.get());
  }

  public static void injectPresenter(DownloadConsumerService instance,
      DownloadConsumerServiceContract.Presenter presenter) {
    // Plain field assignment with no null check; a null from the provider is stored as is.
    instance.presenter = presenter;
  }

  public static void injectChiliServicesPresenter(DownloadConsumerService instance,
      ChiliServicesContract.Presenter chiliServicesPresenter) {
    instance.chiliServicesPresenter = chiliServicesPresenter;
  }

  public static void injectDownloadRequestRepository(DownloadConsumerService instance,
      DownloadRequestRepository downloadRequestRepository) {
    instance.downloadRequestRepository = downloadRequestRepository;
  }

  public static void injectAssetRepository(DownloadConsumerService instance,
      AssetRepository assetRepository) {
    instance.assetRepository = assetRepository;
  }
}
