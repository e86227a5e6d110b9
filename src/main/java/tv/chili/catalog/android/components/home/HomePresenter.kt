/*
 * Keeps the home screen's configuration and forwards its home and banner showcase ids to the
 * attached view.
 */
package tv.chili.catalog.android.components.home

import android.content.Context

import com.android.volley.RequestQueue

import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.services.data.configuration.Configuration

class HomePresenter(var context: Context,
                    var requestQueue: RequestQueue) : HomeContract.Presenter {
    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(HomePresenter::class.java)

    /**
     * Assigned only in onStart; calling setConfiguration before onStart throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: HomeContract.View
    private var configuration: Configuration? = null

    override fun onStart(view: HomeContract.View) {
        this.view = view
    }

    /**
     * A null configuration still notifies the view, passing null for both showcase ids.
     */
    override fun setConfiguration(configuration: Configuration?) {
        this.configuration = configuration
        view.onHomeShowcaseChanged(configuration?.homeShowcaseId)
        view.onBannerShowcaseChanged(configuration?.bannerShowcaseId)
    }
}
