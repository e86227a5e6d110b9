package tv.chili.common.android.libs.authentication

import reactive.AsyncOperation
import java.util.HashMap
import tv.chili.services.data.configuration.Configuration

interface RegistrationRequestRepository {

    fun getRegistrationData(customHeaders: HashMap<String, String>): AsyncOperation

    /**
     * Call before getRegistrationData, because the data source builds its request from this
     * configuration.
     */
    fun setConfiguration(configuration: Configuration)
}
