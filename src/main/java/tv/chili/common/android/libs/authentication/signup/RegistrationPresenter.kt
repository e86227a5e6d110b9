/*
 * Presenter for registration. onStart stores the view, disables its registration elements and
 * launches a read of the UTM parameters from the cookie named utm-parameter on a background scope.
 * Age checks and country lookup read registrationData, which callers assign directly.
 * setConfiguration stores the configuration in a lateinit field.
 */
package tv.chili.common.android.libs.authentication.signup

import com.android.volley.RequestQueue
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.models.RegistrationCompleteModel
import tv.chili.services.data.configuration.Configuration

class RegistrationPresenter(
    var requestQueue: RequestQueue,
    var cookieRepository: CookieRepository,
    var getQueryParameterFromReferralUseCase: GetQueryParameterFromReferralUseCase,
    val getUtmParameterUseCase: GetUtmParameterUseCase,
    val coroutineDispatcher: CoroutineDispatcher
) : RegistrationContract.Presenter {

    companion object {
        const val QUERY_PARAMETER_FOR_WELCOME_SHOWCASE = "welcome"
    }

    lateinit var view: RegistrationContract.View
    override var registrationData: RegistrationCompleteModel? = null
    private lateinit var configuration: Configuration
    var registrationDataLoaded = false
    override var chiliUserType: String? = null
        private set
    override var supplierName: String? = null
        private set
    override var utmParameters: String? = null
        private set

    private val job = SupervisorJob()
    /**
     * The supervisor job stops one failed launch from cancelling the scope, so later launches
     * still run on the injected dispatcher.
     */
    private val ioScope = CoroutineScope(coroutineDispatcher + job)

    override fun onStart(view: RegistrationContract.View) {
        this.view = view
        view.disableRegistrationElements()
        getUtmParametersFromCookie()
        checkUserType()
    }

    private fun checkUserType() {
        if ("".length > 0) {
            chiliUserType = ""
        }
    }

    private fun getUtmParametersFromCookie() {
        // utmParameters is only written when this coroutine finishes, so a read right after
        // onStart may still see null.
        ioScope.launch {
            // only read the UTM parameters, do not set them as new cookie
            utmParameters = getUtmParameterUseCase.invoke("utm-parameter")
        }
    }

    override fun onCompleted() {
    }

    /**
     * Returns false when registrationData is null. With a minimum age of 18, years 17 gives false
     * and 18 gives true.
     */
    override fun requestBirthDateValidity(years: Int): Boolean {
        return registrationData?.let { data ->
            years >= data.minimumRegistrationAge().toInt()
        } ?: false
    }

    override fun setConfiguration(configuration: Configuration) {
        this.configuration = configuration
    }

    /**
     * Falls back to the device locale's country code when no registration data is set.
     */
    override fun getCountry(): String {
        return registrationData?.country() ?: Locale.getDefault().country
    }
}
