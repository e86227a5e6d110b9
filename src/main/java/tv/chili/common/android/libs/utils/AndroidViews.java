/*
 * Static helpers that apply text case, colour and typefaces to batches of Android views, plus a
 * view-id generator. Each varargs helper handles its arguments one by one in a loop. The overloads
 * without a style argument pass Typeface.NORMAL to the variant that takes one.
 */
package tv.chili.common.android.libs.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.atomic.AtomicInteger;

public class AndroidViews {

    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);


    public static void setAllCaps(TextView... textViews) {
        for (TextView textView : textViews) {
            CharSequence text = textView.getText();
            // Replaces the text with a plain upper-cased String, so any spans on the original text
            // are lost. toUpperCase uses the default locale. Here and in setTextColor every
            // element must be non-null, unlike the font setters, which skip null views.
            if (text != null) textView.setText(text.toString().toUpperCase());
        }
    }


    public static void setTextColor(int color, TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setTextColor(color);
        }
    }


    public static void setCustomFonts(Typeface typeface, int style, TextView... textViews) {
        for (TextView textView : textViews) {
            if (textView != null) {
                textView.setTypeface(typeface, style);
            }
        }
    }

    public static void setCustomFonts(Typeface typeface, TextView... textViews) {
        setCustomFonts(typeface, Typeface.NORMAL, textViews);
    }

    public static void setCustomFonts(Typeface typeface, String... s) {
        setCustomFonts(typeface, Typeface.NORMAL, s);
    }


    public static void setCustomFonts(Typeface typeface, int style, String... s) {
        for (String text : s) {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new CustomTypefaceSpan("", typeface), 0, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    public static void setCustomFonts(Typeface typeface, CollapsingToolbarLayout collapsingToolbarLayout) {
        setCustomFonts(typeface, Typeface.NORMAL, collapsingToolbarLayout);
    }

    public static void setCustomFonts(Typeface typeface, int style, CollapsingToolbarLayout collapsingToolbarLayout) {
        // Sets both the collapsed and the expanded title typeface, so the title keeps the font in
        // either state of the toolbar.
        collapsingToolbarLayout.setCollapsedTitleTypeface(typeface);
        collapsingToolbarLayout.setExpandedTitleTypeface(typeface);
    }

    public static void setCustomFonts(Typeface typeface, TextInputLayout... textInputLayouts) {
        setCustomFonts(typeface, Typeface.NORMAL, textInputLayouts);
    }


    public static void setCustomFonts(Typeface typeface, int style, TextInputLayout... textInputLayouts) {
        for (TextInputLayout textInputLayout : textInputLayouts) {
            if (textInputLayout != null) {
                // TextInputLayout.setTypeface applies to the layout's own text, such as its hint,
                // and not only to the inner edit field.
                textInputLayout.setTypeface(typeface);
            }
        }
    }

    public static int generateViewId() {
        // View.generateViewId returns ids that do not clash with the ids from the app's resources.
        return View.generateViewId();
    }
}
