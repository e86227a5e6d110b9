/*
 * Extends the leanback playback controls row with three actions for quality, subtitles and audio
 * language. Each action has a single state with one icon and one label. The quality icon is read
 * from the theme's playbackControlsActionIcons style, while the subtitle and language icons are
 * the app's own vector drawables.
 */
package tv.chili.player.android.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.PlaybackControlsRow;


import tv.chili.player.android.R;

public class ChiliPlaybackControlsRow extends PlaybackControlsRow {
    public ChiliPlaybackControlsRow(Object item) {
        super(item);
    }

    /**
     * Returns null when the current theme doesn't define playbackControlsActionIcons.
     */
    static Drawable resolveStyledDrawable(Context context, int styledDrawableIndex) {
        return getStyledDrawable(context, styledDrawableIndex);
    }

    private static Drawable getStyledDrawable(Context context, int styledDrawableIndex) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to false, typedValue.data keeps the style resource id that the
        // attribute points to. That id is then used to read the lbPlaybackControlsActionIcons
        // styleable.
        if (!context.getTheme().resolveAttribute(androidx.leanback.R.attr.playbackControlsActionIcons, typedValue, false)) {
            return null;
        }
        TypedArray array = context.getTheme().obtainStyledAttributes(typedValue.data, androidx.leanback.R.styleable.lbPlaybackControlsActionIcons);
        Drawable drawable = array.getDrawable(styledDrawableIndex);
        // The TypedArray must be recycled, and the drawable is read from it first.
        array.recycle();
        return drawable;
    }

    public static class ChiliHighQualityAction extends PlaybackControlsRow.MultiAction {
        /**
         * Index of the only drawable and label. MultiAction uses this index to pick what to show.
         * The field is public and not final.
         */
        public static int OFF = 0;

        public ChiliHighQualityAction(Context context) {
            super(androidx.leanback.R.id.lb_control_high_quality);
            // The theme's entry must be a BitmapDrawable, or the cast throws.
            BitmapDrawable highQualityIcon = (BitmapDrawable) ChiliPlaybackControlsRow.resolveStyledDrawable(context, androidx.leanback.R.styleable.lbPlaybackControlsActionIcons_high_quality);
            // A single drawable and a single label give the action one state, at index 0.
            setDrawables(new Drawable[]{highQualityIcon});
            setLabels(new String[]{context.getString(R.string.txt_select_quality)});
        }
    }

    public static class ChiliClosedCaptioningAction extends PlaybackControlsRow.MultiAction {
        public static int OFF = 0;

        /**
         * VectorDrawable exists only from API 21.
         */
        @TargetApi(21)
        public ChiliClosedCaptioningAction(Context context) {
            super(androidx.leanback.R.id.lb_control_closed_captioning);
            // The resource must load as a platform VectorDrawable, or the cast throws.
            VectorDrawable subtitleDrawable = (VectorDrawable) ContextCompat.getDrawable(context, R.drawable.ic_player_sub);
            setDrawables(new Drawable[]{subtitleDrawable});
            setLabels(new String[]{context.getString(R.string.txt_select_subtitle)});
        }
    }

    public static class ChiliAudioLanguageAction extends PlaybackControlsRow.MultiAction {
        public static int OFF = 0;

        @TargetApi(21)
        public ChiliAudioLanguageAction(Context context) {
            // Unlike the other two actions, this one takes its id from the app's resources rather
            // than from leanback.
            super(R.id.lb_control_audio_languages);
            VectorDrawable languageDrawable = (VectorDrawable) ContextCompat.getDrawable(context, R.drawable.ic_player_language_ch);
            setDrawables(new Drawable[]{languageDrawable});
            setLabels(new String[]{context.getString(R.string.txt_select_language)});
        }
    }
}
