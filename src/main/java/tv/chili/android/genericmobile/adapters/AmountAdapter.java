/*
 * Fills a spinner with the whole numbers from 1 up to a chosen count. setQuantity replaces the
 * item list, and both getView and getDropDownView go through one helper that inflates the given
 * layout and writes the number into its quality text view.
 */
package tv.chili.android.genericmobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import tv.chili.android.genericmobile.R;

public class AmountAdapter extends ArrayAdapter<Integer> {
    private LayoutInflater inflater;

    public AmountAdapter(Context context) {
        super(context, R.layout.quality_adapter_row);
        setDropDownViewResource(R.layout.quality_adapter_row_dropdown);
        // The inflater is fetched once here and reused for every row.
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Inflates a fresh row on every call instead of reusing the recycled one. The resource must
     * contain a TextView with id quality, or setText throws.
     */
    private View getCustomView(int position, ViewGroup parent, int resource) {
        View row = inflater.inflate(resource, parent, false);
        // Unboxing needs a non-null item, which setQuantity always supplies.
        int amount = getItem(position);

        TextView textView = row.findViewById(R.id.quality);

        textView.setText(String.valueOf(amount));
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent, R.layout.quality_adapter_row_dropdown);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent, R.layout.quality_adapter_row);
    }

    public void setQuantity(int quantity){
        // Builds 1..quantity, so 3 gives [1, 2, 3] and zero leaves the adapter empty. A negative
        // quantity throws from the ArrayList capacity before clear runs.
        List<Integer> quantities = new ArrayList<>(quantity);
        for(int i = 0; i < quantity; i++){
            quantities.add(i+1);
        }

        clear();
        addAll( quantities);
        notifyDataSetChanged();
    }
}
