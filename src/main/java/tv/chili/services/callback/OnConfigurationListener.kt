/*
 * Receives configuration broadcasts and turns each into one of two abstract callbacks. A true
 * status extra leads to onConfigurationChanged with the configuration read from local storage, and
 * anything else leads to onConfigurationError.
 */
package tv.chili.services.callback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

abstract class OnConfigurationListener : BroadcastReceiver() {

    companion object {
        const val ACTION_CONFIGURATION_CHANGED = "ChiliConf.Action.ConfigurationChanged"
        const val EXTRA_CONFIGURATION_CHANGED_STATUS = "ChiliConf.Action.ConfigurationChanged.Status"
    }

    abstract fun onConfigurationChanged(configuration: Configuration)

    abstract fun onConfigurationError()

    /**
     * A null intent or a missing status extra counts as false, so either one reports an error.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null &&
            intent.getBooleanExtra(EXTRA_CONFIGURATION_CHANGED_STATUS, false)) {
            onConfigurationChanged(ConfigurationLocalDatasource(context!!).find())
        } else {
            onConfigurationError()
        }
    }
}
