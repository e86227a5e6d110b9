// Stand-in for androidx.leanback.preference.LeanbackListPreferenceDialogFragmentCompat
// (androidx.leanback:leanback-preference, not served): LeanbackListPreferenceDialogFragment on androidx fragments;
// the list and its rows are that stand-in's.
package androidx.leanback.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.preference.DialogPreference;

public class LeanbackListPreferenceDialogFragmentCompat extends Fragment implements ListPreferenceHost {

    public static LeanbackListPreferenceDialogFragmentCompat newInstanceSingle(String key) {
        return withKey(key);
    }

    public static LeanbackListPreferenceDialogFragmentCompat newInstanceMulti(String key) {
        return withKey(key);
    }

    private static LeanbackListPreferenceDialogFragmentCompat withKey(String key) {
        LeanbackListPreferenceDialogFragmentCompat fragment = new LeanbackListPreferenceDialogFragmentCompat();
        Bundle args = new Bundle(1);
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    /** The preference named by the "key" argument, looked up in the target fragment. */
    @Override
    public DialogPreference getPreference() {
        DialogPreference.TargetFragment target = (DialogPreference.TargetFragment) getTargetFragment();
        return target.findPreference(requireArguments().getString("key"));
    }

    @Override
    public void dismiss() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This stub looks the preference up again whenever its view is made; the library class
        // reads it once in onCreate and keeps its entries in saved state.
        DialogPreference preference = getPreference();
        return LeanbackListPreferenceDialogFragment.createListView(inflater, preference,
                LeanbackListPreferenceDialogFragment.createAdapter(preference), this);
    }
}
