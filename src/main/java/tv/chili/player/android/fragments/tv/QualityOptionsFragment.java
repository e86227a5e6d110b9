/*
 * Shows a leanback settings panel with one playback-quality list, opens that list's dialog as soon
 * as the panel starts, and finishes the host activity when Back is pressed. The outer fragment
 * builds a PrefFragment from pref_qualities, keeps a reference to it, and sends ListPreference
 * dialogs to a custom single-choice dialog fragment. PrefFragment casts its host to
 * QualityFragmentListener when attached. While the list has no entries, it asks that listener to
 * supply them; fillQualities turns a list of Quality objects into the preference's entries. The
 * chosen quality id is passed back to the listener as an int. The Back listener is installed in
 * onResume and cleared in onPause.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;

import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;
import tv.chili.player.android.R;
import tv.chili.player.android.utils.commons.PlayerUrlManager;
import tv.chili.player.android.widgets.CustomLeanbackListPreferenceDialogFragment;
import tv.chili.player.android.widgets.CustomListPreference;

public class QualityOptionsFragment extends LeanbackSettingsFragment implements DialogPreference.TargetFragment {

  /**
   * Bundle keys written by buildPreferenceFragment and read back in
   * PrefFragment.onCreatePreferences; both sides must use the same keys.
   */
  private static final String PREFERENCE_ROOT = "root";

  private static final String PREFERENCE_RESOURCE_ID = "preferenceResource";

  /**
   * Set only in onPreferenceStartInitialScreen. findPreference reads from it, so lookups search
   * the initial screen and not nested screens.
   */
  private PreferenceFragment mPreferenceFragment;

  /**
   * A single instance, so onResume installs and onPause removes the same listener object.
   */
  private final RootViewOnKeyListener mRootViewOnKeyListener = new RootViewOnKeyListener();


  /**
   * A null root tells onCreatePreferences to load the whole resource instead of a subtree.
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

    // getView can be null. Removing the listener while paused stops Back from finishing the
    // activity while this fragment is not in front.
    LeanbackSettingsRootView rootView = (LeanbackSettingsRootView) getView();

    if (rootView != null) {
      rootView.setOnBackKeyListener(null);
    }
  }

  /**
   * Making the caller the dialog's target lets the dialog write the selection back to its
   * preference. Returning true means handled; any other preference type returns false.
   */
  @Override public boolean onPreferenceDisplayDialog(@NotNull PreferenceFragment caller, Preference pref) {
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
    mPreferenceFragment = buildPreferenceFragment(R.xml.pref_qualities, null);

    startPreferenceFragment(mPreferenceFragment);
  }

  @Override
  public boolean onPreferenceStartScreen(PreferenceFragment caller, PreferenceScreen pref) {
    // Nested screens reuse the same XML, rooted at the tapped screen's key.
    PreferenceFragment fragment = buildPreferenceFragment(R.xml.pref_qualities, pref.getKey());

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
     * Keys other than Back pass through.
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

    private QualityFragmentListener qualityFragmentListener;
    private final ChiliLogger log = ChiliLoggerFactory.getInstance(PrefFragment.class);

    /**
     * Both overloads route to attachToActivity, so the listener is set whichever one the platform
     * calls.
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
     * If the host does not implement QualityFragmentListener, the failed cast is logged and
     * rethrown, so the attach itself fails.
     */
    private void attachToActivity(Context context) {
      log.info("Attach the pref fragment on: {}", context.getClass().getSimpleName());
      try {
        qualityFragmentListener = (QualityFragmentListener) context;
      } catch (ClassCastException e) {
        log.error("The activity {} should implements the {} interface.",
            context.getClass().getSimpleName(),
            QualityFragmentListener.class.getSimpleName());
        throw e;
      }

    }

    /**
     * defaultQualityId is a quality id, not an index. The loop turns it into the position to
     * select.
     */
    public void fillQualities(List<PlayerUrlManager.Quality> qualityList, int defaultQualityId) {
      CustomListPreference qualityPref = (CustomListPreference) findPreference(getString(R.string.player_setting_quality_key));
      // Unlike the selected index below, the default value stored here is the raw id.
      qualityPref.setDefaultValue(defaultQualityId);
      int qualityIndex = 0;
      String[] qualityIdList = new String[qualityList.size()];
      String[] qualityDescList = new String[qualityList.size()];
      byte[] unrecheableMovies = new byte[qualityList.size()];
      // Fills three parallel arrays and finds the default's position. For ids [10,20,30] with
      // default 20, qualityIndex becomes 1. If no id matches, the index stays 0 and the first
      // entry is selected. With duplicate ids, the last match wins.
      for (int i = 0; i < qualityList.size(); i++){
        if (defaultQualityId == qualityList.get(i).getId()) {
          qualityIndex = i;
        }
        // Entry values are the ids as strings, so the change listener can parse them back into
        // ints.
        qualityIdList[i] = "" + qualityList.get(i).getId();
        qualityDescList[i] = qualityList.get(i).getDescription();
        // One flag per entry: 1 when the quality is reachable, 0 otherwise. It is passed as the
        // entry's enabled status.
        unrecheableMovies[i] = (byte) (qualityList.get(i).isReachable() ? 1 : 0);
      }
      qualityPref.setEntryValues(qualityIdList);
      qualityPref.setEntries(qualityDescList);
      qualityPref.setEntriesEnabledStatus(unrecheableMovies);
      qualityPref.setValueIndex(qualityIndex);
      qualityPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
          // The new value is the entry value, meaning the quality id. Choosing "30" sends 30 to
          // the listener, while an empty value returns false and rejects the change.
          String clickedQuality = (String) newValue;
          if (!TextUtils.isEmpty(clickedQuality)) {
            qualityFragmentListener.onPreferenceClick(Integer.parseInt(clickedQuality));
            return true;
          }
          return false;
        }
      });
      getPreferenceScreen().addPreference(qualityPref);
    }

    /**
     * Runs before super and asks the listener only while the list has no entries. getId passes
     * this fragment's id so the listener can find it.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
      if (((ListPreference) findPreference(getString(R.string.player_setting_quality_key))).getEntries() == null) {
        log.info("Create qualities list.");
        qualityFragmentListener.onCreatePreferences(getId());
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
     * Clicks the quality list on every start, so its dialog opens without the user first selecting
     * the row.
     */
    @Override
    public void onStart() {
      super.onStart();

      ListPreference listPreference = (ListPreference) findPreference(getString(R.string.player_setting_quality_key));
      listPreference.performClick();
    }

    /**
     * The host must implement this interface or attach fails. onPreferenceClick receives the
     * chosen quality id.
     */
    public interface QualityFragmentListener {
      void onPreferenceClick(int getId);
      void onCreatePreferences(int viewId);
    }
  }
}
