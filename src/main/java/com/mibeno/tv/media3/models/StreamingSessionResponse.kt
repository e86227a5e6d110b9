package com.mibeno.tv.media3.models

import com.google.gson.annotations.SerializedName

/**
 * The body of `POST flux-capacitor/api/v1/streaming/session`: the new session, whose id the
 * stream URLs, the refresh and the licence requests name.
 */
data class StreamingSessionResponse(
    @SerializedName("id") val id: String,
)
