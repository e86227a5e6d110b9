/*
 * Declares the presenter and view interfaces for a content details screen. The presenter takes
 * load requests keyed by a Context and a content id. The view gets a success and a failure
 * callback for each kind of data: details, children, videos, merchandise, related content and
 * user-also-like content. Each success callback carries a fromCache flag, so the view can tell
 * cached results from fresh ones.
 */
package tv.chili.catalog.android.components.content_details

import android.content.Context

import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.catalog.android.models.Merchandise
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.services.data.configuration.Configuration

interface ContentDetailsContract {
    interface Presenter {
        fun onStart()
        fun onCompleted()
        fun setConfiguration(configuration: Configuration)
        fun loadContentDetails(context: Context, contentId: String)
        fun loadContentChildren(context: Context, contentId: String)
        fun loadContentVideos(context: Context, contentId: String)
        fun loadContentMerchandise(context: Context, contentId: String)
        fun loadRelatedContent(context: Context, contentId: String)
        fun loadUserAlsoLikeContent(context: Context, contentId: String)
        /**
         * Source and medium are required, while campaign, content and term may be null;
         * onContentUTMSaved reports the result as a map of non-null strings.
         */
        fun saveUtmParameter(utm_source: String,
                             utm_medium: String,
                             utm_campaign: String?,
                             utm_content: String?,
                             utm_term: String?
        )
    }

    interface View {
        fun onContentDetailsLoaded(content: ContentDetails, fromCache: Boolean)
        fun onContentDetailsLoadFailure(error: ApiError)
        /**
         * Callbacks with empty default bodies are optional. Only the details callbacks,
         * onContentUTMSaved and onFreeMemory must be implemented.
         */
        fun onContentChildrenLoaded(contentChildren: List<BrowsableItem>, fromCache: Boolean) {}
        fun onContentChildrenLoadFailure(error: ApiError) {}
        fun onRelatedContentLoaded(relatedContents: List<BrowsableItem>, fromCache: Boolean) {}
        fun onRelatedContentLoadFailure(apiError: ApiError) {}
        fun onUserAlsoLikeContentLoaded(relatedContents: List<BrowsableItem>, fromCache: Boolean) {}
        fun onUserAlsoLikeContentLoadFailure(apiError: ApiError) {}
        /**
         * Unlike the other results, video assets arrive as a MutableList, so the view may change
         * it in place.
         */
        fun onVideoAssetLoaded(videoAssets: MutableList<VideoAssetMetadataModel>, fromCache: Boolean) {}
        fun onVideoAssetLoadFailure(error: ApiError) {}
        fun onContentMerchandiseLoaded(merchandiseList: List<Merchandise>, fromCache: Boolean) {}
        fun onContentMerchandiseLoadFailure(error: ApiError) {}
        fun onContentUTMSaved(utmParams: MutableMap<String, String>)
        fun onFreeMemory()
    }
}
