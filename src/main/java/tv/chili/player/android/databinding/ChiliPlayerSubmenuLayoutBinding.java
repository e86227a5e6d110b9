/*
 * Wraps the submenu layout and its two entries, content format and content language, each made of
 * a container, an icon button and a title. inflate builds the view tree and hands the root to
 * bind. bind looks up all six children by id and either returns a binding holding them or throws
 * with the resource name of the first one not found. The root must be a LinearLayout, because bind
 * casts it.
 */
package tv.chili.player.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.player.android.R;

public final class ChiliPlayerSubmenuLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout cplContentFormat;

    @NonNull
    public final ImageButton cplContentFormatIcon;

    @NonNull
    public final TextView cplContentFormatTitle;

    @NonNull
    public final LinearLayout cplContentLanguage;

    @NonNull
    public final ImageButton cplContentLanguageIcon;

    @NonNull
    public final TextView cplContentLanguageTitle;

    private ChiliPlayerSubmenuLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cplContentFormat, @NonNull ImageButton cplContentFormatIcon,
            @NonNull TextView cplContentFormatTitle, @NonNull LinearLayout cplContentLanguage,
            @NonNull ImageButton cplContentLanguageIcon,
            @NonNull TextView cplContentLanguageTitle) {
        this.rootView = rootView;
        this.cplContentFormat = cplContentFormat;
        this.cplContentFormatIcon = cplContentFormatIcon;
        this.cplContentFormatTitle = cplContentFormatTitle;
        this.cplContentLanguage = cplContentLanguage;
        this.cplContentLanguageIcon = cplContentLanguageIcon;
        this.cplContentLanguageTitle = cplContentLanguageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChiliPlayerSubmenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChiliPlayerSubmenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so the inflater can create layout
        // parameters suited to it; attaching is done separately below.
        View root = inflater.inflate(R.layout.chili_player_submenu_layout, parent, false);
        // attachToParent true with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChiliPlayerSubmenuLayoutBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this block while id still holds the id being searched,
        // so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.cpl_content_format;
            // Searches the views under rootView for the id; null means the inflated layout lacks
            // that view.
            LinearLayout cplContentFormat = ViewBindings.findChildViewById(rootView, id);
            if (cplContentFormat == null) {
                break missingId;
            }

            id = R.id.cpl_content_format_icon;
            ImageButton cplContentFormatIcon = ViewBindings.findChildViewById(rootView, id);
            if (cplContentFormatIcon == null) {
                break missingId;
            }

            id = R.id.cpl_content_format_title;
            TextView cplContentFormatTitle = ViewBindings.findChildViewById(rootView, id);
            if (cplContentFormatTitle == null) {
                break missingId;
            }

            id = R.id.cpl_content_language;
            LinearLayout cplContentLanguage = ViewBindings.findChildViewById(rootView, id);
            if (cplContentLanguage == null) {
                break missingId;
            }

            id = R.id.cpl_content_language_icon;
            ImageButton cplContentLanguageIcon = ViewBindings.findChildViewById(rootView, id);
            if (cplContentLanguageIcon == null) {
                break missingId;
            }

            id = R.id.cpl_content_language_title;
            TextView cplContentLanguageTitle = ViewBindings.findChildViewById(rootView, id);
            if (cplContentLanguageTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ChiliPlayerSubmenuLayoutBinding((LinearLayout) rootView, cplContentFormat,
                    cplContentFormatIcon, cplContentFormatTitle, cplContentLanguage,
                    cplContentLanguageIcon, cplContentLanguageTitle);
        }
        // Converts the numeric id into its full resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
