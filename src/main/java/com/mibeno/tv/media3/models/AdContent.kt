/*
 * A Parcelable model holding an optional VAST URL, which Gson reads from the "vastUrl" key.
 */
package com.mibeno.tv.media3.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdContent(
    @SerializedName("vastUrl")
    var vastUrl: String? = null,
) : Parcelable
