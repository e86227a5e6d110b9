/*
 * Declares the view and presenter interfaces for registration: a presenter gets its view through
 * onStart and gives it registration data, country and age checks. Both view methods have empty
 * defaults, so a view overrides only what it needs.
 */
package tv.chili.common.android.libs.authentication.signup

import tv.chili.common.android.libs.models.RegistrationCompleteModel
import tv.chili.services.data.configuration.Configuration

class RegistrationContract {

    interface View {
        fun initUI() {}
        fun disableRegistrationElements() {}
    }

    interface Presenter {

        fun setConfiguration(configuration: Configuration)

        var registrationData: RegistrationCompleteModel?

        fun onStart(view: View)
        fun onCompleted()

        fun requestBirthDateValidity(years: Int): Boolean

        fun getCountry(): String
        val chiliUserType: String?
        val utmParameters: String?
        val supplierName: String?

    }
}
