/*
 * Turns an accessibility click on the host view into a VENDOR_LIST_CLOSE UI event, sent through
 * UiEventHelper with the TvVendorListFragment's activity, event listener, event data and callback.
 * The host also advertises the click action so services offer it. Other actions fall through to
 * the default behaviour.
 */
package com.onetrust.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.onetrust.otpublishers.headless.UI.Helper.UiEventHelper;

public final class VendorListCloseDelegate extends View.AccessibilityDelegate {
    public final TvVendorListFragment fragment;

    public VendorListCloseDelegate(TvVendorListFragment tvVendorListFragment) {
        this.fragment = tvVendorListFragment;
    }

    @Override // android.view.View.AccessibilityDelegate
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
    }

    @Override // android.view.View.AccessibilityDelegate
    public boolean performAccessibilityAction(View host, int action, Bundle bundle) {
        if (action != AccessibilityNodeInfo.ACTION_CLICK) {
            return super.performAccessibilityAction(host, action, bundle);
        }
        // Only the event is sent here, with the fragment's fields read at click time; this
        // delegate does no dismissal or navigation itself.
        UiEventHelper.sendEvent(this.fragment.getActivity(), this.fragment.eventListener, this.fragment.eventData, "VENDOR_LIST_CLOSE", this.fragment.eventCallback);
        return true;
    }
}
