/*
 * A parcelable genre with a required channel id, id and title.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Genre(
    val channelId: String,
    val id: String,
    val title: String
) : Parcelable
