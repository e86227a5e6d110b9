/*
 * Describes a saved playback point for one content item, and is made Parcelable by the Parcelize
 * plugin so it can be passed between Android components.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only position is var, so it can change in place; duration and position default to zero, the rest
 * to null.
 */
@Parcelize
data class Bookmark(
    val contentId: String? = null,
    val coverUrl: String? = null,
    val deviceDisplayName: String? = null,
    val duration: Int = 0,
    val expired: Boolean? = null,
    val id: String? = null,
    val lastUpdate: String? = null,
    val maxPosition: Int? = null,
    var position: Int = 0,
    val status: String? = null,
    val title: String? = null,
    val videoAssetId: String? = null,
    val creditsPosition: Long? = null

) : Parcelable
