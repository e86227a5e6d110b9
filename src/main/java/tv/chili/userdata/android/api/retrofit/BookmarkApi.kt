/*
 * Retrofit interface for the bookmarks endpoint, with suspend calls that return the raw Response
 * so callers can check the status code.
 */
package tv.chili.userdata.android.api.retrofit

import com.google.gson.internal.LinkedTreeMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import tv.chili.common.android.libs.models.contentdetails.Bookmark

interface BookmarkApi {
    /**
     * The asset id is sent as a query parameter, for example bookmarks?videoAssetId=abc.
     */
    @GET("room-of-requirement/api/v1/$BOOKMARK_API_PATH")
    suspend fun getBookmark(
        @Query(VIDEO_ASSET_ID_PARAM) videoAssetId: String,
    ): Response<List<Bookmark>>

    @POST("room-of-requirement/api/v1/$BOOKMARK_API_PATH")
    suspend fun createBookmark(@Body bookmark: Bookmark): Response<LinkedTreeMap<String, String>>

    /**
     * These are const so they can be used inside annotation arguments.
     */
    companion object {
        const val BOOKMARK_API_PATH = "bookmarks"
        const val VIDEO_ASSET_ID_PARAM = "videoAssetId"
    }

}
