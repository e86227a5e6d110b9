/*
 * Supplies MyDownloadViewModel instances built from four repositories, each taken from its own
 * provider. get() reads the providers in a fixed order and passes the results to newInstance,
 * which calls the constructor. create is a static alternative to the constructor that gives the
 * same result.
 */
package tv.chili.android.apps.download;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.userdata.android.bookmark.BookmarkRepository;
import tv.chili.userdata.android.download.repository.AssetRepository;
import tv.chili.userdata.android.download.repository.DownloadRequestRepository;
import tv.chili.userdata.android.library.LibraryRepository;

public final class MyDownloadViewModel_Factory implements Factory {
  /**
   * Like the other three provider fields, this is held as a raw Provider, and its result is cast
   * in get().
   */
  private final Provider assetRepositoryProvider;

  private final Provider downloadRequestRepositoryProvider;

  private final Provider libraryRepositoryProvider;

  private final Provider bookmarkRepositoryProvider;

  public MyDownloadViewModel_Factory(Provider assetRepositoryProvider,
      Provider downloadRequestRepositoryProvider, Provider libraryRepositoryProvider,
      Provider bookmarkRepositoryProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.downloadRequestRepositoryProvider = downloadRequestRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public MyDownloadViewModel get() {
    // The arguments follow the constructor's order: asset, download request, library and then
    // bookmark repository. Each call asks every provider again, so a new view model is built each
    // time. A provider of the wrong type throws a ClassCastException at its cast.
    return newInstance((AssetRepository) assetRepositoryProvider.get(), (DownloadRequestRepository) downloadRequestRepositoryProvider.get(), (LibraryRepository) libraryRepositoryProvider.get(), (BookmarkRepository) bookmarkRepositoryProvider.get());
  }

  /**
   * Takes the four providers in the same order as the constructor.
   */
  public static MyDownloadViewModel_Factory create(Provider assetRepositoryProvider,
      Provider downloadRequestRepositoryProvider, Provider libraryRepositoryProvider,
      Provider bookmarkRepositoryProvider) {
    return new MyDownloadViewModel_Factory(assetRepositoryProvider, downloadRequestRepositoryProvider, libraryRepositoryProvider, bookmarkRepositoryProvider);
  }

  /**
   * Useful when the repositories are already at hand, since it needs no providers.
   */
  public static MyDownloadViewModel newInstance(AssetRepository assetRepository,
      DownloadRequestRepository downloadRequestRepository, LibraryRepository libraryRepository,
      BookmarkRepository bookmarkRepository) {
    return new MyDownloadViewModel(assetRepository, downloadRequestRepository, libraryRepository, bookmarkRepository);
  }
}
