/*
 * View binding for cart_item_quantity_spinner_item_layout, whose root is itself the only text
 * view, so rootView and textView hold the same TTextView. inflate always inflates detached and
 * adds the view to the parent only when asked, then bind casts the root into both fields.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import tv.chili.android.genericmobile.widget.TTextView;

public final class CartItemQuantitySpinnerItemLayoutBinding implements ViewBinding {

    @NonNull
    private final TTextView rootView;

    @NonNull
    public final TTextView textView;

    private CartItemQuantitySpinnerItemLayoutBinding(@NonNull TTextView rootView,
                                                     @NonNull TTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CartItemQuantitySpinnerItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartItemQuantitySpinnerItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still applies the parent's layout params without
        // adding the view. Adding happens below, and with attachToParent true and a null parent,
        // addView throws a NullPointerException.
        View root = inflater.inflate(tv.chili.android.genericmobile.R.layout.cart_item_quantity_spinner_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartItemQuantitySpinnerItemLayoutBinding bind(@NonNull View rootView) {
        // Despite @NonNull, a null is checked explicitly so the exception names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the given view is not a TTextView.
        TTextView textView = (TTextView) rootView;

        return new CartItemQuantitySpinnerItemLayoutBinding((TTextView) rootView, textView);
    }
}
