/*
 * Shows a leanback settings panel with one language list, opens that list's dialog as soon as the
 * panel starts, and finishes the host activity when Back is pressed. The outer fragment builds a
 * PrefFragment from pref_languages, keeps a reference to it, and sends ListPreference dialogs to a
 * custom single-choice dialog fragment. PrefFragment casts its host to LanguagesFragmentListener
 * when attached. While the list has no entries, it asks that listener to supply them;
 * fillLanguages loads them. Each chosen entry value is passed back to the listener as an int. The
 * Back listener is installed in onResume and cleared in onPause.
 */
package tv.chili.player.android.fragments.tv;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.preference.LeanbackListPreferenceDialogFragment;
import androidx.leanback.preference.LeanbackSettingsFragment;
import androidx.leanback.preference.LeanbackSettingsRootView;
import androidx.leanback.preference.LeanbackPreferenceFragment;
import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragment;
import androidx.preference.PreferenceScreen;

import org.jetbrains.annotations.NotNull;

import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;
import tv.chili.player.android.R;
import tv.chili.player.android.widgets.CustomLeanbackListPreferenceDialogFragment;
import tv.chili.player.android.widgets.CustomListPreference;

public class LanguageOptionsFragment extends LeanbackSettingsFragment implements DialogPreference.TargetFragment {

  /**
   * Bundle keys written by buildPreferenceFragment and read back in
   * PrefFragment.onCreatePreferences; both sides must use the same keys.
   */
  private static final String PREFERENCE_ROOT = "root";

  private static final String PREFERENCE_RESOURCE_ID = "preferenceResource";

  /**
   * Set only in onPreferenceStartInitialScreen. findPreference reads from it, so key lookups
   * search the initial screen and not any nested screen started later.
   */
  private PreferenceFragment mPreferenceFragment;

  /**
   * A single instance, so onResume installs and onPause removes the same listener object.
   */
  private final RootViewOnKeyListener mRootViewOnKeyListener = new RootViewOnKeyListener();

  /**
   * A null root puts a null string in the arguments, which tells onCreatePreferences to load the
   * whole resource.
   */
  private PreferenceFragment buildPreferenceFragment(int preferenceResId, String root) {
    PreferenceFragment fragment = new PrefFragment();

    Bundle args = new Bundle();

    args.putInt(PREFERENCE_RESOURCE_ID, preferenceResId);

    args.putString(PREFERENCE_ROOT, root);

    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Required by DialogPreference.TargetFragment, where a dialog looks up its preference by key.
   */
  @Override public Preference findPreference(@NotNull CharSequence key) {
    return mPreferenceFragment.findPreference(key);
  }

  @Override public void onPause() {
    super.onPause();

    // getView can be null if no view was created. Removing the listener here stops Back from
    // finishing the activity while this fragment is paused.
    LeanbackSettingsRootView rootView = (LeanbackSettingsRootView) getView();

    if (rootView != null) {
      rootView.setOnBackKeyListener(null);
    }
  }

  /**
   * Returning true tells the caller the dialog was handled. Making the caller the dialog's target
   * lets the dialog find its preference and write the chosen value back to it. Any other
   * preference type returns false.
   */
  @Override
  public boolean onPreferenceDisplayDialog(@NotNull PreferenceFragment caller, Preference pref) {
    if (pref instanceof ListPreference) {
      final Fragment fragment = CustomLeanbackListPreferenceDialogFragment.newInstanceSingle(pref.getKey());

      fragment.setTargetFragment(caller, 0);

      startPreferenceFragment(fragment);

      return true;
    } else if (pref instanceof MultiSelectListPreference) {
      final Fragment fragment = LeanbackListPreferenceDialogFragment.newInstanceMulti(pref.getKey());

      fragment.setTargetFragment(caller, 0);

      startPreferenceFragment(fragment);

      return true;
    }

    return false;
  }

  /**
   * Returning false means a preference that names a fragment starts nothing from here.
   */
  public boolean onPreferenceStartFragment(PreferenceFragment caller, Preference pref) {
    return false;
  }

  @Override public void onPreferenceStartInitialScreen() {
    mPreferenceFragment = buildPreferenceFragment(R.xml.pref_languages, null);

    startPreferenceFragment(mPreferenceFragment);
  }

  @Override
  public boolean onPreferenceStartScreen(PreferenceFragment caller, PreferenceScreen pref) {
    // Nested screens reuse the same XML, rooted at the tapped screen's key.
    PreferenceFragment fragment = buildPreferenceFragment(R.xml.pref_languages, pref.getKey());

    startPreferenceFragment(fragment);

    return true;
  }

  @Override public void onResume() {
    super.onResume();

    LeanbackSettingsRootView rootView = (LeanbackSettingsRootView) getView();

    if (null != rootView) {
      rootView.setOnBackKeyListener(mRootViewOnKeyListener);
    }
  }

  private class RootViewOnKeyListener implements View.OnKeyListener {

    /**
     * Returns false even after finishing the activity, so the event is never reported as consumed.
     * Keys other than Back pass through untouched.
     */
    @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        Activity activity = getActivity();

        activity.finish();
      }

      return false;
    }
  }

  public static class PrefFragment extends LeanbackPreferenceFragment {
    private LanguagesFragmentListener languagesFragmentListener;
    private final ChiliLogger log = ChiliLoggerFactory.getInstance(PrefFragment.class);

    /**
     * Both onAttach overloads route to attachToActivity, so the listener is set whichever one the
     * platform calls.
     */
    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      attachToActivity(activity);
    }

    @Override
    public void onAttach(Context context) {
      super.onAttach(context);
      attachToActivity(context);
    }

    /**
     * If the host does not implement LanguagesFragmentListener, the failed cast is logged and
     * rethrown, so the attach itself fails.
     */
    private void attachToActivity(Context context) {
      log.info("Attach the pref fragment on: {}", context.getClass().getSimpleName());
      try {
        languagesFragmentListener = (LanguagesFragmentListener) context;
      } catch (ClassCastException e) {
        log.error("The activity {} should implements the {} interface.",
            context.getClass().getSimpleName(),
            LanguagesFragmentListener.class.getSimpleName());
        throw e;
      }
    }

    /**
     * The three arrays are parallel, one slot per entry. enabledEntries holds one enable flag per
     * entry. defaultIndexAudio is an index into them, used as both the default and the selected
     * value. The listener receives Integer.parseInt of the chosen entry value, so ids must be
     * numeric strings. For example, ids {"3","7"} with "7" picked sends 7. An empty value returns
     * false, which rejects the change.
     */
    public void fillLanguages(String[] languageIdList, String[] languageNameList, byte[] enabledEntries, int defaultIndexAudio) {
      CustomListPreference langListPreference = (CustomListPreference) findPreference(getString(R.string.player_setting_language_key));
      langListPreference.setDefaultValue(defaultIndexAudio);
      langListPreference.setEntryValues(languageIdList);
      langListPreference.setEntries(languageNameList);
      langListPreference.setEntriesEnabledStatus(enabledEntries);
      langListPreference.setValueIndex(defaultIndexAudio);
      langListPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
          String clickedIndex = (String) newValue;
          if (!TextUtils.isEmpty(clickedIndex)) {
            languagesFragmentListener.onPreferenceClick(Integer.parseInt(clickedIndex));
            return true;
          }
          return false;
        }
      });
      getPreferenceScreen().addPreference(langListPreference);
    }

    /**
     * Runs before super and asks the listener only while the list has no entries. getId passes
     * this fragment's id so the listener can find it.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
      if (((ListPreference) findPreference(getString(R.string.player_setting_language_key))).getEntries() == null) {
        log.info("Create languages list.");
        languagesFragmentListener.onCreatePreferences(getId());
      }
      super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
      // With no root the whole resource is added; otherwise the tree is replaced by the subtree
      // under that key.
      final String root = getArguments().getString(PREFERENCE_ROOT, null);
      final int prefResId = getArguments().getInt(PREFERENCE_RESOURCE_ID);
      if (root == null) {
        addPreferencesFromResource(prefResId);
      } else {
        setPreferencesFromResource(prefResId, root);
      }
    }

    /**
     * Overrides the default handling, so no tap starts a fragment from this screen.
     */
    @Override public boolean onPreferenceTreeClick(Preference preference) {
      return false;
    }

    /**
     * Clicks the list on every start, so its dialog opens without the user first selecting the
     * row.
     */
    @Override
    public void onStart() {
      super.onStart();

      ListPreference listPreference = (ListPreference) findPreference(getString(R.string.player_setting_language_key));
      listPreference.performClick();
    }

    /**
     * The host must implement this interface or attach fails.
     */
    public interface LanguagesFragmentListener {
      void onPreferenceClick(int value);
      void onCreatePreferences(int viewId);
    }
  }
}
