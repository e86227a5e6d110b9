/*
 * Carries the environment selection between the datasource and its callers, serializable to JSON
 * and parcelable. selectedEnvironment is declared in the body, so Parcelize and the data class's
 * equals and copy leave it out, and each assignment to it is logged.
 */
package tv.chili.services.data.configuration

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import timber.log.Timber

import tv.chili.services.data.developertools.Environment

@Serializable
@Parcelize
data class EnvironmentModel(
    var selectedCountry: String? = null,
    var countriesList: List<String>? = null,
    var environmentsList: List<Environment>? = null,
    var platform: String? = null
) : Parcelable {
    var selectedEnvironment: String? = null
        set(value) {
            Timber.d("selectedEnvironment: $value")
            field = value
        }
}
