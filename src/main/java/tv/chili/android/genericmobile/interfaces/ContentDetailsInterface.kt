/*
 * Callbacks a content details screen uses to hand user actions and loaded data to its host.
 */
package tv.chili.android.genericmobile.interfaces

import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.Button
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.userdata.android.bookmark.Bookmark
import tv.chili.userdata.android.library.LibraryModel

interface ContentDetailsInterface {
    fun onContentButtonPressed(button: Button)
    fun onMoreInfoClicked(content: ContentDetails, videoAsset: VideoAssetMetadataModel?, scrollToBottom: Boolean)
    fun onWishListClicked(wishListId: String?, content: ContentDetails)
    /**
     * pin may be null, so implementations must handle the case with no PIN.
     */
    fun showDownloadDialog(libraryModel: LibraryModel, pin: String?)
    fun showParentalControlDialog(libraryModel: LibraryModel)
    fun onBookmarkReady(bookmark: Bookmark?)
}
