/*
 * Error body from the streaming API, read by Gson; either field stays null when missing from the
 * JSON.
 */
package com.mibeno.tv.media3.models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class StreamingApiErrorContent(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null
) : Parcelable
