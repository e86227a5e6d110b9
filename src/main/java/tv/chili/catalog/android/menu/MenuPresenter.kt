/*
 * Drives the menu view through a presenter. checkUserAccount, setConfiguration and the request
 * callbacks all call the lateinit view, so onStart must run before them or they throw.
 * setConfiguration stores the configuration and pushes visibility flags and showcase ids to the
 * view. loadMenuShowcases sends a request only after a configuration has been set, and each
 * response or error reports back through onMenuLoaded.
 */
package tv.chili.catalog.android.menu

import android.content.Context
import com.android.volley.RequestQueue
import tv.chili.catalog.android.services.volley.api.GetShowcasesChildrenApiRequest
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

/**
 * Implementation of [MenuContract.Presenter] contract which handles the logic of the provided
 * [MenuContract.View] object.
 */
class MenuPresenter(
    var chiliAccountManager: ChiliAccountManager,
    var requestQueue: RequestQueue
) : MenuContract.Presenter {
    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(MenuPresenter::class.java)

    /**
     * [MenuContract.View] object that is tied to this presenter.
     */
    lateinit var view: MenuContract.View

    /**
     * The configuration that drives menu visibility and menu showcases.
     */
    private var configuration: Configuration? = null

    override fun onStart(view: MenuContract.View) {
        this.view = view
    }

    override fun onCompleted() {
        // Do nothing.
    }

    override fun loadMenuShowcases(context: Context, showcaseId: String) {
        // Copying the field into a local lets the null check smart-cast it; with no configuration
        // the call returns without a request, and the view gets no onMenuLoaded at all.
        val configuration = configuration
        if (configuration != null) {
            val apiRequest =
                GetShowcasesChildrenApiRequest(showcaseId, { response, _ ->
                    log.info("showcases children for homepage banner: {}", response.toString())
                    view.onMenuLoaded(response)
                }, object : ApiErrorListener {
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        log.warn("AUTHORIZATION ERROR: showcases children for homepage banner", error)
                        // Both error paths pass null to the view, so onMenuLoaded(null) marks a
                        // failed load, while a success passes the response list.
                        view.onMenuLoaded(null)
                    }

                    override fun onErrorResponse(error: ApiError) {
                        log.warn("FAILURE: showcases children for homepage banner", error)
                        view.onMenuLoaded(null)
                    }
                }, { context }, configuration)
            requestQueue.add(apiRequest)
        }
    }

    override fun checkUserAccount(deviceId: String) {
        // With an account, the user info is sent to the view's notification method and its first
        // name is shown; without one, the view is asked to show a null name.
        if (chiliAccountManager.account != null) {
            val userAccount = chiliAccountManager.getAccountInfo()!!
            view.notifyUserDataInfoToAccengage(userAccount, deviceId)
            view.showUserAccount(chiliAccountManager.getAccountInfo()!!.firstName)
        } else {
            view.showUserAccount(null)
        }
    }

    override fun setConfiguration(configuration: Configuration?) {
        this.configuration = configuration
        // A null configuration hides cinema and merchandise and passes null showcase ids for all
        // three menus.
        view.onVisibilityChanged("CINEMA", configuration?.cinemaEnable ?: false)
        view.onVisibilityChanged("MERCHANDISE", configuration?.merchandiseEnable ?: false)
        view.onMenuChanged("MOVIES", configuration?.movieShowcaseId)
        view.onMenuChanged("SERIES", configuration?.seriesShowcaseId)
        view.onMenuChanged("CHILLEST", configuration?.chillestShowcaseId)
    }
}
