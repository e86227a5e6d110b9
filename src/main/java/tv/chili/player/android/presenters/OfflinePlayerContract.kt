/*
 * Declares the contract between an offline player screen and its presenter. The presenter receives
 * its View in onStart and reports back through the View's callbacks. These cover errors from
 * loading content and starting playback, player setup with a DRM presenter, the playback Uri with
 * a DRM session manager, and the results of reading and updating bookmarks.
 */
package tv.chili.player.android.presenters

import android.content.Context
import android.net.Uri
import android.os.Handler

import com.google.android.exoplayer2.drm.DrmSessionManager

import io.reactivex.Single

import tv.chili.drm.DrmPresenter

import tv.chili.common.android.libs.models.ApiError
import tv.chili.drm.android.utils.commons.DrmEventLogger
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.bookmark.Bookmark
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadRequestModel

interface OfflinePlayerContract {
    /**
     * These are the callbacks the presenter drives. Content and playback failures arrive as a
     * Throwable, while bookmark failures arrive as an ApiError.
     */
    interface View {
        fun setTitle(title: String)

        fun isNetworkAvailable(): Boolean

        fun onContentLoadedError(exception: Throwable)

        fun onStartPlayError(exception: Throwable)

        fun onPlayerNotSupportedError()

        fun onInvalidateOptionMenu()

        fun onInitPlayerComponents(sessionID: String, licenseID: String, assetModel: AssetModel, drmPresenter: DrmPresenter)

        fun onStartPlayer(uri: Uri, sessionManager: DrmSessionManager)

        fun onStartDownloadService()

        fun onBookmarkReceived(bookmark: Bookmark)

        fun onBookmarkReceivedError(apiError: ApiError)

        fun onBookmarkUpdated(bookmark: Bookmark)

        fun onBookmarkUpdateError(apiError: ApiError)
    }

    /**
     * These are the actions the screen asks for. The Configuration and the View are handed in
     * through setConfiguration and onStart rather than through a constructor.
     */
    interface Presenter {

        fun setConfiguration(configuration: Configuration)

        fun onStart(view: View)

        fun setDRMInfoKeys()

        fun loadContent(context: Context, contentID: String)

        fun startFirstView(context: Context)

        fun loadDrmPresenter(assetModel: AssetModel, licenseID: String, context: Context, eventLogger: DrmEventLogger, handler: Handler)

        fun requestAvailableLanguages(contentID: String, context: Context)

        /**
         * The Single is nullable, so callers must handle the case where no request stream is
         * returned.
         */
        fun licenseExpired(): Single<DownloadRequestModel>?

        fun getBookmark(catalogId: String, context: Context)

        fun updateBookmark(bookmark: Bookmark, context: Context)

        fun getDownloadQuality(): String?

        fun getAvailableLanguages(): Array<String>?

        fun getCurrentLanguage(): String
    }
}
