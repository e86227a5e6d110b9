/*
 * Shows a language-choice screen built from arrays passed in the launching Intent, and returns the
 * picked index to the caller. onCreate reads the keys, names, reachability bytes and default
 * index, then starts a ten-second timer that finishes the activity. The fragment later calls
 * onCreatePreferences to be filled with that data. onPreferenceClick sends back the selected index
 * and the previous one with RESULT_OK. A static field holds the live instance for getInstance
 * until onDestroy clears it.
 */
package tv.chili.player.android;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import tv.chili.player.android.fragments.tv.LanguageOptionsFragment;

public class LanguageOptionsActivity extends Activity implements LanguageOptionsFragment.PrefFragment.LanguagesFragmentListener {

    /**
     * Set in onCreate and cleared in onDestroy; outside that span getInstance returns null.
     */
    static LanguageOptionsActivity languageOptionsActivity;

    private Handler handler;

    public static final String ARG_LANGUAGES_KEYS = "arg_languages_keys";
    public static final String ARG_LANGUAGES_NAMES = "arg_languages_names";
    public static final String ARG_LANGUAGES_REACHABLE = "arg_languages_reachable";
    public static final String ARG_DEFAULT_KEY = "arg_default_key";

    public static final String ARG_SELECTED_INDEX_LANGUAGE = "arg_selected_index_language";
    public static final String ARG_PREVIOUS_SELECTED_INDEX_LANGUAGE = "arg_previous_selected_index_language";

    private String[] languagesKeys;
    private String[] languagesNames;
    private byte[] reachables;
    private int defaultKey;


    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };


    public static LanguageOptionsActivity getInstance() {
        return languageOptionsActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_language_options);

        languageOptionsActivity = this;

        languagesKeys = getIntent().getStringArrayExtra(ARG_LANGUAGES_KEYS);
        languagesNames = getIntent().getStringArrayExtra(ARG_LANGUAGES_NAMES);
        reachables = getIntent().getByteArrayExtra(ARG_LANGUAGES_REACHABLE);
        // A missing default extra falls back to index 0, while the three arrays are null when
        // their extras are absent.
        defaultKey = getIntent().getIntExtra(ARG_DEFAULT_KEY, 0);

        handler = new Handler();
        // If no choice is made within 10000 ms, the activity closes without calling setResult.
        handler.postDelayed(hideAction, 10000);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onCreatePreferences(int resource) {
        // Does nothing if either the outer fragment or the preference fragment is not found.
        Fragment f = getFragmentManager().findFragmentById(R.id.language_options_fragment);
        if (f != null) {
            Fragment languageFragment = f.getChildFragmentManager().findFragmentById(resource);
            if (languageFragment != null) {
                ((LanguageOptionsFragment.PrefFragment) languageFragment).fillLanguages(languagesKeys, languagesNames, reachables, defaultKey);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending hide action keeps it from calling finish() after the activity is
        // destroyed.
        handler.removeCallbacks(hideAction);
        languageOptionsActivity = null;
        super.onDestroy();
    }

    @Override
    public void onPreferenceClick(int selected) {
        Intent data = new Intent();
        data.putExtra(ARG_SELECTED_INDEX_LANGUAGE, selected);
        data.putExtra(ARG_PREVIOUS_SELECTED_INDEX_LANGUAGE, defaultKey);
        setResult(RESULT_OK, data);
        finish();
    }
}
