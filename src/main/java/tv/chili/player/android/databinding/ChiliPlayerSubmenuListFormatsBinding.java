/*
 * Wraps the format list layout, whose LinearLayout root holds a single ListView; bind throws a
 * NullPointerException naming the id if that list is missing.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.player.android.R;

public final class ChiliPlayerSubmenuListFormatsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView formatsList;

    private ChiliPlayerSubmenuListFormatsBinding(@NonNull LinearLayout rootView,
            @NonNull ListView formatsList) {
        this.rootView = rootView;
        this.formatsList = formatsList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChiliPlayerSubmenuListFormatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChiliPlayerSubmenuListFormatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters from it; a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.chili_player_submenu_list_formats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChiliPlayerSubmenuListFormatsBinding bind(@NonNull View rootView) {
        int id = R.id.formats_list;
        ListView formatsList = ViewBindings.findChildViewById(rootView, id);
        if (formatsList == null) {
            // Full resource name of the missing id, used in the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root view is not a LinearLayout.
        return new ChiliPlayerSubmenuListFormatsBinding(
                (LinearLayout) rootView, formatsList);
    }
}
