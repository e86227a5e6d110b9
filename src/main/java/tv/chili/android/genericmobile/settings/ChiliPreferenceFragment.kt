/*
 * Hosts a deprecated settings screen built from the pref_general XML and driven by a
 * SettingsContract presenter that fills the storage, environment and country lists back through
 * the View callbacks. The presenter is started in onCreate and detached in onDestroy, and every
 * listener is wired in onViewCreated. The debug category is shown only while the shared
 * DeveloperModeViewModel reports developer mode, and showing it fetches the environment model that
 * the debug click handler needs. Applying a debug choice clears the stored device id and token,
 * saves the chosen base URL, then relaunches the app and ends the process after one second;
 * picking external storage can start the storage permission request.
 */
package tv.chili.android.genericmobile.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.app.NavUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import com.mibeno.plus.data.repo.UserPreferencesRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.system.exitProcess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.configuration.DeveloperModeViewModel
import tv.chili.common.android.libs.configuration.usecases.GetEnvironmentsUseCase
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.featuremanager.DeviceStore
import tv.chili.common.android.libs.locale.LocaleProvider
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.application
import tv.chili.common.android.libs.utils.setAppLanguagePreference
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.developertools.Environment

@AndroidEntryPoint
@Deprecated("use compose SettingsScreen")
class ChiliPreferenceFragment : Hilt_ChiliPreferenceFragment(), SettingsContract.View {

    @Inject
    lateinit var localeProvider: LocaleProvider
    @Inject
    lateinit var settingsPresenter: SettingsContract.Presenter
    @Inject
    lateinit var chiliAccountManager: ChiliAccountManager
    @Inject
    lateinit var analyticsEvents: AnalyticsEvents
    @Inject
    lateinit var configuration: Configuration
    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    /**
     * Scoped to the activity, so the developer-mode flag is shared with other fragments of the
     * same activity.
     */
    private val developerModeViewModel: DeveloperModeViewModel by activityViewModels()

    /**
     * Null until an environment fetch in updateDebugCategoryVisibility succeeds; the debug click
     * handler skips its work while it is null.
     */
    var environmentModel: EnvironmentModel? = null

    @Inject
    lateinit var environmentsUseCase: GetEnvironmentsUseCase

    /**
     * Copied from the environment list on each debug click and sent as the BASE_URL extra by
     * restartApplication.
     */
    private var selectedEnvironment: String? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_SD_PERMISSION_CODE) {
            // Stays true only if every returned grant is PERMISSION_GRANTED, so granting write but
            // denying read takes the revert branch.
            var result = true
            grantResults.forEach {
                result = result && it == PackageManager.PERMISSION_GRANTED
            }
            if (result) {
                onStoragePermissionsGranted()
            } else {
                // The list is pushed back to internal before the toast so the screen no longer
                // offers external storage.
                revertInternalStorage()
                showMessage(getString(R.string.settings_external_permission_denied))
            }
        }
    }

    override fun revertInternalStorage() {
        findPreference<ListPreference>(getString(R.string.download_storage_setting_category_key))?.apply {
            // Changing only the default would leave the stored value as external; both are set.
            setDefaultValue("internal")
            value = "internal"
        }
    }

    override fun onStoragePermissionsDenied() {
        // Results return through onRequestPermissionsResult under REQUEST_SD_PERMISSION_CODE.
        requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), REQUEST_SD_PERMISSION_CODE
        )
    }

    override fun onStoragePermissionsGranted() {
        //Nothing to do
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // When a rootKey is given it also becomes the shared preferences file name, so each root
        // reads and writes its own file.
        preferenceManager.sharedPreferencesMode = Context.MODE_MULTI_PROCESS
        rootKey?.let {
            preferenceManager.sharedPreferencesName = it
        }
        setPreferencesFromResource(R.xml.pref_general, rootKey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starting the presenter here, before onViewCreated, lets it call back into this view once
        // the listeners below are set.
        settingsPresenter.onStart(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findPreference<androidx.preference.Preference>(getString(R.string.debug_choice_key))?.let {
            it.setOnPreferenceClickListener {
                // Debug choices are refused while an account is signed in; the user must log out
                // first.
                if (chiliAccountManager.getAccountInfo() != null) {
                    showMessage(getString(R.string.have_to_logout))
                    return@setOnPreferenceClickListener false
                }

                val listCountry =
                    findPreference<ListPreference>(getString(R.string.debug_choice_country_key))
                val listEnv =
                    findPreference<ListPreference>(getString(R.string.debug_choice_environment_key))

                selectedEnvironment = listEnv?.value
                // With no environment model loaded, the click has no effect besides returning
                // false.
                environmentModel?.let { model ->
                    model.selectedCountry =
                        if ("AUTO".equals(listCountry?.value, true)) "" else listCountry?.value

                    lifecycleScope.launch {
                        // Clearing the device id and token before the relaunch means the app
                        // registers again against the newly chosen base URL.
                        userPreferencesRepository.setDeviceId("")
                        userPreferencesRepository.setDeviceToken("")

                        listEnv?.value?.let { value -> userPreferencesRepository.setConfigurationBaseUrl(value) }

                        // Passing true re-shows the debug category and starts another environment
                        // fetch; the one-second delay gives the saves above time before the
                        // process exits.
                        onConfigurationUpdated(true)
                        delay(1000)
                        restartApplication()
                    }
                }

                // Returning false leaves the click unconsumed, so the preference's default click
                // handling still runs.
                false
            }
        }
        findPreference<ListPreference>(getString(R.string.download_storage_setting_category_key))?.apply {
            setOnPreferenceChangeListener { _, newValue ->
                if (newValue == "external") {
                    settingsPresenter.checkFSWriting(requireActivity())
                }
                true
            }
        }

        findPreference<ListPreference>(getString(R.string.download_language_setting_category_key))?.apply {
            setOnPreferenceChangeListener { _, newValue ->
                analyticsEvents.traceSettingsAudioLanguageChangedEvent(
                    (newValue as String),
                    ScreenType.Other.screenType,
                    ScreenType.Other
                )
                // Returning true lets the new value be stored.
                true
            }
        }

        findPreference<ListPreference>(getString(R.string.general_player_setting_bandwidth_key))?.apply {
            setOnPreferenceChangeListener { _, newValue ->
                val items = resources.getStringArray(R.array.bandwidth_name)
                analyticsEvents.traceSettingsAudioLanguageChangedEvent(
                    items[(newValue as String).toInt()],
                    ScreenType.Other.screenType,
                    ScreenType.Other
                )
                true
            }
        }

        // The presenter answers through setStorageList, which fills and selects the storage list.
        settingsPresenter.buildStorageList(requireActivity())

        setStoreSettings()

        // Configure the visibility of the debug category based on the developer mode
        lifecycleScope.launch {
            // Every emission re-applies visibility, so each switch to enabled starts a new
            // environment fetch.
            developerModeViewModel.isDeveloperModeEnabled.collect { isEnabled ->
                updateDebugCategoryVisibility(isEnabled)
            }
        }
    }

    /**
     * detaches the presenter
     */
    override fun onDestroy() {
        // The presenter is detached after the fragment's own teardown so it no longer calls back
        // into this view.
        super.onDestroy()
        settingsPresenter.onDetach()
    }

    /**
     * called when a new item of the menu is selected (return button)
     * @param item menu item selected
     * @return false to allow the normal menu processing to proceed, true to consume it here
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Goes to the parent activity declared for this one and consumes the home button.
            NavUtils.navigateUpFromSameTask(requireActivity())
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * present a message on a toast
     * @param message text of the message
     */
    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * set the country settings
     * @param countries contains the list of the available countries indexed by identifier
     * @param selected this is the identifier of the country to use
     */
    override fun setCountries(countries: Map<String, String>, selected: String?) {
        val listPreference = findPreference<ListPreference>(getString(R.string.debug_choice_country_key))

        // The saved country is read from the shared preferences file named by prefs_key; the
        // presenter's selected value is used only when nothing is saved there.
        val country = requireActivity().getSharedPreferences(requireActivity().getString(tv.chili.common.android.libs.R.string.prefs_key), Context.MODE_PRIVATE)
                .getString(requireActivity().getString(tv.chili.common.android.libs.R.string.debug_choice_country_key), selected)
        listPreference?.let {
            // The "Reset" entry at index 0 pairs with the "AUTO" value added at index 0 below, so
            // labels and codes stay aligned by position.
            it.entries = countries.values.toMutableList().apply {
                //Add the reset
                add(0, "Reset")
            }.toTypedArray()
        }
        listPreference?.entryValues = countries.keys.toMutableList().apply {
            //Add the reset
            add(0, "AUTO")
        }.toTypedArray()
        // A saved country missing from the new list leaves the preference with a value that
        // matches no entry.
        listPreference?.value = country
        listPreference?.setDefaultValue(country)
    }

    /**
     * set the environment settings
     * @param environments contains the list of environments
     * @param selected this is the url of the environment to use
     */
    override fun setEnvironments(environments: List<Environment>, selected: String?) {
        val listPreference =
            findPreference<ListPreference>(getString(R.string.debug_choice_environment_key))
        // Users see each environment's alias, while its URL is what is stored and later saved as
        // the base URL.
        listPreference?.entries = environments.map { env -> env.alias }.toTypedArray()
        listPreference?.entryValues = environments.map { env -> env.url }.toTypedArray()
        // A null selection keeps whatever value the preference already holds.
        if (selected != null) {
            listPreference?.value = selected
            listPreference?.setDefaultValue(selected)
        }
    }

    private fun setStoreSettings() {
        (findPreference<Preference>(getString(R.string.debug_choice_store_key)) as? ListPreference)?.run {
            // Store names and store ids are paired by index, so both DeviceStore lists must keep
            // the same order.
            entries = DeviceStore.appStoreNameList.toTypedArray()
            entryValues = DeviceStore.storeList.toTypedArray()
            onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                AppFeatureManager.getInstance(activity).setDeviceInstaller(newValue as String)
                true
            }
        }
    }

    /**
     * Changes the list of download path
     * @param values the list of the names
     * @param entries the list of relative paths
     * @param selected the selected storage
     */
    override fun setStorageList(values: List<String>, entries: List<String>, selected: String?) {
        // Names are shown to the user while the relative paths are what the preference stores.
        findPreference<ListPreference>(getString(R.string.download_storage_setting_category_key))?.apply {
            this.entries = values.toTypedArray()
            entryValues = entries.toTypedArray()
        }
        if (selected != null) {
            findPreference<ListPreference>(getString(R.string.download_storage_setting_category_key))?.apply {
                // reset the current values
                setDefaultValue(null)
                value = null
                // apply the selected values
                setDefaultValue(selected)
                value = selected
            }
        }
    }

    internal fun updateDebugCategoryVisibility(isEnabled: Boolean) {
        // The category may be missing, so each access goes through the nullable receiver.
        findPreference<PreferenceCategory>(getString(R.string.debug_category_key)).apply {
            if (isEnabled) {
                this?.isVisible = true // Show debug category when developer mode is enabled
                lifecycleScope.launch {
                    // On success the model is stored for the debug click handler and handed to the
                    // presenter to build both lists; a failure only prints the stack trace and
                    // leaves the previous model in place.
                    environmentsUseCase(Unit)
                        .onSuccess { environmentModel ->
                            this@ChiliPreferenceFragment.environmentModel = environmentModel
                            settingsPresenter.buildEnvironmentList(environmentModel)
                            settingsPresenter.buildCountryList(environmentModel)
                        }
                        .onFailure { it.printStackTrace() }
                }
            } else {
                this?.isVisible = false // Hide debug category
            }
        }
    }

    /**
     * Called with true by the debug click handler.
     */
    internal fun onConfigurationUpdated(developerModeEnable: Boolean) {
        updateDebugCategoryVisibility(developerModeEnable)
    }

    private fun initLanguagePreference(configuration: Configuration) {
        findPreference<ListPreference>(getString(R.string.general_setting_app_language_key))?.let {
            val languageNames =
                resources.getStringArray(R.array.languages_name)
            val languageKeys =
                resources.getStringArray(R.array.languages_key)
            val defaultKey = localeProvider.getAppLocale().isO3Language
            it.setAppLanguagePreference(
                defaultKey,
                languageNames,
                languageKeys
            ) { newLocaleKey ->
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        localeProvider.setNewLocale(
                            newLocaleKey
                        )
                        restartApplication()
                    }
                }
            }
        }
    }

    internal fun restartApplication() {

        // Builds the package's launch intent so the app restarts at its main entry point.
        val mStartActivity = requireActivity().baseContext.packageManager
            .getLaunchIntentForPackage(
                requireActivity().baseContext.packageName
            )

            // NEW_TASK with CLEAR_TASK starts a fresh task and removes the current activities from
            // it.
            mStartActivity?.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK)

            mStartActivity?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // The environment URL picked in the debug list travels to the new launch as the
            // BASE_URL extra.
            selectedEnvironment?.let {
                mStartActivity?.putExtra("BASE_URL", it)
            }
        // The non-null assertion throws if the package has no launch intent; exitProcess then ends
        // the running process so the new launch starts with new state.
        startActivity(mStartActivity!!)
        exitProcess(0)
    }

    private fun restartApp() {
        val ctx = application()
        val pm: PackageManager = ctx.packageManager
        val intent = pm.getLaunchIntentForPackage(ctx.packageName)
        ctx.startActivity(Intent.makeRestartActivityTask(intent?.component))
        Runtime.getRuntime().exit(0)
    }

    companion object {
        /**
         * Ties the storage permission request to its result in onRequestPermissionsResult.
         */
        const val REQUEST_SD_PERMISSION_CODE = 439
    }
}
