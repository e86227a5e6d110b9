/*
 * A ListPreference that also holds one enabled-flag byte per entry.
 * CustomLeanbackListPreferenceDialogFragment reads these flags and greys out rows whose flag is
 * not 1.
 */
package tv.chili.player.android.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

public class CustomListPreference extends ListPreference {
    /**
     * Null until set. The array is stored by reference, so later writes to the caller's array
     * change what the dialog shows.
     */
    private byte[] entriesEnabledStatus;

    public CustomListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListPreference(Context context) {
        super(context);
    }

    public byte[] getEntriesEnabledStatus() {
        return this.entriesEnabledStatus;
    }

    /**
     * Must be set before the dialog opens, with at least one flag per entry.
     */
    public void setEntriesEnabledStatus(byte[] entriesEnabledStatus) {
        this.entriesEnabledStatus = entriesEnabledStatus;
    }
}
