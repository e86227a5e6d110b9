/*
 * Shows subtitle options on a TV settings screen. The initial screen is a PrefFragment loaded from
 * pref_subtitles. Nested screens load pref_languages rooted at the clicked screen's key, and list
 * preferences open leanback list dialogs whose target is their calling fragment. The host activity
 * must implement SubtitlesFragmentListener: PrefFragment asks it to build the subtitles list when
 * that list has no entries, and fillList fills it with a disabled entry plus one entry per
 * language, reporting each choice as key, language and role. While the fragment is resumed, the
 * back key finishes the activity.
 */
package tv.chili.player.android.fragments.tv

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.leanback.preference.LeanbackListPreferenceDialogFragmentCompat
import androidx.leanback.preference.LeanbackSettingsFragmentCompat
import androidx.leanback.preference.LeanbackSettingsRootView
import androidx.leanback.preference.LeanbackPreferenceFragmentCompat
import androidx.preference.DialogPreference
import androidx.preference.ListPreference
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen

import java.util.Locale

import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.player.android.R
import tv.chili.player.android.widgets.SubtitlesListPreference

@SuppressLint("RestrictedApi")
class SubtitlesOptionsFragment : LeanbackSettingsFragmentCompat(), DialogPreference.TargetFragment {

    /**
     * Holds the initial-screen fragment. findPreference delegates to it, so
     * onPreferenceStartInitialScreen must have set it before any lookup.
     */
    private var mPreferenceFragment: PreferenceFragmentCompat? = null

    private val mRootViewOnKeyListener = RootViewOnKeyListener()

    override fun onResume() {
        super.onResume()
        // The back listener is installed only from onResume to onPause. This step needs the
        // fragment's view to be a LeanbackSettingsRootView.
        val root = view as LeanbackSettingsRootView
        root.setOnBackKeyListener(mRootViewOnKeyListener)
    }

    override fun onPause() {
        super.onPause()
        val root = view as LeanbackSettingsRootView
        // Clearing the listener on pause means the back key no longer finishes the activity while
        // the fragment is in the background.
        root.setOnBackKeyListener(null)
    }

    /**
     * Lookups go to the initial-screen fragment, never to a nested screen fragment.
     */
    override fun <T : Preference> findPreference(key: CharSequence): T? {
        return mPreferenceFragment!!.findPreference(key)
    }

    override fun onPreferenceStartInitialScreen() {
        // The initial screen passes no root key, so the whole pref_subtitles resource is added.
        mPreferenceFragment = buildPreferenceFragment(R.xml.pref_subtitles, null)
        startPreferenceFragment(mPreferenceFragment!!)
    }

    override fun onPreferenceStartFragment(
        preferenceFragment: PreferenceFragmentCompat,
        preference: Preference
    ): Boolean {
        // Returning false leaves fragment-based preferences to the default handling.
        return false
    }

    override fun onPreferenceStartScreen(
        preferenceFragment: PreferenceFragmentCompat,
        preferenceScreen: PreferenceScreen
    ): Boolean {
        // Each nested screen shows only the pref_languages subtree under the clicked screen's key.
        val fragment = buildPreferenceFragment(R.xml.pref_languages, preferenceScreen.key)
        startPreferenceFragment(fragment)
        return true
    }

    override fun onPreferenceDisplayDialog(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        var f: Fragment? = null
        // Only single-choice and multi-choice lists get a leanback dialog. Any other preference
        // returns false so the default handling applies.
        if (pref is ListPreference) {
            f = LeanbackListPreferenceDialogFragmentCompat.newInstanceSingle(pref.key)
        } else if (pref is MultiSelectListPreference) {
            f = LeanbackListPreferenceDialogFragmentCompat.newInstanceMulti(pref.key)
        } else
            return false
        // The dialog looks up its preference by key through its target fragment, so the target
        // must be the fragment that holds the preference.
        f!!.setTargetFragment(caller, 0)
        startPreferenceFragment(f)
        return true
    }

    /**
     * Packs the XML resource and the optional root key into fragment arguments.
     * PrefFragment.onCreatePreferences reads them back.
     */
    private fun buildPreferenceFragment(preferenceResId: Int, root: String?): PreferenceFragmentCompat {
        val fragment = PrefFragment()
        val args = Bundle()
        args.putInt(PREFERENCE_RESOURCE_ID, preferenceResId)
        args.putString(PREFERENCE_ROOT, root)
        fragment.arguments = args
        return fragment
    }

    class PrefFragment : LeanbackPreferenceFragmentCompat() {

        private val log: ChiliLogger = ChiliLoggerFactory.getInstance(PrefFragment::class.java)

        private var languagesFragmentListener: SubtitlesFragmentListener? = null
        private var listPreference: ListPreference? = null

        /**
         * Both onAttach overloads run the same check. Running it twice only assigns the same
         * listener again.
         */
        override fun onAttach(activity: Activity) {
            super.onAttach(activity)
            attachToActivity(activity)
        }

        override fun onAttach(context: Context) {
            super.onAttach(context)
            attachToActivity(context)
        }

        private fun attachToActivity(context: Context) {
            log.info("Attach the pref fragment on: {}", context.javaClass.simpleName)
            try {
                // If the host does not implement SubtitlesFragmentListener, the cast fails and the
                // error is logged and rethrown, so attaching fails.
                languagesFragmentListener = context as SubtitlesFragmentListener
            } catch (e: ClassCastException) {
                log.error(
                    "The activity {} should implements the {} interface.",
                    context.javaClass.simpleName, SubtitlesFragmentListener::class.java.simpleName
                )
                throw e
            }
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            val root = arguments?.getString(PREFERENCE_ROOT, null)
            val prefResId = arguments?.getInt(PREFERENCE_RESOURCE_ID)
            // Without a root, the resource is appended to the screen. With a root, only the
            // subtree under that key is shown. Nothing is loaded when there are no arguments.
            if (root == null) {
                if (prefResId != null) {
                    addPreferencesFromResource(prefResId)
                }
            } else {
                if (prefResId != null) {
                    setPreferencesFromResource(prefResId, root)
                }
            }
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            listPreference = findPreference(getString(R.string.player_setting_subtitles_key))
            // A null entries array means the list was never filled, so the host is asked to build
            // it and is given this fragment's id. This runs before super.onActivityCreated.
            if (listPreference!!.entries == null) {
                log.info("Create languages list.")
                languagesFragmentListener!!.onCreatePreferences(id)
            }
            super.onActivityCreated(savedInstanceState)
        }

        override fun onStart() {
            super.onStart()
            var vst = findPreference<ListPreference>(getString(R.string.player_setting_subtitles_key))
            if (vst != null) {
                // Clicks the subtitles list as soon as the fragment starts, so its choice dialog
                // opens without a user click.
                vst.performClick()
            }
        }

        override fun onPreferenceTreeClick(preference: Preference): Boolean {
            return false
        }

        /**
         * Entry 0 is the disabled label, stored with an empty language and role -1. Each language
         * follows at key index + 1, shown by its display name. roles must be at least as long as
         * languages, and defaultKey is a position in entries. Example: languages [en, it] with
         * roles [64, 0] give keys 0, 1, 2 and the entries disabled label, English plus the
         * captions label, Italian (display names as in an English default locale).
         */
        fun fillList(languages: Array<String>, roles: Array<Int>, defaultKey: Int) {
            var postFix: String
            val label = getString(R.string.player_captions_subtitles)

            // LinkedHashMap keeps insertion order, so key positions line up with the entries list.
            val map = LinkedHashMap<String, Pair<String, Int>>()

            var entries = java.util.ArrayList<String>()

            val disabled = getString(R.string.player_disabled_subtitles)
            entries.add(disabled)
            map["0"] = Pair("", -1)
            for ((index, lang) in languages.withIndex()) {

                // Tracks with role flag 64 get the captions label appended
                postFix = if (roles[index] == 64) " $label" else ""

                val value = Locale(lang).displayLanguage
                // Display names come from the default locale and can start in lowercase, so the
                // first character is uppercased.
                entries.add(value.replaceFirstChar { it.uppercase() } + postFix)
                map[(index + 1).toString()] = Pair(lang, roles[index])
            }

            findPreference<SubtitlesListPreference>(getString(R.string.player_setting_subtitles_key))?.apply {
                setDefaultValue(defaultKey)
                entryValues = map.keys.toTypedArray()
                setEntries(entries.toTypedArray())
                subtitlesMap = map
                // setValueIndex selects by position. This matches the key because the keys run in
                // order from 0.
                setValueIndex(defaultKey)
                // The chosen key looks up its language and role, and the listener receives the key
                // as an int. An empty value returns false, so the change is rejected and the
                // selection stays as it was.
                onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                    if (!TextUtils.isEmpty(newValue as String)) {
                        val lang = (preference as SubtitlesListPreference).subtitlesMap[newValue]!! as Pair<String, Int>
                        languagesFragmentListener!!.onPreferenceClick(
                            newValue.toInt(),
                            lang.first,
                            lang.second
                        )
                        true
                    } else {
                        false
                    }
                }


                preferenceScreen.addPreference(this)

            }

        }
    }

    private inner class RootViewOnKeyListener : View.OnKeyListener {
        /**
         * The back key finishes the hosting activity. Returning false leaves the event unconsumed,
         * so the root view's own handling still runs.
         */
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity?.finish()
            }
            return false
        }
    }

    companion object {
        /**
         * Equal to the role stored with the disabled entry in fillList.
         */
        const val DISABLED_VALUE = -1

        private const val PREFERENCE_RESOURCE_ID = "preferenceResource"
        private const val PREFERENCE_ROOT = "root"
    }

    /**
     * Host contract. onCreatePreferences asks the host to fill the list for a fragment id.
     * onPreferenceClick reports the chosen key with its language and role, which are an empty
     * language and -1 for the disabled entry.
     */
    interface SubtitlesFragmentListener {
        fun onCreatePreferences(fragmentId: Int)
        fun onPreferenceClick(index: Int, language: String, role: Int)
    }
}
