// Stand-in for androidx.leanback.preference.LeanbackSettingsFragmentCompat (androidx.leanback:leanback-preference,
// not served): LeanbackSettingsFragment on androidx fragments, with androidx.preference's compat pages.
package androidx.leanback.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;

public abstract class LeanbackSettingsFragmentCompat extends Fragment
        implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback,
        PreferenceFragmentCompat.OnPreferenceStartScreenCallback,
        PreferenceFragmentCompat.OnPreferenceDisplayDialogCallback {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LeanbackSettingsRootView root = new LeanbackSettingsRootView(inflater.getContext());
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            onPreferenceStartInitialScreen();
        }
    }

    /** Called once, when the settings open: the subclass starts its first page here. */
    public abstract void onPreferenceStartInitialScreen();

    /** Shows a page or dialog in place of the current one; Back returns to the one before. */
    public void startPreferenceFragment(Fragment fragment) {
        int containerId = requireView().getId();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (getChildFragmentManager().findFragmentById(containerId) != null) {
            transaction.addToBackStack(null);
        }
        transaction.replace(containerId, fragment).commit();
    }
}
