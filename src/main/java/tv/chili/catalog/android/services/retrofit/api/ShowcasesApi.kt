/*
 * Declares Retrofit suspend calls for a showcase item, its child items and its video asset
 * metadata. The showcase item and child calls are sent with API version header 1.3.
 */
package tv.chili.catalog.android.services.retrofit.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

interface ShowcasesApi {
    @Headers("x-chili-api-version: 1.3")
    @GET("entertainment/api/v1/showcases/{showcaseId}")
    suspend fun getShowcases(
        @Path("showcaseId") showcaseId: String,
        @Query("limit") limit: Int? = null
    ): Response<NewBrowsableItem>

    /**
     * This path has no leading slash, so it is resolved relative to the base URL's path rather
     * than its host root.
     */
    @GET("flux-capacitor/api/v1/videoasset")
    suspend fun getShowcaseVideoAsset(
        @Query("catalog") showcaseId: String
    ): Response<List<VideoAssetMetadataModel>>

    /**
     * Each genre and year entry is sent as a separate repeated query parameter, and null lists are
     * omitted.
     */
    @Headers("x-chili-api-version: 1.3")
    @GET("entertainment/api/v1/showcases/{showcaseId}/child")
    suspend fun getShowcasesChildren(
        @Path("showcaseId") showcaseId: String,
        @Query("limit") limit: Int? = null,
        @Query("orderBy") orderBy: String? = null,
        @Query("genre") genre: List<String>? = null,
        @Query("year") year: List<String>? = null
    ): Response<List<NewBrowsableItem>>
}
