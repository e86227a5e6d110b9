/*
 * Holds one cast or crew member of a title as an Android Parcelable, so it can be passed through
 * Bundles and Intents.
 */
package tv.chili.common.android.libs.models.contentdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code; every property has a default, so an empty instance can be
 * built.
 */
@Parcelize
data class CastAndCrew(
    val aka: List<String> = listOf(),
    val character: String? = null,
    val fullName: String? = null,
    val imageUrl: String? = null,
    val personId: String? = null,
    val personUrlSlug: String? = null,
    val role: String? = null,
    val roleName: String? = null
) : Parcelable
