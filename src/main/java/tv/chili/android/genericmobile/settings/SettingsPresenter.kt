/*
 * Implements the settings presenter. It records the view in onStart, then answers each build or
 * check request by computing a list or a permission result and calling the matching view method
 * synchronously.
 */
package tv.chili.android.genericmobile.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.userdata.android.download.repository.PreferenceRepository

class SettingsPresenter(
    preferenceRepository: PreferenceRepository
) : SettingsContract.Presenter {
    /**
     * Set in onStart. Build and permission methods called before that throw
     * UninitializedPropertyAccessException.
     */
    lateinit var view: SettingsContract.View
    val composetiDisposable: CompositeDisposable = CompositeDisposable()

    data class StorageData(
        val values: List<String>,
        val entries: List<String>,
        val selected: String
    )

    override fun onStart(view: SettingsContract.View) {
        this.view = view
    }

    override fun buildEnvironmentList(environmentModel: EnvironmentModel) {
        // A null environments list becomes an empty one, and no environment is preselected.
        view.setEnvironments(
            environmentModel.environmentsList ?: arrayListOf(),
            null
        )
    }

    override fun buildCountryList(environmentModel: EnvironmentModel) {
        // Locales that share a country code, such as en_US and es_US, yield a single US entry that
        // keeps its sorted position. AUTO is sent as the selection.
        view.setCountries(
            Locale.getAvailableLocales()
                .filter {
                    it.country.isNotBlank() && it.country.isNotEmpty()
                }.sortedBy {
                    it.displayCountry
                }.associate { it.country to it.displayCountry },
            AUTO_COUNTRY_VALUE
        )
    }

    override fun buildStorageList(context: Context) {
    }

    override fun checkFSWriting(context: Context) {
        // Denied is reported only when neither write nor read access is granted, so having either
        // one counts as granted.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            view.onStoragePermissionsDenied()
        } else {
            view.onStoragePermissionsGranted()
        }
    }

    override fun onDetach() {
        composetiDisposable.dispose()
    }

    companion object {
        const val AUTO_COUNTRY_VALUE = "AUTO"
    }
}
