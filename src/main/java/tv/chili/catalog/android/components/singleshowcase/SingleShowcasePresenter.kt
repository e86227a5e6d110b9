/*
 * Loads one showcase's details and its video asset metadata from the catalog services and hands
 * each result or failure to the view. The view comes from onStart and the configuration from
 * setConfiguration. Each load method builds a Volley request with a success listener and an error
 * listener, then queues it. Authorization errors and other errors end in the same failure
 * callback.
 */
package tv.chili.catalog.android.components.singleshowcase

import android.content.Context
import com.android.volley.RequestQueue
import javax.inject.Inject
import tv.chili.catalog.android.services.volley.api.GetShowcaseApiRequest
import tv.chili.common.android.libs.GetVideoAssetMetadataApiRequest
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * Dagger builds this through the injected constructor, supplying the shared request queue.
 */
class SingleShowcasePresenter @Inject constructor(val requestQueue: RequestQueue) : SingleShowcaseContract.Presenter {

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(SingleShowcasePresenter::class.java)

    lateinit var view: SingleShowcaseContract.View

    /**
     * Nullable and null until setConfiguration runs. loadShowcaseDetails passes it on as it is,
     * while loadVideoAssetMetadata requires it to be non-null.
     */
    private var configuration: Configuration? = null

    override fun onStart(view: SingleShowcaseContract.View) {
        this.view = view
    }

    /**
     * Forwards completion to the view's onFreeMemory callback. Because view is lateinit, onStart
     * must have run before this.
     */
    override fun onCompleted() {
        view.onFreeMemory()
    }

    override fun setConfiguration(configuration: Configuration) {
        this.configuration = configuration
    }

    override fun loadShowcaseDetails(context: Context, showcaseId: String) {
        log.debug("Send a new read showcase details request (id:{}).", showcaseId)

        val request = GetShowcaseApiRequest(showcaseId,
                VolleyResponseListener { responseShowcase, fromCache ->

                    log.info("Read showcase details request completed.")

                    // The response and its fromCache flag are passed on as received, with no null
                    // check.
                    view.onShowcaseDetailsLoaded(responseShowcase, fromCache)
                },
                object : ApiErrorListener {
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        log.error("CHILI's Catalog service read showcase details, authorization error(error: {}).", error)
                        view.onShowcaseDetailsLoadFailure()
                    }

                    override fun onErrorResponse(error: ApiError) {
                        log.error("CHILI's Catalog service read showcase details (error: {}).", error)
                        view.onShowcaseDetailsLoadFailure()
                    }
                },
                AbstractRequest.EnvironmentProvider { context },
                configuration)

        requestQueue.add(request)
    }

    override fun loadVideoAssetMetadata(context: Context, showcaseId: String) {
        // The showcase id is the only identifying value this request receives; the three arguments
        // after it are null.
        log.debug("Send a new load videoassetmetadata request (id:{}).", showcaseId)

        val request = GetVideoAssetMetadataApiRequest(showcaseId, null, null, null,
                VolleyResponseListener { responseVideoASsetMetadata, fromCache ->

                    log.info("Load videoassetmetadata request completed.")

                    view.onVideoAssetMetadataLoaded(responseVideoASsetMetadata, fromCache)
                },
                object : ApiErrorListener {
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        log.error("CHILI's Catalog service load videoassetmetadata, authorization error (error: {}).", error)
                        view.onVideoAssetMetadataLoadFailure()
                    }

                    override fun onErrorResponse(error: ApiError) {
                        log.error("CHILI's Catalog service load videoassetmetadata (error: {}).", error)
                        view.onVideoAssetMetadataLoadFailure()
                    }
                },
                AbstractRequest.EnvironmentProvider { context },
                configuration!!)

        requestQueue.add(request)
    }
}
