/*
 * Parcelable value holding an age, a country and a level string together.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentalLevel(
    val age: Int,
    val country: String,
    val level: String
) : Parcelable
