/*
 * Parcelable reference to a showcase of a given type, with optional id and title.
 */
package tv.chili.catalog.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowMore(
    var type: String,
    var showcaseId: String?,
    var showcaseTitle: String?
) : Parcelable
