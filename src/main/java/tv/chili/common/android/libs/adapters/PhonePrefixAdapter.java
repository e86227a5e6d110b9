/*
 * Feeds a spinner with the international phone prefixes built by DataBuilder, each row showing
 * PhonePrefix.toString in the platform's simple spinner layouts. A typeface given through
 * setTypeface is applied to recycled TextView rows in both the closed view and the drop-down list
 * before the base adapter fills them. indexOfCountryCode maps a country code back to a spinner
 * position, for example to preselect a prefix.
 */
package tv.chili.common.android.libs.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import tv.chili.common.android.libs.data.DataBuilder;
import tv.chili.common.android.libs.data.PhonePrefix;
import tv.chili.common.android.libs.utils.AndroidViews;

/**
 * Adapter to handle phone prefix
 *
 */
public class PhonePrefixAdapter extends ArrayAdapter<PhonePrefix> {

    /**
     * Null until setTypeface is called; it is passed as is to AndroidViews.setCustomFonts.
     */
    private Typeface typeface;

    public PhonePrefixAdapter(final Context context) {
        super(context, android.R.layout.simple_spinner_item);
        // Prefixes are loaded once, at construction.
        this.addAll(DataBuilder.buildInternationalPhonePrefixes());
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getDropDownView(final int position, View convertView, @NotNull final ViewGroup parent) {
        // Only a recycled row gets the font here; a freshly inflated row (convertView null) is
        // built by the base class without it until that row is reused.
        if (convertView instanceof TextView) {
            final TextView textView = (TextView) convertView;
            AndroidViews.setCustomFonts(typeface, textView);
        }
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public PhonePrefix getItem(final int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        if (convertView instanceof TextView) {
            final TextView textView = (TextView) convertView;
            AndroidViews.setCustomFonts(typeface, textView);
        }
        return super.getView(position, convertView, parent);
    }

    /**
     * Matching ignores case, so "it" finds a prefix coded "IT".
     */
    public int indexOfCountryCode(final String countryCode) {
        for (int i = 0; i < getCount(); i++) {
            PhonePrefix phonePrefix = getItem(i);
            if (phonePrefix != null) {
                if (phonePrefix.getCode().equalsIgnoreCase(countryCode)) {
                    return i;
                }
            }
        }
        // With no match, position 0 is returned, so an unknown or null code selects the first
        // prefix and the caller cannot tell it apart from a real match at 0.
        return 0;
    }

    public void setTypeface(final Typeface typeface) {
        this.typeface = typeface;
    }
}
