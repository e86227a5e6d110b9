/*
 * Loads showcase details and showcase children from the catalog service through Volley and reports
 * the results to a view. A caller registers the view with onStart and a configuration with
 * setConfiguration, then calls a load method. That method builds an API request with a success
 * listener and an error listener and adds it to the shared request queue. The listeners call back
 * into the view later, when the response arrives. The context is never read directly; it is
 * wrapped in an environment provider handed to each request.
 */
package tv.chili.catalog.android.components.showcase

import android.content.Context
import com.android.volley.RequestQueue
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.catalog.android.services.volley.api.GetShowcaseApiRequest
import tv.chili.catalog.android.services.volley.api.GetShowcasesChildrenApiRequest
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class ShowcasePresenter(val requestQueue: RequestQueue) : ShowcaseContract.Presenter {

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(ShowcasePresenter::class.java)

    private val orderByConstants = listOf("EDITORIAL", "TITLE_ASC", "TITLE_DESC", "PRICE_ASC", "PRICE_DESC")

    /**
     * Stays uninitialized until setConfiguration receives a non-null value, and reading it earlier
     * throws, so every load call must come after that.
     */
    private lateinit var configuration: Configuration

    /**
     * Set by onStart and read by the listeners only when a response arrives, so onStart must have
     * run by then.
     */
    lateinit var view: ShowcaseContract.View

    override fun onStart(view: ShowcaseContract.View) {
        this.view = view
    }

    override fun onCompleted() {
        // Do nothing
    }

    override fun setConfiguration(configuration: Configuration?) {
        // A null configuration is ignored, which keeps any earlier value or leaves the property
        // uninitialized.
        if (configuration != null) {
            this.configuration = configuration
        }
    }

    override fun loadExtendedShowcase(context: Context?, showcaseId: String) {
        log.debug("Send a new read showcase details request (id:{}).", showcaseId)

        val request = GetShowcaseApiRequest(showcaseId,
                VolleyResponseListener { responseShowcase, fromCache ->

                    log.info("Read showcase details request completed.")

                    // A null response body produces no callback at all, neither success nor
                    // failure.
                    responseShowcase?.let { view.onExtendedShowcaseLoaded(responseShowcase, fromCache) }
                },
                object : ApiErrorListener {
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        log.error("CHILI's Catalog service read showcase details, authorization error (error: {}).", error)
                        view.onExtendedShowcaseLoadFailure()
                    }
                    override fun onErrorResponse(error: ApiError) {
                        log.error("CHILI's Catalog service read showcase details (error: {}).", error)
                        view.onExtendedShowcaseLoadFailure()
                    }
                },
                AbstractRequest.EnvironmentProvider { context },
                configuration)

        requestQueue.add(request)

    }

    override fun loadShowcaseChildren(context: Context?,
                                      showcaseId: String,
                                      forSection: Boolean,
                                      limit: Int?,
                                      orderBy: String?,
                                      genres: List<ShowcaseGenre>?,
                                      years: List<ShowcaseYearRange>?,
                                      customView: ShowcaseContract.View?) {
        log.debug("Send a new read showcases child request (id:{}).", showcaseId)

        // The limit, order, genre and year filters are forwarded to the request exactly as the
        // caller gave them.
        val request = GetShowcasesChildrenApiRequest(showcaseId, limit, orderBy, genres, years,
                VolleyResponseListener { responseShowcase, fromCache ->

                    log.info("Read showcases child request completed.")

                    // customView takes the success callback when present, otherwise the view from
                    // onStart does. With forSection true the id is dropped: forSection=true and id
                    // "42" give onShowcaseChildrenLoaded(null, items, fromCache), while
                    // forSection=false gives ("42", items, fromCache).
                    customView?.let {
                        it.onShowcaseChildrenLoaded(if (forSection) null else showcaseId, responseShowcase!!, fromCache)
                    } ?: let {
                        view.onShowcaseChildrenLoaded(if (forSection) null else showcaseId, responseShowcase!!, fromCache)
                    }
                },
                object : ApiErrorListener {
                    // Authorization errors are logged and end in the same failure callback as
                    // every other error.
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        log.error("CHILI's Catalog service read showcases child, authorization error (error: {}).", error)
                        // Failures go to the view set in onStart, even when a customView was
                        // supplied for this load.
                        view.onShowcaseChildrenLoadFailure()
                    }

                    override fun onErrorResponse(error: ApiError) {
                        log.error("CHILI's Catalog service read showcases child (error: {}).", error)
                        view.onShowcaseChildrenLoadFailure()
                    }
                },
                AbstractRequest.EnvironmentProvider { context },
                configuration, false)

        requestQueue.add(request)

    }

}
