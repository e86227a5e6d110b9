/*
 * Fetches the sibling items of a content. The type query filter is optional and is omitted when
 * null.
 */
package tv.chili.catalog.android.services.retrofit.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

interface SiblingsApi {
    @GET("entertainment/api/v1/contents/{contentId}/siblings")
    suspend fun getSiblings(
        @Path("contentId") contentId: String,
        @Query("type") type: String? = null
    ): Response<List<NewBrowsableItem>>
}
