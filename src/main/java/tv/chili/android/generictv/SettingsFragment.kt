/*
 * Builds a TV settings screen from preference XML. showRootPreferences creates a
 * SettingsDetailFragment for the ROOT XML and keeps it in screenFragment, and findPreference
 * delegates to that fragment. A nested screen opens a new detail fragment for the same XML, with
 * the screen's key passed as the "root" argument. Each detail fragment fills its language lists
 * from the stored configuration. In developer mode it fetches the environment and country lists,
 * and otherwise it removes the developer category. Clicking the switch-environment preference
 * submits the chosen pair and repopulates the lists. Choosing an app language changes the locale
 * and restarts the process.
 */
package tv.chili.android.generictv

import android.content.Intent
import android.os.Bundle
import androidx.annotation.XmlRes
import androidx.lifecycle.lifecycleScope
import androidx.preference.DialogPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.ArrayIds
import settings.PreferenceHostFragment
import settings.PreferenceXmlIds
import settings.StringIds
import tv.chili.common.android.libs.CoreApplication
import tv.chili.common.android.libs.configuration.GetEnvironmentsUseCase
import tv.chili.common.android.libs.featuremanager.AppFeatureManager
import tv.chili.common.android.libs.featuremanager.DeviceStore
import tv.chili.common.android.libs.locale.LocaleProvider
import tv.chili.common.android.libs.messaging.showMessage
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.preferenceLanguages
import tv.chili.common.android.libs.utils.setAppLanguagePreference
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource
import tv.chili.services.data.configuration.EnvironmentModel

class SettingsFragment: PreferenceHostFragment(), DialogPreference.TargetFragment {

    /**
     * Set only by showRootPreferences. Nested screens opened through onPreferenceStartScreen do
     * not replace it, so findPreference keeps searching the root fragment.
     */
    private var screenFragment: PreferenceFragmentCompat? = null

    override fun showRootPreferences() {
        // show all preferences
        val fragment = createPreferenceFragment(PreferenceXmlIds.ROOT,null)
        screenFragment = fragment
        showPreferenceFragment(fragment!!)
    }

    override fun onPreferenceStartScreen(
        preferenceFragment: PreferenceFragmentCompat,
        preferenceScreen: PreferenceScreen
    ): Boolean {
        // Reuses the ROOT XML and narrows it to the tapped screen through its key. Returning true
        // tells the library the navigation is handled.
        val fragment = createPreferenceFragment(PreferenceXmlIds.ROOT, preferenceScreen.key)
        showPreferenceFragment(fragment)
        return true
    }


    override fun findPreference(key: CharSequence): Preference? {
        // Throws if called before showRootPreferences has created the root fragment.
        return screenFragment!!.findPreference(key)
    }

    override fun onPreferenceStartFragment(
        caller: PreferenceFragmentCompat,
        pref: Preference
    ): Boolean {
        // Returning false leaves fragment-type preferences unhandled by this host.
        return false
    }

    private fun createPreferenceFragment(@XmlRes preferenceResId: Int, root: String?): PreferenceFragmentCompat {
        val fragment = SettingsDetailFragment()
        val args = Bundle()
        // These argument keys must match the ones read back in onCreatePreferences.
        args.putInt("preferenceResource",preferenceResId)
        args.putString("root",root)
        fragment.arguments = args
        return fragment
    }

    companion object

    class SettingsDetailFragment: BaseSettingsFragment() {

        @Inject
        lateinit var localeProvider: LocaleProvider

        @JvmField
        @Inject
        var accountManager: ChiliAccountManager? = null

        @Inject
        lateinit var configurationLocalDatasource: ConfigurationLocalDatasource

        @Inject
        lateinit var environmentsUseCase: GetEnvironmentsUseCase

        /**
         * Holds the last model returned by the environments use case. It stays null until the
         * first successful fetch, so a switch-environment click before then submits nothing.
         */
        private var environmentModel: EnvironmentModel? = null

        private var countryPreference: ListPreference? = null
        private var environmentPreference: ListPreference? = null
        private var audioLanguagePreference: ListPreference? = null
        private var appLanguagePreference: ListPreference? = null

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

            super.titleBar.setDisplayOptions(4)
            super.titleBar.setTitle(getString(StringIds.TOOLBAR_TITLE))

            val title = requireArguments().getString("root", null)
            val preferenceResId = requireArguments().getInt("preferenceResource")
            // With no root key the whole XML is shown; otherwise only the subtree under that key
            // is shown.
            if (title == null) {
                showPreferences(preferenceResId)
            } else {
                showPreferencesForRoot(preferenceResId,title)
            }

            countryPreference = findPreference(getString(StringIds.COUNTRY_PREFERENCE)) as ListPreference?
            environmentPreference = findPreference(getString(StringIds.ENVIRONMENT_PREFERENCE)) as ListPreference?
            audioLanguagePreference = findPreference(getString(StringIds.AUDIO_LANGUAGE_PREFERENCE)) as ListPreference?
            appLanguagePreference = findPreference(getString(StringIds.APP_LANGUAGE_PREFERENCE)) as ListPreference?

            setupDeviceInstallerPreference()

            // The configuration is read synchronously, before any of the coroutine work below is
            // launched.
            val configuration = configurationLocalDatasource.find()
            applyConfiguration(configuration)

        }

        override fun onPreferenceTreeClick(preference: Preference): Boolean {
            // The key is compared ignoring case. Whatever branch runs, the click still falls
            // through to the superclass at the end.
            if (getString(StringIds.SWITCH_ENVIRONMENT_PREFERENCE).equals(preference.key,true)) {
                val app = requireActivity().application
                val isFireTV = (app as CoreApplication).isOnFireTV()
                // Switching is refused when the app is not on Fire TV and account info is present;
                // on Fire TV it is always allowed.
                if (!isFireTV && accountManager?.getAccountInfo() != null) {
                    showMessage(StringIds.ENVIRONMENT_CHANGE_BLOCKED)
                }  else {
                    val countryPref =
                        findPreference(getString(StringIds.COUNTRY_PREFERENCE)) as ListPreference?
                    val environmentPref =
                        findPreference(getString(StringIds.ENVIRONMENT_PREFERENCE)) as ListPreference?

                    environmentModel?.apply {
                        selectedEnvironment = environmentPref!!.value
                        // "AUTO" is the sentinel added by populateEnvironmentPreferences and is
                        // sent as an empty country.
                        if ("AUTO".equals(countryPref!!.value, true)) {
                            selectedCountry = ""
                        } else {
                            selectedCountry = countryPref.value
                        }
                        submitEnvironment(this)
                    }
                }
            }
            return super.onPreferenceTreeClick(preference)
        }

        private fun applyConfiguration(configuration: Configuration) {

            val lang = configuration.streamingAudioAvailableLanguages
            if (lang != null) {
                // Runs on the fragment's lifecycle scope, so it is cancelled when that lifecycle
                // ends. preferenceLanguages yields parallel label and code lists.
                lifecycleScope.launch {
                    val (labels, codes) = lang.preferenceLanguages()
                    appLanguagePreference?.setAppLanguagePreference(
                        localeProvider.getAppLocale().iso3Language,
                        labels,
                        codes
                    ) {
                        // Receives the chosen language, stores it as the new locale and then
                        // restarts the app so it takes effect.
                        localeProvider.setNewLocale(it)
                        relaunchApp()
                    }
                    audioLanguagePreference?.apply {
                        // Prepends an automatic option so entries and values stay index-aligned.
                        // For example, labels [English, Italian] become [auto label, English,
                        // Italian], and the values become the first AUTO_LANGUAGE_CODES element
                        // followed by the codes.
                        entries = (arrayOf(
                            getString(StringIds.AUDIO_LANGUAGE_AUTO)
                        ) + labels)
                        entryValues = (
                                arrayOf(resources.getStringArray(ArrayIds.AUTO_LANGUAGE_CODES)[0]) + codes
                                )
                    }

                }
            }

            // The !! throws if the flag is absent from the configuration.
            if (configuration._developerModeEnable!!) {
                // Passing no model asks only for the available environments and the current
                // selection, without changing anything.
                submitEnvironment()
            } else {
                val devCategory =
                    findPreference(getString(StringIds.DEVELOPER_CATEGORY)) as PreferenceCategory?

                devCategory?.let { preferenceScreen.removePreference(it) }
            }
        }

        private fun populateEnvironmentPreferences(environmentModel: EnvironmentModel) {

            this.environmentModel = environmentModel

            val languages = environmentModel.countriesList?.toMutableList() ?: arrayListOf()
            // Adds "AUTO" at index 0 of both entries and values. For example, [IT, GB] becomes
            // [AUTO, IT, GB].
            languages.add(0, "AUTO")
            countryPreference!!.entries = languages.toTypedArray()
            countryPreference!!.entryValues = languages.toTypedArray()

            // Throws if the model has no environments list. Entries and values are identical, so
            // the displayed name is also the stored value.
            environmentPreference!!.entries = environmentModel.environmentsList!!.toTypedArray()
            environmentPreference!!.entryValues = environmentModel.environmentsList!!.toTypedArray()
            if (environmentModel.selectedEnvironment != null) {
                environmentPreference!!.value = environmentModel.selectedEnvironment
                environmentPreference!!.setDefaultValue(environmentModel.selectedEnvironment)
            }

            if (environmentModel.selectedCountry != null) {
                countryPreference!!.value = environmentModel.selectedCountry
                countryPreference!!.setDefaultValue(environmentModel.selectedCountry)
            } else {
                // A missing country selection is shown as the AUTO option.
                countryPreference!!.value = "AUTO"
                countryPreference!!.setDefaultValue(
                    "AUTO"
                )
            }

            if (environmentModel.selectedEnvironment != null) {
                environmentPreference!!.value = environmentModel.selectedEnvironment
                environmentPreference!!.setDefaultValue(environmentModel.selectedEnvironment)
            }
        }

        private fun submitEnvironment(model: EnvironmentModel? = null) {

            lifecycleScope.launch {
                // The result is a Result. A failure is only printed and leaves the lists
                // unchanged, while a non-null success repopulates the environment and country
                // preferences.
                val result = environmentsUseCase.execute(GetEnvironmentsUseCase.Input(model))
                result.exceptionOrNull()?.let {e ->
                    e.printStackTrace()
                } ?: run {
                    result.getOrNull()?.let { model ->
                        this@SettingsDetailFragment.populateEnvironmentPreferences(model)
                    }
                }
            }

        }

        private fun relaunchApp() {

            // Resolves the launch intent, waits 500 ms, then switches to the main thread to start
            // the new task and end the process.
            CoroutineScope(Dispatchers.IO).launch {

            val context = requireActivity().baseContext.applicationContext
            val mStartActivity =
                requireActivity().baseContext.packageManager.getLeanbackLaunchIntentForPackage(requireActivity().baseContext.packageName)

                delay(500)
                withContext(Dispatchers.Main) {
                    mStartActivity?.apply {
                        // Together these flags start a fresh task and clear the old one, so the
                        // relaunch does not stack on the current activities.
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        context.startActivity(this)
                    }

                    System.exit(0)
                    // Reached only if System.exit returns, which it is not expected to do.
                    throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
                }
            }

        }

        private fun setupDeviceInstallerPreference() {
            try {
                val list: ListPreference = findPreference(getString(StringIds.DEVICE_INSTALLER_PREFERENCE)) as ListPreference

                // Display names and store identifiers are matched by position, so both lists must
                // keep the same order.
                list.entries = DeviceStore.getAppStoreNameList().toTypedArray()
                list.entryValues = DeviceStore.getStoreList().toTypedArray()
                // Forwards the selected store identifier to AppFeatureManager. Returning true lets
                // the preference save the new value as well.
                list.setOnPreferenceChangeListener { preference, o ->
                    AppFeatureManager.getInstance(activity).setDeviceInstaller(o as String)
                    true
                }

            } catch (e: NullPointerException) {
                // A NullPointerException raised in this setup is only printed, so the screen still
                // loads without the installer list configured.
                e.printStackTrace()
            }
        }

    }

}
