/*
 * Dagger members injector that fills the two injected presenter fields of DownloadRequestService.
 * injectMembers pulls one instance from each Provider and assigns it through the static setters.
 * Those setters write the package-private fields directly, so this class must stay in the
 * service's package.
 */
package tv.chili.userdata.android.download.producer;

import tv.chili.services.ui.ChiliServicesContract;
import tv.chili.userdata.android.download.producer.presenter.DownloadRequestServiceContract;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DownloadRequestService_MembersInjector implements
    MembersInjector<DownloadRequestService> {
  private final Provider<DownloadRequestServiceContract.Presenter> downloadServicePresenterProvider;

  private final Provider<ChiliServicesContract.Presenter> chiliServicesPresenterProvider;

  public DownloadRequestService_MembersInjector(
      Provider<DownloadRequestServiceContract.Presenter> downloadServicePresenterProvider,
      Provider<ChiliServicesContract.Presenter> chiliServicesPresenterProvider) {
    this.downloadServicePresenterProvider = downloadServicePresenterProvider;
    this.chiliServicesPresenterProvider = chiliServicesPresenterProvider;
  }

  public static MembersInjector<DownloadRequestService> create(
      Provider<DownloadRequestServiceContract.Presenter> downloadServicePresenterProvider,
      Provider<ChiliServicesContract.Presenter> chiliServicesPresenterProvider) {
    return new DownloadRequestService_MembersInjector(downloadServicePresenterProvider, chiliServicesPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadRequestService instance) {
    // Each call fetches fresh from both providers, first the download presenter, then the services
    // presenter; sharing depends on the bindings' scopes.
    injectDownloadServicePresenter(instance, downloadServicePresenterProvider.get());
    injectChiliServicesPresenter(instance, chiliServicesPresenterProvider.get());
  }

  /**
   * Static setters let other generated code assign a field without building an injector instance.
   */
  public static void injectDownloadServicePresenter(DownloadRequestService instance,
      DownloadRequestServiceContract.Presenter downloadServicePresenter) {
    instance.downloadServicePresenter = downloadServicePresenter;
  }

  public static void injectChiliServicesPresenter(DownloadRequestService instance,
      ChiliServicesContract.Presenter chiliServicesPresenter) {
    instance.chiliServicesPresenter = chiliServicesPresenter;
  }
}
