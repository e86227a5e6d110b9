/*
 * Pairs a season's id with its title and can be passed between Android components as a Parcelable.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SeasonItem(
	val id: String,
	val title: String
) : Parcelable
