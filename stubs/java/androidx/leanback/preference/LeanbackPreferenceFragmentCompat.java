// Stand-in for androidx.leanback.preference.LeanbackPreferenceFragmentCompat (androidx.leanback:leanback-preference,
// not served): an androidx.preference compat page that reports its clicks and dialogs to the settings fragment
// holding it.
package androidx.leanback.preference;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

public abstract class LeanbackPreferenceFragmentCompat extends PreferenceFragmentCompat {
    @Override
    public Fragment getCallbackFragment() {
        return getParentFragment();
    }
}
