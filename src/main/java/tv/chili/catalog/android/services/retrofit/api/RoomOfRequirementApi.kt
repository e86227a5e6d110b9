/*
 * Declares Retrofit suspend calls for the library entries, bookmarks and streaming rights of
 * contents. Their paths start at the host root of the base URL.
 */
package tv.chili.catalog.android.services.retrofit.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import tv.chili.catalog.android.services.retrofit.models.LibraryModelItem
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.models.contentdetails.StreamingRights

interface RoomOfRequirementApi {
    /**
     * Each id in the list becomes its own repeated content query parameter.
     */
    @GET("/room-of-requirement/api/v1/library")
    suspend fun getLibraryContent(@Query("content") contentIds: List<String>): Response<List<LibraryModelItem>>

    @GET("/room-of-requirement/api/v1/bookmarks")
    suspend fun getBookmarks(@Query("content") contentId: String): Response<List<Bookmark>>

    @GET("/room-of-requirement/api/v1/streaming/rights/{id}")
    suspend fun getStreamingRights(@Path("id") contentId: String): Response<StreamingRights>
}
