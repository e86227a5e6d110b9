/*
 * Retrofit GET for ad-manager metadata, returning the Retrofit Response around AdContent. Every
 * query value except catalogId may be null, and Retrofit leaves null query values out of the URL.
 */
package com.mibeno.tv.media3.api

import com.mibeno.tv.media3.models.AdContent
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AdManagerApi {

    @GET("api/v2/ad-manager/avod/metadata")
    suspend fun getVideoAssetMetadata(
        @Query("catalogId") catalogId: String,
        @Query("videoAssetId") videoAssetId: String?,
        @Query("useCase") useCase: String?,
        @Query("ifaId") ifaId: String?,
        @Query("ifaType") ifaType: String?,
        @Query("ifaLmt") ifaLmt: String?,
        @Query("videoSessionId") sessionId: String?,
        @Query("deviceScreenSize") screenSize: String?,
        @Query("appVersion") appVersion: String?,
        @Query("allowPersonalizedAdv") personalizedAdv: Boolean?,
        @Query("tcString") tcString: String?,
    ): Response<AdContent>

}
