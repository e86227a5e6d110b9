/*
 * Declares Retrofit suspend calls that fetch one content's details and the browsable items linked
 * to it: its children, its parents, related items and what other users also liked. Each call is
 * keyed by a content id in the path.
 */
package tv.chili.catalog.android.services.retrofit.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

interface ContentDetailsApi {
    /**
     * The user-country header is left off when purchaseCountry is null. Unlike the children call,
     * no API version header is sent.
     */
    @GET("entertainment/api/v1/contents/{contentId}")
    suspend fun getContentDetails(
        @Path("contentId") contentId: String,
        @Header("x-chili-user-country") purchaseCountry: String? = null
    ): Response<ContentDetails>

    @Headers("x-chili-api-version: 1.3")
    @GET("entertainment/api/v1/contents/{contentId}/child")
    suspend fun getContentChildren(@Path("contentId") contentId: String): Response<List<NewBrowsableItem>>

    @GET("entertainment/api/v1/contents/{content_id}/parents")
    suspend fun getParents(@Path("content_id") contentId: String): Response<List<NewBrowsableItem>>

    @GET("entertainment/api/v1/contents/{content_id}/users_also_like")
    suspend fun getUsersAlsoLike(@Path("content_id") contentId: String): Response<List<NewBrowsableItem>>

    @GET("entertainment/api/v1/contents/{content_id}/related")
    suspend fun getContentsRelated(@Path("content_id") contentId: String): Response<List<NewBrowsableItem>>
}
