/*
 * Serializable, parcelable value pairing an environment alias with its URL.
 */
package tv.chili.services.data.developertools

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Environment(
    val alias: String,
    val url: String,
) : Parcelable
