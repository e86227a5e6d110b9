/*
 * Parcelable subtitle options; sub maps string keys to SubModel, and @Parcelize generates the
 * parcelling.
 */
package tv.chili.common.android.libs.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtendedSubtitlesModel(
    var ov: Boolean = false,
    var quality: String? = null,
    var voiceover: Boolean = false,
    var sub: Map<String, SubModel> = HashMap()
) : Parcelable
