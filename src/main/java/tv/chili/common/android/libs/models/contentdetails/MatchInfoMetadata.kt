/*
 * Parcelable match metadata: optional title, showcase id and logo URL, each defaulting to null.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchInfoMetadata( val title: String? = null,
                              val showcaseId: String? = null,
                              val logoUrl: String? = null): Parcelable
