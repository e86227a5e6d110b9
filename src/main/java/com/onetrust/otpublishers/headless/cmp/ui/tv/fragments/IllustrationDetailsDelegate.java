/*
 * Opens an IllustrationDetailsDialog in the PcDetailFragment's child fragment manager when an
 * accessibility click lands on the host view. Before showing the new dialog, it copies the
 * fragment's illustrationConfig and illustrationData into it. A fixed tag is used to look for an
 * existing instance, so repeated clicks do not stack dialogs.
 */
package com.onetrust.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.json.JSONObject;

public final class IllustrationDetailsDelegate extends View.AccessibilityDelegate {
    public final PcDetailFragment fragment;

    public IllustrationDetailsDelegate(PcDetailFragment pcDetailFragment) {
        this.fragment = pcDetailFragment;
    }

    @Override // android.view.View.AccessibilityDelegate
    public boolean performAccessibilityAction(View host, int action, Bundle bundle) {
        if (action != AccessibilityNodeInfo.ACTION_CLICK) {
            return super.performAccessibilityAction(host, action, bundle);
        }
        PcDetailFragment pcDetailFragment = this.fragment;
        FragmentManager childFragmentManager = pcDetailFragment.getChildFragmentManager();
        // The same tag is passed to show below, so this lookup finds any dialog this delegate
        // opened earlier.
        Fragment fragmentFindFragmentByTag = childFragmentManager.findFragmentByTag("OT_IAB_ILLUSTRATION_DETAILS_TAG");
        // Only show the dialog if it is not already on screen
        if (fragmentFindFragmentByTag == null || !fragmentFindFragmentByTag.isAdded()) {
            IllustrationDetailsDialog illustrationDetailsDialog = new IllustrationDetailsDialog();
            // The config is copied even when illustrationData is null, in which case the dialog's
            // data is left as it was.
            illustrationDetailsDialog.config = pcDetailFragment.illustrationConfig;
            JSONObject jSONObject = pcDetailFragment.illustrationData;
            if (jSONObject != null) {
                // refreshData runs only when the dialog already held data before this assignment;
                // otherwise the new data is just stored.
                boolean hadData = illustrationDetailsDialog.data != null;
                illustrationDetailsDialog.data = jSONObject;
                if (hadData) {
                    illustrationDetailsDialog.refreshData();
                }
            }
            illustrationDetailsDialog.show(childFragmentManager, "OT_IAB_ILLUSTRATION_DETAILS_TAG");
        }
        // The click is reported as handled even when a dialog was already showing and nothing new
        // was opened.
        return true;
    }
}
