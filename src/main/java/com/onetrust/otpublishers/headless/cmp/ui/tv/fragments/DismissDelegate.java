/*
 * Routes an accessibility click on the host view to the TvVendorListFragment's handleDismiss.
 * Every other action falls through to the default View behaviour.
 */
package com.onetrust.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class DismissDelegate extends View.AccessibilityDelegate {
    public final TvVendorListFragment fragment;

    public DismissDelegate(TvVendorListFragment tvVendorListFragment) {
        this.fragment = tvVendorListFragment;
    }

    @Override // android.view.View.AccessibilityDelegate
    public boolean performAccessibilityAction(View host, int action, Bundle bundle) {
        if (action != AccessibilityNodeInfo.ACTION_CLICK) {
            return super.performAccessibilityAction(host, action, bundle);
        }
        this.fragment.handleDismiss();
        // Returning true without calling super means the view's own click handling is skipped for
        // this action.
        return true;
    }
}
