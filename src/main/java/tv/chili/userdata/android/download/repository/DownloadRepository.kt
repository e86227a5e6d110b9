/*
 * Declares the operations behind downloads. These cover fetching video asset metadata; creating,
 * checking, updating and deleting playback sessions; activating the device; listing download URLs
 * for a session; and creating, updating or deleting download records. Session, device and URL
 * calls return Observable, while download-record calls return Single. Every method except
 * setConfiguration takes an Android Context.
 */
package tv.chili.userdata.android.download.repository

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.common.android.libs.models.SessionModel
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.download.models.ApiDownloadModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.models.UrlModel

interface DownloadRepository {
    /**
     * The stream types are passed as an ArrayList, the same type checkSession accepts.
     */
    fun createSession(videoAsset: VideoAssetMetadataModel, parentalPin: String?, userCountry: String?, streamTypes: ArrayList<String>, context: Context): Observable<SessionModel>

    fun getVideoAsset(contentId: String, context: Context): Observable<VideoAssetMetadataModel>

    fun setConfiguration(configuration: Configuration)

    fun checkSession(downloadRequestModel: DownloadRequestModel, context: Context, streamTypes: ArrayList<String>): Observable<String>

    fun updateSession(sessionId: String, context: Context): Observable<String>

    fun activateDeviceId(context: Context): Observable<Boolean>

    /**
     * DownloadRequestRemoveCase subscribes to this without waiting for it and only logs the
     * result.
     */
    fun deleteSession(sessionId: String, context: Context): Observable<Boolean>

    fun getDownloadUrls(sessionId: String, context: Context): Observable<List<UrlModel>>

    /**
     * Returns a Single of JacksonApiObject, while updateDownload and deleteDownload return a
     * Single of Boolean.
     */
    fun createDownload(apiDownloadModel: ApiDownloadModel, context: Context): Single<JacksonApiObject>

    fun updateDownload(downloadID: String, apiDownloadModel: ApiDownloadModel, context: Context): Single<Boolean>

    fun deleteDownload(downloadID: String, context: Context): Single<Boolean>
}
