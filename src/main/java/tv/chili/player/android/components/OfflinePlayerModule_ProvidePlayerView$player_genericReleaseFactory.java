/*
 * Dagger factory for the offline player presenter. It keeps the module and one provider per
 * dependency. Each get call pulls a value from all seven providers, casts each to its expected
 * type and passes them to the module's providePlayerView$player_genericRelease. The static method
 * of the same name does the module call and the not-null check, so it also serves callers that
 * already hold the values.
 */
package tv.chili.player.android.components;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import tv.chili.player.android.firstview.FirstViewRepository;
import tv.chili.player.android.presenters.OfflinePlayerContract;
import tv.chili.userdata.android.bookmark.BookmarkRepository;
import tv.chili.userdata.android.download.repository.AssetRepository;
import tv.chili.userdata.android.download.repository.DownloadDatasource;
import tv.chili.userdata.android.download.repository.DownloadRequestRepository;
import tv.chili.userdata.android.library.LibraryRepository;

public final class OfflinePlayerModule_ProvidePlayerView$player_genericReleaseFactory implements Factory<OfflinePlayerContract.Presenter> {
  /**
   * Supplies the provide method; it is never null-checked here.
   */
  private final OfflinePlayerModule module;

  /**
   * Providers are raw, so their value types are checked only by the casts in get.
   */
  private final Provider downloadRequestRepositoryProvider;

  private final Provider assetRepositoryProvider;

  private final Provider bookmarkRepositoryProvider;

  private final Provider firstViewRepositoryProvider;

  private final Provider libraryRepositoryProvider;

  private final Provider requestQueueProvider;

  private final Provider downloadDatasourceProvider;

  /**
   * Arguments are positional and untyped: swapping two providers still compiles but makes get fail
   * with ClassCastException, so the order must match create and get.
   */
  public OfflinePlayerModule_ProvidePlayerView$player_genericReleaseFactory(
      OfflinePlayerModule module,
      Provider downloadRequestRepositoryProvider,
      Provider assetRepositoryProvider,
      Provider bookmarkRepositoryProvider,
      Provider firstViewRepositoryProvider,
      Provider libraryRepositoryProvider,
      Provider requestQueueProvider,
      Provider downloadDatasourceProvider) {
    this.module = module;
    this.downloadRequestRepositoryProvider = downloadRequestRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.firstViewRepositoryProvider = firstViewRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.downloadDatasourceProvider = downloadDatasourceProvider;
  }

  @Override
  public OfflinePlayerContract.Presenter get() {
    // Every call asks each provider again, left to right; whether values are fresh or shared
    // depends on the providers. A wrong type fails at its cast before the module is called.
    return providePlayerView$player_genericRelease(module, (DownloadRequestRepository) downloadRequestRepositoryProvider.get(), (AssetRepository) assetRepositoryProvider.get(), (BookmarkRepository) bookmarkRepositoryProvider.get(), (FirstViewRepository) firstViewRepositoryProvider.get(), (LibraryRepository) libraryRepositoryProvider.get(), (RequestQueue) requestQueueProvider.get(), (DownloadDatasource) downloadDatasourceProvider.get());
  }

  /**
   * Builds a new factory on each call; no instance is cached.
   */
  public static OfflinePlayerModule_ProvidePlayerView$player_genericReleaseFactory create(
      OfflinePlayerModule module,
      Provider downloadRequestRepositoryProvider,
      Provider assetRepositoryProvider,
      Provider bookmarkRepositoryProvider,
      Provider firstViewRepositoryProvider,
      Provider libraryRepositoryProvider,
      Provider requestQueueProvider,
      Provider downloadDatasourceProvider) {
    return new OfflinePlayerModule_ProvidePlayerView$player_genericReleaseFactory(module, downloadRequestRepositoryProvider, assetRepositoryProvider, bookmarkRepositoryProvider, firstViewRepositoryProvider, libraryRepositoryProvider, requestQueueProvider, downloadDatasourceProvider);
  }

  public static OfflinePlayerContract.Presenter providePlayerView$player_genericRelease(
      OfflinePlayerModule module, DownloadRequestRepository downloadRequestRepository,
      AssetRepository assetRepository, BookmarkRepository bookmarkRepository,
      FirstViewRepository firstViewRepository, LibraryRepository libraryRepository,
      RequestQueue requestQueue, DownloadDatasource downloadDatasource) {
    // A null result from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.providePlayerView$player_genericRelease(downloadRequestRepository, assetRepository, bookmarkRepository, firstViewRepository, libraryRepository, requestQueue, downloadDatasource));
  }
}
