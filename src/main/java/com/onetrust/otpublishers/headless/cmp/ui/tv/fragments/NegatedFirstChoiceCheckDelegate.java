/*
 * Presents the host view as a CheckBox whose checked state is the inverse of the fragment's
 * firstChoiceButton. For example, when that button is checked, the host is announced as unchecked.
 */
package com.onetrust.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class NegatedFirstChoiceCheckDelegate extends AccessibilityDelegateCompat {

    public final PcDetailFragment fragment;

    public NegatedFirstChoiceCheckDelegate(PcDetailFragment pcDetailFragment) {
        this.fragment = pcDetailFragment;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(@androidx.annotation.NonNull View host, @androidx.annotation.NonNull AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(true);
        CompoundButton switchCompat = this.fragment.firstChoiceButton;
        // firstChoiceButton must be non-null whenever node info is built for the host, since there
        // is no null check here.
        info.setChecked(!switchCompat.isChecked());
        info.setClassName("android.widget.CheckBox");
    }
}
