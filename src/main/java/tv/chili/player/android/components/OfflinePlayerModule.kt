/*
 * Supplies the offline player's view and presenter. The view is handed back unchanged, and the
 * presenter is built from the download, asset, bookmark, first-view and library repositories, a
 * Volley request queue and a download datasource. Neither method keeps state.
 */
package tv.chili.player.android.components

import com.android.volley.RequestQueue
import tv.chili.player.android.firstview.FirstViewRepository
import tv.chili.player.android.presenters.OfflinePlayerContract
import tv.chili.player.android.presenters.OfflinePlayerPresenter
import tv.chili.userdata.android.bookmark.BookmarkRepository
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.DownloadDatasource
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import tv.chili.userdata.android.library.LibraryRepository

class OfflinePlayerModule {

    fun provideOfflinePlayerContractView(view: OfflinePlayerContract.View)
            : OfflinePlayerContract.View = view

    /**
     * Sets the JVM name of this internal function explicitly, so Java callers link to exactly that
     * name.
     */
    @JvmName("providePlayerView\$player_genericRelease")
    internal fun providePlayerView(
            downloadRequestRepository: DownloadRequestRepository,
            assetRepository: AssetRepository,
            bookmarkRepository: BookmarkRepository,
            firstViewRepository: FirstViewRepository,
            libraryRepository: LibraryRepository,
            requestQueue: RequestQueue,
            downloadDatasource: DownloadDatasource)
            : OfflinePlayerContract.Presenter {
        // Arguments follow the presenter constructor's order, not this method's parameter order:
        // library comes before asset, and first-view comes before bookmark.
        return OfflinePlayerPresenter(downloadRequestRepository,
                libraryRepository,
                assetRepository,
                firstViewRepository,
                bookmarkRepository,
                requestQueue,
                downloadDatasource)
    }
}
