package tv.chili.catalog.android.services.retrofit.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.InfoButtons
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.common.android.libs.models.contentdetails.StreamingRights
import tv.chili.common.android.libs.models.contentdetails.VideoAsset

/**
 * Everything the content page shows for one content, as `morpheus/api/v4/content` answers it
 * (streaming rights, video asset, info buttons, children, library item, download info) plus what
 * the app adds once it has loaded them (the details and the options reported to analytics).
 */
data class ContentBundle(
    @SerializedName("streamingRights")
    val streamingRights: StreamingRights = StreamingRights(),

    @SerializedName("videoAsset")
    val videoAsset: VideoAsset,

    @SerializedName("infoButtons")
    val infoButtons: InfoButtons? = null,

    @SerializedName("children")
    val children: List<NewBrowsableItem>? = null,

    @SerializedName("libraryItem")
    val libraryItem: LibraryModelItem? = null,

    @SerializedName("infoDownload")
    val infoDownload: InfoDownload? = null,

    @SerializedName("details")
    val details: ContentDetails? = null,

    val analyticsOptionItems: List<OptionItem>? = null
) {

    class Builder {
        private var streamingRights: StreamingRights? = null
        private var videoAsset: VideoAsset? = null
        private var children: List<NewBrowsableItem>? = null
        private var analyticsOptionItems: List<OptionItem>? = null
        private var details: ContentDetails? = null

        fun streamingRights(streamingRights: StreamingRights?) = apply { this.streamingRights = streamingRights }
        fun videoAsset(videoAsset: VideoAsset) = apply { this.videoAsset = videoAsset }
        fun children(children: List<NewBrowsableItem>?) = apply { this.children = children }
        fun analyticsOptionItems(analyticsOptionItems: List<OptionItem>?) =
            apply { this.analyticsOptionItems = analyticsOptionItems }
        fun details(details: ContentDetails?) = apply { this.details = details }

        fun build() = ContentBundle(
            streamingRights = streamingRights ?: StreamingRights(),
            videoAsset = checkNotNull(videoAsset) { "ContentBundle needs a video asset" },
            children = children,
            details = details,
            analyticsOptionItems = analyticsOptionItems
        )
    }

    /**
     * The free mode ("FREE", "FREE_ADS") to play the item with this id under: the child's with that
     * id (an episode of a season) when it has one, else the content's own; null when neither says.
     */
    fun getFreeMode(catalogId: String?): String? =
        children?.firstOrNull { it.id == catalogId }?.freeMode ?: details?.freeMode

    companion object {
        /**
         * Duration in milliseconds of the bundle's main video asset, null without one.
         */
        fun contentDuration(bundle: ContentBundle?): Long? =
            bundle?.videoAsset?.assets?.firstOrNull { it.isMain }?.duration
    }
}
