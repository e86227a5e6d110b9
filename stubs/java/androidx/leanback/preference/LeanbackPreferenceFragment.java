// Stand-in for androidx.leanback.preference.LeanbackPreferenceFragment (androidx.leanback:leanback-preference,
// not served): an androidx.preference page that reports its clicks and dialogs to the settings fragment
// holding it.
package androidx.leanback.preference;

import android.app.Fragment;
import androidx.preference.PreferenceFragment;

public abstract class LeanbackPreferenceFragment extends PreferenceFragment {
    @Override
    public Fragment getCallbackFragment() {
        return getParentFragment();
    }
}
