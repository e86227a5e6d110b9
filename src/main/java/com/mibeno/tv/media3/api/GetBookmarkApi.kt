/*
 * Retrofit GET for the bookmarks of one video asset, returned as a Response wrapping a list.
 */
package com.mibeno.tv.media3.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import tv.chili.common.android.libs.models.contentdetails.Bookmark

interface GetBookmarkApi {

    @GET("room-of-requirement/api/v1/bookmarks")
    suspend fun getBookmark(@Query("videoAssetId") videoAssetId: String): Response<List<Bookmark>>

}
