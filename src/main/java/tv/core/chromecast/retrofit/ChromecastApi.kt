package tv.core.chromecast.retrofit

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.user.NScreen

/**
 * The two backend calls the cast sender makes before loading media on a receiver: the video
 * assets of a catalog item and an NScreen token for the receiver app.
 */
interface ChromecastApi {

    /**
     * The assets of one catalog item, as the Volley GetVideoAssetMetadataApiRequest asks for them.
     */
    @GET("flux-capacitor/api/v1/videoasset")
    suspend fun getVideoAssetMetadata(
        @Query("catalog") catalogId: String,
    ): Response<List<VideoAssetMetadataModel>>

    /**
     * An NScreen token for the given OAuth2 client id, posted as form fields like the Volley
     * CreateNScreenTokenVolleyApiRequest does.
     */
    @FormUrlEncoded
    @POST("gatekeeper/api/v1/oauth2/nscreen")
    suspend fun createNScreenToken(
        @Field("client_id") clientId: String,
        @Field("response_type") responseType: String = "x_nscreen",
    ): Response<NScreen>
}
