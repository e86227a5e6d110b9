/*
 * Handles accessibility clicks for a PcDetailFragment control that is either a single toggle
 * switch or a pair of choice buttons, depending on the fragment's isToggleMode flag. The host
 * advertises a click action so services offer it. The click then writes directly to the fragment's
 * buttons instead of performing a normal view click.
 */
package com.onetrust.otpublishers.headless.cmp.ui.tv.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;

/**
 * On an accessibility click, flips the toggle switch in toggle mode; otherwise selects the
 * second choice button if it is not selected yet.
 */
public final class TvToggleClickDelegate extends View.AccessibilityDelegate {
    public final PcDetailFragment fragment;

    public TvToggleClickDelegate(PcDetailFragment pcDetailFragment) {
        this.fragment = pcDetailFragment;
    }

    @Override // android.view.View.AccessibilityDelegate
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Adding the click action lets accessibility services offer a click on this host view.
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
    }

    @Override // android.view.View.AccessibilityDelegate
    public boolean performAccessibilityAction(View host, int action, Bundle bundle) {
        if (action != AccessibilityNodeInfo.ACTION_CLICK) {
            return super.performAccessibilityAction(host, action, bundle);
        }
        if (!this.fragment.isToggleMode) {
            CompoundButton secondChoice = this.fragment.secondChoiceButton;
            // If secondChoiceButton is already checked, the click changes nothing but is still
            // reported as handled.
            if (!secondChoice.isChecked()) {
                // updateChoiceState(false) runs before the buttons change. Then firstChoiceButton
                // is cleared and secondChoiceButton is set, leaving exactly one of the pair
                // checked.
                this.fragment.updateChoiceState(false);
                CompoundButton firstChoice = this.fragment.firstChoiceButton;
                firstChoice.setChecked(false);
                CompoundButton selectedChoice = this.fragment.secondChoiceButton;
                selectedChoice.setChecked(true);
                return true;
            }
        } else {
            CompoundButton toggle = this.fragment.toggleSwitch;
            CompoundButton currentToggle = this.fragment.toggleSwitch;
            // Inverts the current state, so a checked switch becomes unchecked and an unchecked
            // one becomes checked.
            toggle.setChecked(!currentToggle.isChecked());
        }
        // Every click returns true, including the no-op case, so the default click handling never
        // runs for this host.
        return true;
    }
}
