/*
 * Declares two Retrofit suspend endpoints under the morpheus path: a POST that sends a content
 * request body and returns a content bundle, and a GET that builds an info-buttons request from
 * query parameters.
 */
package tv.chili.catalog.android.services.retrofit.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.models.contentdetails.InfoButtons
import tv.chili.common.android.libs.models.contentdetails.RequestContent

interface MorpheusApi {
    /**
     * The raw Response is returned, so callers must check its status and body themselves.
     */
    @POST("morpheus/api/v4/content")
    suspend fun getContent(@Body body: RequestContent): Response<ContentBundle>

    /**
     * Retrofit leaves null parameters out of the URL and repeats content_id_list once per element.
     */
    @GET("morpheus/api/v1/infoButtons")
    suspend fun getInfoButtons(
        @Query("content_id") contentId: String? = null,
        @Query("content_id_list") contentIdList: List<String>? = null,
        @Query("product_id") productId: String? = null,
        @Query("content_type") contentType: String = "",
        @Query("content_start_date") contentStartDate: String? = null,
        @Query("content_end_date") contentEndDate: String? = null,
        @Query("free_mode") freeMode: String? = null,
        @Query("preorder") preorder: Int = 0,
        @Query("promotion_id") promotionId: String? = null
    ): Response<InfoButtons>
}
