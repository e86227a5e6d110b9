/*
 * View binding for the view_chipview layout: a ConstraintLayout root holding a close icon and a
 * text label. Both inflate overloads go through bind, which looks up the children by id, close
 * first and then label. It builds the binding only when both are found. The first missing child
 * ends the lookup and raises a NullPointerException naming that child's resource.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public final class ViewChipviewBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final TTextView label;

    @NonNull
    private final ConstraintLayout rootView;

    private ViewChipviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close, @NonNull TTextView label) {
        this.rootView = rootView;
        this.close = close;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChipviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChipviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The view is inflated unattached and is added to parent only when attachToRoot is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.view_chipview, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChipviewBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so after a break it names the child that was
        // absent.
        int id;
        missingId:
        {
            id = R.id.close;
            AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                // Leaving the labelled block skips the constructor and falls through to the error
                // below.
                break missingId;
            }

            id = R.id.label;
            TTextView label = (TTextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new ViewChipviewBinding((ConstraintLayout) rootView, close, label);
        }
        // getResourceName returns the full package:type/entry form, so a missing label yields a
        // message ending in id/label.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
