/*
 * A view binding, not a data binding, for the checkout elements divider: it keeps only the root
 * view and has no variables or binding pass.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.chili.android.genericmobile.R;

public final class CheckoutElementsDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private CheckoutElementsDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutElementsDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutElementsDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated without attaching it, then added by hand, so parent must be
        // non-null whenever attachToParent is true, or addView fails.
        View view = inflater.inflate(R.layout.checkout_elements_divider, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CheckoutElementsDividerBinding bind(@NonNull View rootView) {
        // A null view fails right away with a NullPointerException that names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CheckoutElementsDividerBinding(rootView);
    }
}
