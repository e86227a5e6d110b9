/*
 * Persists the environment selection under fixed keys in the app's private shared preferences,
 * implementing EnvironmentRepository. save writes only non-null fields and commits synchronously.
 * find builds a fresh EnvironmentModel from whichever keys exist. clearSelected removes just the
 * two selections with apply(), leaving the stored lists. Lists go through kotlinx JSON, so find
 * can decode only what save encoded.
 */
package tv.chili.services.data.configuration

import android.content.Context
import android.content.SharedPreferences

import kotlinx.serialization.json.Json

import timber.log.Timber

import tv.chili.services.data.common.ServicesConstants

class EnvironmentDatasource(val context: Context) : EnvironmentRepository {

    override fun save(environmentModel: EnvironmentModel) {
        Timber.d("Save a new environmentModel into the shared preferences")
        val sharedPref: SharedPreferences =
            context.getSharedPreferences(ServicesConstants.SHARED_PREF, Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            // Null fields are skipped rather than removed, so a null country keeps any previously
            // stored one. The lists are stored as JSON.
            environmentModel.selectedCountry?.let {
                putString(SELECTED_COUNTRY_KEY, it)
            }
            environmentModel.selectedEnvironment?.let {
                putString(SELECTED_ENVIRONMENT_KEY, it)
            }
            environmentModel.countriesList?.let {
                putString(COUNTRIES_KEY, Json.encodeToString(it))
            }
            environmentModel.environmentsList?.let {
                putString(ENVIRONMENTS_KEY, Json.encodeToString(it))
            }
            // commit() writes synchronously on the calling thread, unlike the apply() in
            // clearSelected.
            commit()
        }
    }

    override fun find(): EnvironmentModel {
        Timber.d("Read the local environmentModel from shared preferences.")
        val sharedPref: SharedPreferences =
            context.getSharedPreferences(ServicesConstants.SHARED_PREF, Context.MODE_PRIVATE)

        // Country, environment and the two lists are restored; the platform always comes back null.
        return EnvironmentModel().apply {
            selectedCountry = sharedPref.getString(SELECTED_COUNTRY_KEY, null)
            selectedEnvironment = sharedPref.getString(SELECTED_ENVIRONMENT_KEY, null)
            // Decoding throws if the stored text is not a JSON list of the expected type, and
            // nothing here catches it.
            countriesList = sharedPref.getString(COUNTRIES_KEY, null)?.let { Json.decodeFromString(it) }
            environmentsList = sharedPref.getString(ENVIRONMENTS_KEY, null)?.let { Json.decodeFromString(it) }
        }
    }

    override fun clearSelected() {
        Timber.d("Clear selected country and environment")
        val sharedPref: SharedPreferences =
            context.getSharedPreferences(ServicesConstants.SHARED_PREF, Context.MODE_PRIVATE)

        with(sharedPref.edit()) {
            // Only the selections are removed; the countries and environments stay, so a later
            // find returns the lists with null selections.
            remove(SELECTED_COUNTRY_KEY)
            remove(SELECTED_ENVIRONMENT_KEY)
            apply()
        }
    }

    companion object {
        private const val TAG = "EnvironmentDS"

        /**
         * The only public key; the others are reachable only through this class.
         */
        const val SELECTED_COUNTRY_KEY = "Chili.Pref.Environment.Selected.Country"
        private const val COUNTRIES_KEY = "Chili.Pref.Environment.Countries"
        private const val SELECTED_ENVIRONMENT_KEY = "Chili.Pref.Environment.Selected.Environment"
        private const val ENVIRONMENTS_KEY = "Chili.Pref.Environment.Environments"
    }
}
