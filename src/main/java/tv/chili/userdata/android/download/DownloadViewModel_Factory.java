/*
 * Builds DownloadViewModel instances for Dagger. The constructor or create stores one Provider per
 * repository, and each get call pulls a value from every provider and passes the four to
 * newInstance, which calls the view model constructor in the same order. Whether the repositories
 * are shared between view models depends on how the providers are bound, not on this class.
 */
package tv.chili.userdata.android.download;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.chili.userdata.android.bookmark.BookmarkRepository;
import tv.chili.userdata.android.download.repository.AssetRepository;
import tv.chili.userdata.android.download.repository.DownloadRequestRepository;
import tv.chili.userdata.android.library.LibraryRepository;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<AssetRepository> assetRepositoryProvider;

  private final Provider<DownloadRequestRepository> downloadRequestRepositoryProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public DownloadViewModel_Factory(Provider<AssetRepository> assetRepositoryProvider,
      Provider<DownloadRequestRepository> downloadRequestRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.downloadRequestRepositoryProvider = downloadRequestRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public DownloadViewModel get() {
    // Each call asks all four providers again, so two get calls produce two distinct view models.
    // The argument order must match newInstance and the DownloadViewModel constructor.
    return newInstance(assetRepositoryProvider.get(), downloadRequestRepositoryProvider.get(), libraryRepositoryProvider.get(), bookmarkRepositoryProvider.get());
  }

  /**
   * Same as the constructor: it only stores the providers, so no repository is resolved until get
   * runs.
   */
  public static DownloadViewModel_Factory create(
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<DownloadRequestRepository> downloadRequestRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new DownloadViewModel_Factory(assetRepositoryProvider, downloadRequestRepositoryProvider, libraryRepositoryProvider, bookmarkRepositoryProvider);
  }

  /**
   * Builds the view model from repositories the caller already holds, without providers. It adds
   * no checks, so null arguments reach the constructor unchanged.
   */
  public static DownloadViewModel newInstance(AssetRepository assetRepository,
      DownloadRequestRepository downloadRequestRepository, LibraryRepository libraryRepository,
      BookmarkRepository bookmarkRepository) {
    return new DownloadViewModel(assetRepository, downloadRequestRepository, libraryRepository, bookmarkRepository);
  }
}
