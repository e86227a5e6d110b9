/*
 * Shows a list of date strings in a spinner, with one row layout for both the closed view and the
 * drop-down. setValues swaps the whole list, and setError writes a message straight into an
 * existing row without touching the items.
 */
package tv.chili.android.genericmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import tv.chili.android.genericmobile.R;

public class PaymentDateAdapter extends ArrayAdapter<String> {

    private LayoutInflater inflater;

    public PaymentDateAdapter(Context context) {
        super(context, R.layout.date_adapter_row);
        setDropDownViewResource(R.layout.date_adapter_row);

        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Always inflates a new date_adapter_row and ignores the passed-in view, so no row is
     * recycled.
     */
    public View getCustomView(int position, View customPackageView, ViewGroup parent) {
        View row = inflater.inflate(R.layout.date_adapter_row, parent, false);
        String info = getItem(position);
        TextView txtCallInfo = (TextView) row.findViewById(R.id.txtDateItem);

        txtCallInfo.setText(info);
        return row;
    }

    @Override
    public View getDropDownView(int position, View row, ViewGroup parent) {
        return getCustomView(position, row, parent);
    }

    @Override
    @NonNull
    public View getView(int position, View row, ViewGroup parent) {
        return getCustomView(position, row, parent);
    }


    public void setValues(List<String> dates) {
        // Clearing first means the list holds exactly the given dates afterwards. A null list
        // throws in addAll after the old items are already gone.
        clear();
        addAll(dates);
        notifyDataSetChanged();
    }

    /**
     * Changes only the text shown in that view. When the spinner asks the adapter for the row
     * again, the freshly built view shows the date again.
     */
    public void setError(View view, String errMsg) {
        TextView txtCallInfo = (TextView) view.findViewById(R.id.txtDateItem);
        txtCallInfo.setText(errMsg);
    }

}
