/*
 * Pairs a settings presenter with its view. The presenter builds environment, country and storage
 * choices and checks storage permissions, then pushes the results to the view. onStart must be
 * called first, because SettingsPresenter stores the view there.
 */
package tv.chili.android.genericmobile.settings

import android.content.Context
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.developertools.Environment

interface SettingsContract {
    interface Presenter {
        fun onStart(view: View)

        fun onDetach()

        fun buildEnvironmentList(environmentModel: EnvironmentModel)

        fun buildCountryList(environmentModel: EnvironmentModel)

        fun checkFSWriting(context: Context)

        fun buildStorageList(context: Context)
    }

    interface View {
        /**
         * Keys are country codes and values are their display names, as SettingsPresenter builds
         * them.
         */
        fun setCountries(list: Map<String, String>, selectedKey: String?)

        fun setEnvironments(environments: List<Environment>, selectedKey: String?)

        fun setStorageList(
            storageKeys: List<String>,
            storageValues: List<String>,
            selectedValue: String?
        )

        fun onStoragePermissionsDenied()

        fun onStoragePermissionsGranted()

        fun showMessage(message: String)

        fun revertInternalStorage()
    }
}
