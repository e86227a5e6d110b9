/*
 * Contract for fetching registration data as a Single with caller-supplied headers, and for
 * setting the configuration that implementations use when they build the request.
 */
package tv.chili.common.android.libs.authentication

import io.reactivex.Single
import tv.chili.common.android.libs.models.RegistrationCompleteModel
import java.util.HashMap
import tv.chili.services.data.configuration.Configuration

interface RegistrationRequestRepository {

    fun getRegistrationData(customHeaders: HashMap<String, String>): Single<RegistrationCompleteModel>

    fun setConfiguration(configuration: Configuration)
}
