/*
 * Shows a CustomListPreference as a leanback single-choice list in which some entries can be
 * greyed out. onCreateAdapter reads the entries, their values, the current value and the per-entry
 * flags from the preference, and builds a CustomAdapterSingle from them. When a row is bound, its
 * flag decides whether it is enabled, clickable and fully opaque. Any other preference type makes
 * onCreateAdapter throw.
 */
package tv.chili.player.android.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.preference.LeanbackListPreferenceDialogFragment;
import tv.chili.player.android.R;
import androidx.preference.DialogPreference;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class CustomLeanbackListPreferenceDialogFragment extends LeanbackListPreferenceDialogFragment {

    public class CustomAdapterSingle extends LeanbackListPreferenceDialogFragment.AdapterSingle {
        // Per-entry flags; 1 marks an entry as selectable.
        private final byte[] reachables;

        /**
         * The flags array must be at least as long as the entries, or binding a row goes out of
         * bounds. Any value other than 1 disables the entry.
         */
        private CustomAdapterSingle(CharSequence[] entries, CharSequence[] entryHeads, CharSequence selectEntry, byte[] reachables) {
            super(entries, entryHeads, selectEntry);
            this.reachables = reachables;
        }

        @Override
        public void onBindViewHolder(LeanbackListPreferenceDialogFragment.ViewHolder holder, int position) {
            boolean reachable;
            super.onBindViewHolder(holder, position);
            // For example, flags {1, 0, 1} leave only the second row disabled and half
            // transparent.
            if (this.reachables[position] == 1) {
                reachable = true;
            } else {
                reachable = false;
            }
            holder.itemView.setEnabled(reachable);
            holder.itemView.setClickable(reachable);
            if (!reachable) {
                holder.itemView.setAlpha(0.5f);
            } else {
                // Opacity is reset for enabled rows because view holders are reused. Without this,
                // a row that was recycled from a disabled one would stay at 0.5 alpha.
                holder.itemView.setAlpha(1.0f);
            }
        }

        @Override
        @NotNull
        public LeanbackListPreferenceDialogFragment.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_list_preference_item_single, parent, false);
            // The adapter is passed in so the holder reports clicks back to it.
            return new LeanbackListPreferenceDialogFragment.ViewHolder(view, this);
        }
    }

    public static CustomLeanbackListPreferenceDialogFragment newInstanceSingle(String key) {
        // 5 only sizes the Bundle. The "key" argument is how getPreference later finds the
        // preference.
        Bundle args = new Bundle(5);
        args.putString("key", key);
        CustomLeanbackListPreferenceDialogFragment returnFragment = new CustomLeanbackListPreferenceDialogFragment();
        returnFragment.setArguments(args);
        return returnFragment;
    }

    @Override
    public RecyclerView.Adapter onCreateAdapter() {
        DialogPreference preference = getPreference();
        // The preference's enabled flags must be set before the dialog opens. If they are null,
        // binding the first row throws.
        if (preference instanceof CustomListPreference) {
            CustomListPreference listPreference = (CustomListPreference) preference;
            CharSequence[] entries = listPreference.getEntries();
            CharSequence[] entryValues = listPreference.getEntryValues();
            String selectedValue = listPreference.getValue();
            byte[] entriesEnabledStatus = listPreference.getEntriesEnabledStatus();
            return new CustomAdapterSingle(entries, entryValues, selectedValue, entriesEnabledStatus);
        }
        // Any preference that is not a CustomListPreference, including null, ends up here.
        throw new IllegalStateException("Unknown preference type");
    }
}
