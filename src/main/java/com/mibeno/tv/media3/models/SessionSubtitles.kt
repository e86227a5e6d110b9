/*
 * Parcelable holder of three optional subtitle values, each null by default; Gson fills the sdh
 * property from the JSON key "shd".
 */
package com.mibeno.tv.media3.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionSubtitles(
    @SerializedName("forced")
    val forced: String? = null,
    @SerializedName("shd")
    val sdh: String? = null,
    @SerializedName("full")
    val full: String? = null,
) : Parcelable
