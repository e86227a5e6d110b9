/*
 * Lets the user pick a playback quality and returns the choice to the launching activity. onCreate
 * reads the quality list and default index from the intent. When the embedded preference fragment
 * calls onCreatePreferences, the activity fills that fragment with those values. A preference
 * click finishes with RESULT_OK, carrying the chosen and previous indices. A static field exposes
 * the live instance between onCreate and onDestroy.
 */
package tv.chili.player.android;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.List;

import tv.chili.player.android.fragments.tv.QualityOptionsFragment;
import tv.chili.player.android.utils.commons.PlayerUrlManager;

public class QualityOptionsActivity extends Activity
        implements QualityOptionsFragment.PrefFragment.QualityFragmentListener {

    static QualityOptionsActivity qualityOptionsActivity;
    public static QualityOptionsActivity getInstance() {
        return qualityOptionsActivity;
    }
    public static final String ARG_QUALITIES_LIST = "arg_qualities_list";
    public static final String ARG_DEFAULT_KEY = "arg_default_key";
    public static final String ARG_SELECTED_INDEX_QUALITY = "arg_selected_index_quality";
    public static final String ARG_PREVIOUS_SELECTED_INDEX_QUALITY = "arg_previous_selected_index_quality";

    private List<PlayerUrlManager.Quality> qualities;
    /**
     * Falls back to 0 when the launching intent has no default key.
     */
    private int defaultKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_quality_options);

        qualityOptionsActivity = this;

        // Null if the intent lacks the extra; it is passed to the fragment as is.
        qualities = getIntent().getParcelableArrayListExtra(ARG_QUALITIES_LIST);
        defaultKey = getIntent().getIntExtra(ARG_DEFAULT_KEY,0);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onCreatePreferences(int containerResource) {
        // Looks up the outer fragment by its fixed id and the preference fragment inside it by
        // containerResource; if either is missing nothing is filled. The found child must be a
        // PrefFragment or the cast throws ClassCastException.
        FragmentManager fm = getFragmentManager();
        Fragment parent = fm.findFragmentById(R.id.quality_options_fragment);
        if (parent != null) {
            FragmentManager childFm = parent.getChildFragmentManager();
            Fragment child = childFm.findFragmentById(containerResource);
            if (child != null) {
                ((QualityOptionsFragment.PrefFragment) child).fillQualities(qualities, defaultKey);
            }
        }
    }
    @Override
    protected void onDestroy() {
        qualityOptionsActivity = null;
        super.onDestroy();
    }

    @Override
    public void onPreferenceClick(int quality) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(ARG_SELECTED_INDEX_QUALITY, quality);
        // Sends back the default index the screen opened with, alongside the new choice.
        returnIntent.putExtra(ARG_PREVIOUS_SELECTED_INDEX_QUALITY, defaultKey);
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
