/*
 * Retrofit GETs for the parents, children and siblings of one content id, each returning a
 * Response with a list of NewBrowsableItem. Only the children call sends a fixed API version
 * header.
 */
package com.mibeno.tv.media3.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

interface ContentApi {

    @GET("entertainment/api/v1/contents/{content_id}/parents")
    suspend fun getParents(@Path("content_id") contentId: String): Response<List<NewBrowsableItem>>

    @Headers("x-chili-api-version: 1.3")
    @GET("entertainment/api/v1/contents/{contentId}/child")
    suspend fun getContentChildren(@Path("contentId") contentId: String): Response<List<NewBrowsableItem>>

    @GET("entertainment/api/v1/contents/{contentId}/siblings")
    suspend fun getSiblings(@Path("contentId") contentId: String, @Query("type") type: String?): Response<List<NewBrowsableItem>>
}
