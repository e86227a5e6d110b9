/*
 * Bridges accessibility clicks on a view to the secondary action of the PcDetailFragment it was
 * built with.
 */
package com.onetrust.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Runs the fragment's onSecondaryAction for accessibility clicks and consumes them; other actions
 * get default handling.
 */
public final class SecondaryActionDelegate extends View.AccessibilityDelegate {
    public final PcDetailFragment fragment;

    public SecondaryActionDelegate(PcDetailFragment pcDetailFragment) {
        this.fragment = pcDetailFragment;
    }

    @Override // android.view.View.AccessibilityDelegate
    public boolean performAccessibilityAction(View host, int action, Bundle bundle) {
        // Any action other than a click keeps the platform's default handling and result.
        if (action != AccessibilityNodeInfo.ACTION_CLICK) {
            return super.performAccessibilityAction(host, action, bundle);
        }
        this.fragment.onSecondaryAction();
        // True marks the click handled; the host's own click handling is never invoked.
        return true;
    }
}
