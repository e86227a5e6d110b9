/*
 * Carries one session stream URL and its playback attributes, read from JSON by Gson and
 * parcelable between Android components.
 */
package com.mibeno.tv.media3.models

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every parameter has a default, so absent JSON keys keep false or empty values.
 */
@Parcelize
data class SessionUrl(
    @SerializedName("authenticated") val authenticated: Boolean = false,
    @SerializedName("codec") val codec: String = "",
    @SerializedName("language") val language: String = "",
    @SerializedName("quality") val quality: String = "",
    @SerializedName("subtitles") val subtitles: SessionSubtitles = SessionSubtitles(),
    @SerializedName("url") val url: String = "",
    @SerializedName("ssai") val ssai: Boolean = false,
) : Parcelable
