/*
 * Retrofit declarations for the streaming service: video asset metadata lookup, session creation,
 * listing a session's stream URLs and session refresh. Creation and refresh send the same fixed
 * capability headers, plus per-call headers for country, accepted stream types, maximum size and
 * manifest properties. URL listing identifies the session by a header, and refresh identifies it
 * by the path. Every call returns the Retrofit Response, so non-2xx statuses reach the caller as
 * values instead of exceptions.
 */
package com.mibeno.tv.media3.api

import com.mibeno.tv.media3.models.CreateSessionBody
import com.mibeno.tv.media3.models.SessionUrl
import com.mibeno.tv.media3.models.StreamingSessionResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import tv.chili.common.android.libs.models.VideoAssetMetadataModel

interface StreamingApi {

    /**
     * Both query values default to null, and Retrofit omits null queries, so either filter can be
     * left out.
     */
    @GET("flux-capacitor/api/v1/videoasset")
    suspend fun getVideoAssetMetadata(
        @Query("catalog") catalogId: String? = null,
        @Query("videoAssetId") videoAssetId: String? = null
    ): Response<List<VideoAssetMetadataModel>>

    @Headers(
        "x-chili-avod-compatibility: free,free-ads",
        "x-chili-streaming-proto: https",
        "x-chili-accept-subtitle: text/vtt;q=0.9",
        "x-chili-streaming-capability: true",
        "x-chili-accept-stream-mode: multi/codec-compatibility;q=0.8, mono/strict;q=0.7"
    )
    @POST("flux-capacitor/api/v1/streaming/session")
    suspend fun createSession(
        @Body body: CreateSessionBody,
        @Header("x-chili-user-country") userCountry: String,
        @Header("x-chili-accept-stream") streamTypes: String,
        @Header("x-chili-max-width") maxWidth: String,
        @Header("x-chili-max-height") maxHeight: String,
        @Header("x-chili-manifest-properties") manifestProperties: String,
        @Header("x-chili-utm-information") utmInformation: String?
    ): Response<StreamingSessionResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL, unlike the relative paths of the other calls.
     */
    @GET("/flux-capacitor/api/v1/streaming/urls")
    suspend fun getStreamingUrls(
        @Header("x-chili-streaming-session") sessionId: String,
        @Header("x-chili-accept-stream") streamTypes: String
    ): Response<List<SessionUrl>>

    @Headers(
        "x-chili-avod-compatibility: free,free-ads",
        "x-chili-streaming-proto: https",
        "x-chili-accept-subtitle: text/vtt;q=0.9",
        "x-chili-streaming-capability: true",
        "x-chili-accept-stream-mode: multi/codec-compatibility;q=0.8, mono/strict;q=0.7"
    )
    @PUT("flux-capacitor/api/v1/streaming/session/{sessionId}")
    suspend fun refreshSession(
        @Path("sessionId") sessionId: String,
        @Header("x-chili-user-country") userCountry: String,
        @Header("x-chili-accept-stream") streamTypes: String,
        @Header("x-chili-max-width") maxWidth: String,
        @Header("x-chili-max-height") maxHeight: String,
        @Header("x-chili-manifest-properties") manifestProperties: String
    ): Response<Unit>
}
