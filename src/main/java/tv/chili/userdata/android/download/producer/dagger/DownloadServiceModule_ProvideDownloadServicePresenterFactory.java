/*
 * Builds the download request service presenter by collecting five dependencies from their
 * providers and handing them to the module's provideDownloadServicePresenter method. The
 * constructor only stores the module and providers. Every get() call resolves all five providers
 * afresh and then delegates, so sharing or reuse of the repositories, queue, database and
 * datasource depends on how those providers were set up. The static helper can be called directly
 * with ready-made arguments and refuses to return a null presenter.
 */
package tv.chili.userdata.android.download.producer.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import tv.chili.userdata.android.database.UserDataDatabase;
import tv.chili.userdata.android.download.producer.presenter.DownloadRequestServiceContract;
import tv.chili.userdata.android.download.repository.DownloadDatasource;
import tv.chili.userdata.android.download.repository.DownloadRequestRepository;
import tv.chili.userdata.android.library.LibraryRepository;

public final class DownloadServiceModule_ProvideDownloadServicePresenterFactory implements Factory<DownloadRequestServiceContract.Presenter> {
  private final DownloadServiceModule module;

  private final Provider<DownloadRequestRepository> downloadRequestRepositoryProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  /**
   * Supplies the UserDataDatabase that reaches the module as its chiliDatabase argument.
   */
  private final Provider<UserDataDatabase> chiliDatabaseProvider;

  /**
   * The presenter receives the datasource through this provider, so it is created or fetched only
   * when get() runs.
   */
  private final Provider<DownloadDatasource> downloadDatasourceProvider;

  public DownloadServiceModule_ProvideDownloadServicePresenterFactory(
      DownloadServiceModule module,
      Provider<DownloadRequestRepository> downloadRequestRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<UserDataDatabase> chiliDatabaseProvider,
      Provider<DownloadDatasource> downloadDatasourceProvider) {
    this.module = module;
    this.downloadRequestRepositoryProvider = downloadRequestRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
    this.downloadDatasourceProvider = downloadDatasourceProvider;
  }

  @Override
  public DownloadRequestServiceContract.Presenter get() {
    // Providers are asked in parameter order (download repository, library repository, request
    // queue, database, datasource). If one throws, the later ones are never asked and no presenter
    // is built.
    return provideDownloadServicePresenter(module, downloadRequestRepositoryProvider.get(), libraryRepositoryProvider.get(), requestQueueProvider.get(), chiliDatabaseProvider.get(), downloadDatasourceProvider.get());
  }

  public static DownloadServiceModule_ProvideDownloadServicePresenterFactory create(
      DownloadServiceModule module,
      Provider<DownloadRequestRepository> downloadRequestRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<UserDataDatabase> chiliDatabaseProvider,
      Provider<DownloadDatasource> downloadDatasourceProvider) {
    // Stores the providers without resolving any of them, so building the factory has no side
    // effects on the dependencies.
    return new DownloadServiceModule_ProvideDownloadServicePresenterFactory(module, downloadRequestRepositoryProvider, libraryRepositoryProvider, requestQueueProvider, chiliDatabaseProvider, downloadDatasourceProvider);
  }

  public static DownloadRequestServiceContract.Presenter provideDownloadServicePresenter(
      DownloadServiceModule instance, DownloadRequestRepository downloadRequestRepository,
      LibraryRepository libraryRepository, RequestQueue requestQueue,
      UserDataDatabase chiliDatabase, DownloadDatasource downloadDatasource) {
    // Dagger's checkNotNull throws NullPointerException when the module yields null, so a
    // presenter is either returned or an exception escapes.
    return Preconditions.checkNotNull(instance.provideDownloadServicePresenter(downloadRequestRepository,libraryRepository,requestQueue,chiliDatabase,downloadDatasource));
  }
}
