// Stand-in for androidx.leanback.preference.LeanbackListPreferenceDialogFragment (androidx.leanback:leanback-preference,
// not served): the list of a ListPreference (one choice) or MultiSelectListPreference (several) shown as a
// settings page; a choice goes through the preference's change listener and is saved in the preference.
package androidx.leanback.preference;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashSet;
import java.util.Set;

public class LeanbackListPreferenceDialogFragment extends Fragment implements ListPreferenceHost {

    public static LeanbackListPreferenceDialogFragment newInstanceSingle(String key) {
        return withKey(new LeanbackListPreferenceDialogFragment(), key);
    }

    public static LeanbackListPreferenceDialogFragment newInstanceMulti(String key) {
        return withKey(new LeanbackListPreferenceDialogFragment(), key);
    }

    static <F extends Fragment> F withKey(F fragment, String key) {
        Bundle args = new Bundle(1);
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    /** The preference named by the "key" argument, looked up in the target fragment. */
    @Override
    public DialogPreference getPreference() {
        DialogPreference.TargetFragment target = (DialogPreference.TargetFragment) getTargetFragment();
        return target.findPreference(getArguments().getString("key"));
    }

    @Override
    public void dismiss() {
        getFragmentManager().popBackStack();
    }

    public RecyclerView.Adapter onCreateAdapter() {
        return createAdapter(getPreference());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createListView(inflater, getPreference(), onCreateAdapter(), this);
    }

    static RecyclerView.Adapter createAdapter(DialogPreference preference) {
        if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            return new AdapterSingle(list.getEntries(), list.getEntryValues(), list.getValue());
        } else if (preference instanceof MultiSelectListPreference) {
            MultiSelectListPreference multi = (MultiSelectListPreference) preference;
            return new AdapterMulti(multi.getEntries(), multi.getEntryValues(), multi.getValues());
        }
        throw new IllegalArgumentException("Unknown preference type");
    }

    static View createListView(LayoutInflater inflater, DialogPreference preference, RecyclerView.Adapter adapter, ListPreferenceHost host) {
        // In this stub the page is a plain vertical layout with a title TextView and a
        // RecyclerView, unlike the library, which inflates its own leanback layout with a
        // VerticalGridView.
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(preference.getDialogTitle());
        layout.addView(title);
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).host = host;
        }
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        layout.addView(list);
        return layout;
    }

    /** A row: a checkable view (android.R.id.checkbox, or the row itself) and a title (android.R.id.title, or the row itself). */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public interface OnItemClickListener {
            void onItemClick(ViewHolder viewHolder);
        }

        private final Checkable widgetView;
        private final TextView titleView;
        private final OnItemClickListener listener;

        public ViewHolder(View view, OnItemClickListener listener) {
            super(view);
            View widget = view.findViewById(android.R.id.checkbox);
            View title = view.findViewById(android.R.id.title);
            widgetView = (Checkable) (widget != null ? widget : view);
            titleView = (TextView) (title != null ? title : view);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        public Checkable getWidgetView() {
            return widgetView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(this);
        }
    }

    abstract static class BaseAdapter extends RecyclerView.Adapter<ViewHolder> implements ViewHolder.OnItemClickListener {
        ListPreferenceHost host;
        final CharSequence[] entries;
        final CharSequence[] entryValues;

        BaseAdapter(CharSequence[] entries, CharSequence[] entryValues) {
            this.entries = entries;
            this.entryValues = entryValues;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // In this stub every row, for single and multi lists alike, is a CheckedTextView with
            // a radio-button mark, unlike the library, which inflates separate row layouts for
            // single and multi choice.
            CheckedTextView row = new CheckedTextView(parent.getContext());
            row.setCheckMarkDrawable(android.R.drawable.btn_radio);
            row.setFocusable(true);
            return new ViewHolder(row, this);
        }

        @Override
        public int getItemCount() {
            return entries == null ? 0 : entries.length;
        }
    }

    /** One choice: the chosen value replaces the preference's value and the list closes. */
    public static class AdapterSingle extends BaseAdapter {
        private CharSequence selectedValue;

        public AdapterSingle(CharSequence[] entries, CharSequence[] entryValues, CharSequence selectedValue) {
            super(entries, entryValues);
            this.selectedValue = selectedValue;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.getWidgetView().setChecked(entryValues[position].equals(selectedValue));
            holder.getTitleView().setText(entries[position]);
        }

        @Override
        public void onItemClick(ViewHolder viewHolder) {
            int index = viewHolder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            String value = entryValues[index].toString();
            ListPreference preference = (ListPreference) host.getPreference();
            if (preference.callChangeListener(value)) {
                preference.setValue(value);
                selectedValue = value;
            }
            host.dismiss();
            notifyDataSetChanged();
        }
    }

    /** Several choices: each click toggles one value in the preference's set. */
    public static class AdapterMulti extends BaseAdapter {
        private final Set<String> selections;

        public AdapterMulti(CharSequence[] entries, CharSequence[] entryValues, Set<String> selections) {
            super(entries, entryValues);
            this.selections = new HashSet<>(selections);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.getWidgetView().setChecked(selections.contains(entryValues[position].toString()));
            holder.getTitleView().setText(entries[position]);
        }

        @Override
        public void onItemClick(ViewHolder viewHolder) {
            int index = viewHolder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            String value = entryValues[index].toString();
            Set<String> changed = new HashSet<>(selections);
            if (!changed.remove(value)) {
                changed.add(value);
            }
            MultiSelectListPreference preference = (MultiSelectListPreference) host.getPreference();
            if (preference.callChangeListener(changed)) {
                preference.setValues(changed);
                selections.clear();
                selections.addAll(changed);
            }
            notifyDataSetChanged();
        }
    }
}

/** What a list adapter needs from the fragment showing it. */
interface ListPreferenceHost {
    DialogPreference getPreference();

    void dismiss();
}
