/*
 * A Parcelable set of four subtitle flags, all false by default.
 */
package tv.chili.common.android.libs.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubModel(var forced: Boolean = false, var full: Boolean = false,
                    var hardSub: Boolean = false, var sdh: Boolean = false): Parcelable
