/*
 * Reports the host view to accessibility services as a checkable CheckBox. Its checked state
 * mirrors the PcDetailFragment's secondChoiceButton and is read fresh each time node info is
 * built.
 */
package com.onetrust.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CheckStateDelegate extends AccessibilityDelegateCompat {

    public final PcDetailFragment fragment;

    public CheckStateDelegate(PcDetailFragment pcDetailFragment) {
        this.fragment = pcDetailFragment;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(@androidx.annotation.NonNull View host, @androidx.annotation.NonNull AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(true);
        CompoundButton switchCompat = this.fragment.secondChoiceButton;
        // A null secondChoiceButton is reported as unchecked rather than causing an exception.
        info.setChecked(switchCompat != null && switchCompat.isChecked());
        info.setClassName("android.widget.CheckBox");
    }
}
