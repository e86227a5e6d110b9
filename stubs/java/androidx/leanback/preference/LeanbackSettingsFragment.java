// Stand-in for androidx.leanback.preference.LeanbackSettingsFragment (androidx.leanback:leanback-preference,
// not served): a settings host (platform fragment) whose preference pages and list dialogs are child
// fragments stacked in a LeanbackSettingsRootView; the pages themselves are androidx.preference's.
package androidx.leanback.preference;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.preference.PreferenceFragment;

public abstract class LeanbackSettingsFragment extends Fragment
        implements PreferenceFragment.OnPreferenceStartFragmentCallback,
        PreferenceFragment.OnPreferenceStartScreenCallback,
        PreferenceFragment.OnPreferenceDisplayDialogCallback {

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
        int containerId = getView().getId();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (getChildFragmentManager().findFragmentById(containerId) != null) {
            transaction.addToBackStack(null);
        }
        transaction.replace(containerId, fragment).commit();
    }
}
