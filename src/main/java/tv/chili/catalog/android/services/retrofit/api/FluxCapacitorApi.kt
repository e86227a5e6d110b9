/*
 * Fetches video asset metadata for a catalog id. The leading slash makes the path resolve from the
 * base URL's host root.
 */
package tv.chili.catalog.android.services.retrofit.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import tv.chili.common.android.libs.models.VideoAssetMetadataModel

interface FluxCapacitorApi {
    @GET("/flux-capacitor/api/v1/videoasset")
    suspend fun getVideoAsset(@Query("catalog") catalogId: String): Response<List<VideoAssetMetadataModel>>
}
