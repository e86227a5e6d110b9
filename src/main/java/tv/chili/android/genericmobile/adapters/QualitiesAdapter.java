/*
 * Lists quality options in a spinner by name, with a separate layout for the drop-down rows. The
 * items are fixed at construction, and each row takes whatever typeface was last set through
 * setTypeface.
 */
package tv.chili.android.genericmobile.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import tv.chili.android.genericmobile.R;
import tv.chili.android.apps.models.QualityOptionBinder;
import tv.chili.common.android.libs.utils.AndroidViews;

public class QualitiesAdapter extends ArrayAdapter<QualityOptionBinder> {

    /**
     * Stays null until setTypeface is called. It is read each time a row is built, so a later
     * change reaches only rows built afterwards.
     */
    private Typeface typeface;
    private LayoutInflater inflater;

    public QualitiesAdapter(Context context, List<QualityOptionBinder> items) {
        super(context, R.layout.quality_adapter_row);
        // The items are added before the drop-down layout and inflater are set up. A null list
        // throws here.
        addAll(items);

        setDropDownViewResource(R.layout.quality_adapter_row_dropdown);

        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Inflates the given layout anew on every call. The resource must hold a TextView with id
     * quality, and the item at position must be non-null for getName.
     */
    public View getCustomView(int position, View customPackageView, ViewGroup parent, int resource) {
        View row = inflater.inflate(resource, parent, false);
        QualityOptionBinder qualityOptionBinder = getItem(position);

        TextView textView = (TextView) row.findViewById(R.id.quality);
        textView.setText(qualityOptionBinder.getName());

        AndroidViews.setCustomFonts(typeface, textView);

        return row;
    }

    @Override
    public View getDropDownView(int position, View row, ViewGroup parent) {
        return getCustomView(position, row, parent, R.layout.quality_adapter_row_dropdown);
    }

    @Override
    @NonNull
    public View getView(int position, View row, ViewGroup parent) {
        return getCustomView(position, row, parent, R.layout.quality_adapter_row);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
