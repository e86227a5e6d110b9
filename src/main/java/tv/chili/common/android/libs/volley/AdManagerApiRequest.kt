/*
 * Issues a Volley GET for a video's ad metadata, built entirely from constructor input. composeUri
 * runs before the superclass constructor. It turns the avod metadata, session id, screen size, app
 * version and personalization flag into path segments and query parameters on the configured API
 * base URL. AbstractRequest then carries out the call and hands the result to resultListener or
 * errorListener.
 */
package tv.chili.common.android.libs.volley

import android.util.Log
import com.fasterxml.jackson.core.type.TypeReference
import timber.log.Timber
import tv.chili.common.android.libs.avodmetadata.models.AvodMetadataModel
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.AdContentModel
import tv.chili.services.http.UriBuilder
import tv.chili.services.data.configuration.Configuration

/**
 * personalizedAdv defaults to true, so callers that leave it out send allowPersonalizedAdv=true.
 * The literal "1.0" and appVersion are also passed on to AbstractRequest.
 */
class AdManagerApiRequest(
    avodMetadata: AvodMetadataModel,
    sessionId: String,
    screenSize: String,
    resultListener: VolleyResponseListener<AdContentModel?>,
    errorListener: ApiErrorListener,
    environmentProvider: EnvironmentProvider,
    configuration: Configuration,
    appVersion : String,
    personalizedAdv: Boolean = true


)
    : AbstractRequest<AdContentModel>(
    Method.GET,
    composeUri(
        configuration.androidChiliApiBaseUrl,
        avodMetadata.videoAssetId,
        avodMetadata.catalogId,
        sessionId,
        avodMetadata.ifaId,
        avodMetadata.ifaType,
        avodMetadata.ifaLmt,
        screenSize,
        avodMetadata.useCase,
        appVersion,
        personalizedAdv,
    ),
    resultListener,
    errorListener,
    environmentProvider,
    configuration,
    "1.0",
    appVersion

) {

    /**
     * The anonymous TypeReference subclass keeps AdContentModel available at runtime, which plain
     * generics erase. It has to match the class type parameter.
     */
    protected override fun getResponseType(): TypeReference<*> {
        return object : TypeReference<AdContentModel>() {}
    }

    companion object {
        private const val TAG = "oauth_token"

        private const val VIDEO_ASSET_ID_QUERY_PARAMETER = "videoAssetId"

        private const val CATALOG_ID__QUERY_PARAMETER = "catalogId"

        private const val VIDEO_SESSION_ID = "videoSessionId"

        private const val DEVICE_SCREEN_SIZE = "deviceScreenSize"

        private const val APP_VERSION = "appVersion"

        private const val ALLOW_PERSONALIZED_ADV = "allowPersonalizedAdv"

        private const val IFA_ID = "ifaId"

        private const val IFA_TYPE = "ifaType"

        private const val IFA_LMT = "ifaLmt"

        private const val USE_CASE_QUERY_PARAMETER = "useCase"

        private const val METADATA = "metadata"

        private fun composeUri(
            apiBasePath: String, videoAssetId: String, catalogId: String, sessionId: String,
            ifaId: String, ifaType: String, ifaLmt: Boolean, screenSize :String,
            useCase: String,appVersion: String,personalizedAdv : Boolean
        ): String {
            val uriBuilder = UriBuilder(
                apiBasePath
            )
            uriBuilder.appendPath("api/v2/ad-manager/avod")
            uriBuilder.appendPath(METADATA)
            // Example: asset a1, catalog c1, ifaLmt true and personalizedAdv false give
            // videoAssetId=a1, catalogId=c1, ifaLmt=1 and allowPersonalizedAdv=false.
            uriBuilder.appendQueryParameter(VIDEO_ASSET_ID_QUERY_PARAMETER, videoAssetId)
            uriBuilder.appendQueryParameter(CATALOG_ID__QUERY_PARAMETER, catalogId)
            uriBuilder.appendQueryParameter(USE_CASE_QUERY_PARAMETER, useCase)
            uriBuilder.appendQueryParameter(IFA_ID,ifaId)
            uriBuilder.appendQueryParameter(IFA_TYPE,ifaType)
            // ifaLmt is sent as 1 or 0, while allowPersonalizedAdv below is sent as true or false.
            uriBuilder.appendQueryParameter(IFA_LMT,if(ifaLmt)"1" else "0")
            uriBuilder.appendQueryParameter(VIDEO_SESSION_ID,sessionId)
            uriBuilder.appendQueryParameter(DEVICE_SCREEN_SIZE,screenSize)
            uriBuilder.appendQueryParameter(APP_VERSION,appVersion)
            val uri = uriBuilder.appendQueryParameter(ALLOW_PERSONALIZED_ADV,personalizedAdv.toString()).build()


            Timber.d("AdManagerApiRequest", uri)

            Log.d("AdManagerApiRequest", uri)


            return uri
        }
    }

    init {
        // This is set after the superclass is built. The value is the string oauth_token, the same
        // tag GetWayOauthTokenVolleyApiRequest uses, so a Volley cancelAll on that tag matches
        // both.
        tag = TAG
    }
}
