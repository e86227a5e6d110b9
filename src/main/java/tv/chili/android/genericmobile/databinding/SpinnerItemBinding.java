/*
 * View binding for the spinner_item layout, whose root is itself the only text view. Both inflate
 * overloads inflate that layout and pass the resulting view to bind. bind casts the view and
 * stores the same object as both the root and text1.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public final class SpinnerItemBinding implements ViewBinding {

    @NonNull
    public final TTextView text1;

    @NonNull
    private final TTextView rootView;

    private SpinnerItemBinding(@NonNull TTextView rootView, @NonNull TTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The view is inflated unattached and added afterwards, so passing attachToRoot as true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.spinner_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the text view, so a root of any other type fails this cast with
        // ClassCastException.
        TTextView view = (TTextView) rootView;

        return new SpinnerItemBinding((TTextView) rootView, view);
    }
}
