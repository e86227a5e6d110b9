/*
 * Holds optional rail attributes, each defaulting to null, serializable with kotlinx.serialization
 * and parcelable for Android Bundles or Intents.
 */
package tv.chili.android.liveschedule.services.retrofit.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RailAdditionalInfo(
    val gender: String? = null,
    val ageType: String? = null,
    val footballType: String? = null,
) : Parcelable
