/*
 * Parcelable pair of content id and video asset id, carried by Button.data.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonOptionData(
    val contentId : String,
    val videoAssetId : String,
): Parcelable
