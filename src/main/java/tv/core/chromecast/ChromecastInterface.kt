/*
 * Lets an Activity act as the Chromecast view through default methods that forward lifecycle
 * events and cast requests to chromecastPresenter. Several defaults cast this to Activity or
 * Context, so an implementor that is not an Activity subclass gets a ClassCastException. onStart
 * hands the view to the presenter and onStop ends the session with onCompleted, so the host should
 * call them as a pair.
 */
package tv.core.chromecast

import android.app.Activity
import android.content.Context
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.Client
import tv.chili.common.android.libs.exceptions.ChiliServiceException
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.VideoAssetMetadataModel

interface ChromecastInterface : ChromecastContract.View {

    var chromecastPresenter : ChromecastContract.Presenter

    @Throws(ChiliServiceException::class)
    override fun startService() : Client {
        return Api.startChiliService(this as Activity)
    }

    /**
     * client must be non-null, because the !! throws otherwise.
     */
    override fun stopService(client: Client?) {
        Api.stopChiliService(this as Activity, client!!)
    }

    fun onStart() {
        chromecastPresenter.onStart(this)
    }

    override fun onStarted() {
    }

    fun onStop() {
        chromecastPresenter.onCompleted()
    }

    override fun onConnectionChecked(connected: Boolean) = TODO("Not yet implemented")

    override fun onParentalUrlClicked(url: String?) = TODO("Not yet implemented")

    override fun onPositionReadError(error: ApiError?) {
    }

    fun isChromecastConnected(): Boolean {
        return ChromecastPresenter.isChromecastConnected(this as Context)
    }

    fun castVideo(
        position: Long = 0L,
        autoPlay: Boolean = true,
        videoAssetMetadataModel: VideoAssetMetadataModel?,
        catalogId: String,
        duration: Long = 0L,
        freeMode: String? = ""
    ) {
        chromecastPresenter.castContent(this as Activity,position, autoPlay, videoAssetMetadataModel, catalogId, duration, freeMode)
    }

    /**
     * This overload takes no metadata model, so the presenter receives only the catalog id.
     */
    fun castVideo(
        position: Long,
        autoPlay: Boolean,
        catalogId: String?,
        duration: Long,
        freeMode: String? = ""
    ) {
        chromecastPresenter.castContent(this as Activity,position, autoPlay, catalogId, duration, freeMode)
    }
}
