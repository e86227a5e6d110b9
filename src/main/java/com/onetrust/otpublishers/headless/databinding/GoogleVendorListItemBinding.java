/*
 * Binds the views of the ot_google_vendor_list_item layout for one vendor row. inflate creates the
 * layout without attaching it to the parent and looks up each required child by ID in a fixed
 * order. It builds the binding only when every child is found; the first missing child aborts with
 * an exception that names its resource. getRoot returns the inflated RelativeLayout.
 */
package com.onetrust.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.onetrust.otpublishers.headless.R;

public final class GoogleVendorListItemBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * Bound from the child with ID view3.
     */
    public final View divider;
    public final ImageView showMoreIcon;
    public final SwitchCompat switchButton;
    public final TextView vendorName;
    /**
     * Bound from the child view_powered_by_logo, typed as a TextView.
     */
    public final TextView poweredByLogo;
    public final RelativeLayout vlItems;

    /**
     * Parameter order differs from field order: the divider view comes after the vendor name text
     * and before the powered-by text, matching the lookup order in inflate.
     */
    public GoogleVendorListItemBinding(RelativeLayout rootView, ImageView imageView, SwitchCompat switchCompat, TextView textView, View view, TextView textView2, RelativeLayout vlItems) {
        this.root = rootView;
        this.showMoreIcon = imageView;
        this.switchButton = switchCompat;
        this.vendorName = textView;
        this.divider = view;
        this.poweredByLogo = textView2;
        this.vlItems = vlItems;
    }

    public static GoogleVendorListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller
        // decides when to add the row.
        View viewInflate = inflater.inflate(R.layout.ot_google_vendor_list_item, parent, false);
        // i always holds the ID of the child currently being looked up, so when a lookup returns
        // null it still identifies the missing view for the exception message.
        int i = R.id.gv_show_more;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, i);
        if (imageView != null) {
            i = R.id.switchButton;
            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(viewInflate, i);
            if (switchCompat != null) {
                i = R.id.vendor_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                if (textView != null) {
                    i = R.id.view3;
                    View view = ViewBindings.findChildViewById(viewInflate, i);
                    if (view != null) {
                        i = R.id.view_powered_by_logo;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, i);
                        if (textView2 != null) {
                            i = R.id.vl_items;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, i);
                            if (relativeLayout != null) {
                                // The cast of the inflated root requires the layout's root element
                                // to be a RelativeLayout.
                                return new GoogleVendorListItemBinding((RelativeLayout) viewInflate, imageView, switchCompat, textView, view, textView2, relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the same inflated root view that was passed to the constructor.
        return this.root;
    }
}
