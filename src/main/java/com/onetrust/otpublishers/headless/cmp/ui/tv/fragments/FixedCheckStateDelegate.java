/*
 * Presents the host view to accessibility services as a CheckBox whose checked state is fixed when
 * the delegate is built, so the announced state does not track any live widget.
 */
package com.onetrust.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class FixedCheckStateDelegate extends AccessibilityDelegateCompat {
    /**
     * This is set once, so reflecting a new state means installing a new delegate instance.
     */
    public final boolean checked;

    public FixedCheckStateDelegate(boolean checked) {
        this.checked = checked;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(@androidx.annotation.NonNull View host, @androidx.annotation.NonNull AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(true);
        info.setChecked(this.checked);
        info.setClassName("android.widget.CheckBox");
    }
}
