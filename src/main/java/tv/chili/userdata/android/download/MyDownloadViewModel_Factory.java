/*
 * Builds MyDownloadViewModel instances from four repository providers. get pulls a value from
 * every provider on each call, casts each to the repository type the constructor expects, and
 * passes them to newInstance. create is a static shortcut to the constructor, and newInstance lets
 * callers who already hold the repositories skip the providers.
 */
package tv.chili.userdata.android.download;

import tv.chili.userdata.android.bookmark.BookmarkRepository;
import tv.chili.userdata.android.download.repository.AssetRepository;
import tv.chili.userdata.android.download.repository.DownloadRequestRepository;
import tv.chili.userdata.android.library.LibraryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyDownloadViewModel_Factory implements Factory<MyDownloadViewModel> {
  /**
   * The providers are raw-typed, so a provider yielding the wrong type fails with
   * ClassCastException only when get runs, not when this factory is built.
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
    // Argument order must match the constructor: asset, download request, library, then bookmark
    // repository.
    return newInstance((AssetRepository) assetRepositoryProvider.get(), (DownloadRequestRepository) downloadRequestRepositoryProvider.get(), (LibraryRepository) libraryRepositoryProvider.get(), (BookmarkRepository) bookmarkRepositoryProvider.get());
  }

  public static MyDownloadViewModel_Factory create(Provider assetRepositoryProvider,
      Provider downloadRequestRepositoryProvider, Provider libraryRepositoryProvider,
      Provider bookmarkRepositoryProvider) {
    // All four parameters share the type Provider, so swapping two of them compiles and only shows
    // up as a ClassCastException in get.
    return new MyDownloadViewModel_Factory(assetRepositoryProvider, downloadRequestRepositoryProvider, libraryRepositoryProvider, bookmarkRepositoryProvider);
  }

  public static MyDownloadViewModel newInstance(AssetRepository assetRepository,
      DownloadRequestRepository downloadRequestRepository, LibraryRepository libraryRepository,
      BookmarkRepository bookmarkRepository) {
    return new MyDownloadViewModel(assetRepository, downloadRequestRepository, libraryRepository, bookmarkRepository);
  }
}
