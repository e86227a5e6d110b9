package tv.chili.services.data.configuration

import android.content.Context
import android.content.SharedPreferences

import timber.log.Timber

import tv.chili.services.data.common.ServicesConstants

class EnvironmentDatasource(val context: Context) : EnvironmentRepository {

    override fun save(environmentModel: EnvironmentModel) {
        Timber.d("Save a new environmentModel into the shared preferences")
        val sharedPref: SharedPreferences =
            context.getSharedPreferences(ServicesConstants.SHARED_PREF, Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            // Null fields are skipped rather than removed, so a null country keeps any previously
            // stored one.
            environmentModel.selectedCountry?.let {
                putString(SELECTED_COUNTRY_KEY, it)
            }
            environmentModel.selectedEnvironment?.let {
                putString(SELECTED_ENVIRONMENT_KEY, it)
            }
            // commit() writes to disk synchronously on the calling thread; its success result is
            // ignored.
            commit()
        }
    }

    override fun find(): EnvironmentModel {
        Timber.d("Read the local environmentModel from shared preferences.")
        val sharedPref: SharedPreferences =
            context.getSharedPreferences(ServicesConstants.SHARED_PREF, Context.MODE_PRIVATE)

        // Only country and environment are restored; the lists and platform always come back null.
        return EnvironmentModel().apply {
            selectedCountry = sharedPref.getString(SELECTED_COUNTRY_KEY, null)
            selectedEnvironment = sharedPref.getString(SELECTED_ENVIRONMENT_KEY, null)
        }
    }

    override fun clearSelected() {
        Timber.d("Clear selected country and environment")
        val sharedPref: SharedPreferences =
            context.getSharedPreferences(ServicesConstants.SHARED_PREF, Context.MODE_PRIVATE)

        with(sharedPref.edit()) {
            remove(SELECTED_COUNTRY_KEY)
            remove(SELECTED_ENVIRONMENT_KEY)
            // apply() writes asynchronously, unlike the blocking commit() in save().
            apply()
        }
    }

    companion object {
        private const val TAG = "EnvironmentDS"

        const val SELECTED_COUNTRY_KEY = "Chili.Pref.Environment.Selected.Country"
        private const val COUNTRIES_KEY = "Chili.Pref.Environment.Countries"
        private const val SELECTED_ENVIRONMENT_KEY = "Chili.Pref.Environment.Selected.Environment"
        private const val ENVIRONMENTS_KEY = "Chili.Pref.Environment.Environments"
    }
}
