/*
 * A vertical layout showing a horizontal progress bar above a centered white text label, used to
 * show how much of a duration has been watched. Each constructor calls init, which builds both
 * children. setBookmark sets the bar's maximum to the duration and its progress to the bookmark,
 * or to the full duration when finished, and writes both values into the label in whole minutes. A
 * missing or non-positive duration hides the whole view.
 */
package tv.chili.android.apps.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import tv.chili.android.apps.R;
import tv.chili.common.android.libs.widgets.SupportTTextView;

public class DurationProgressBar extends LinearLayout {

    private SupportTTextView supportTTextView;
    private ProgressBar progressBar;

    public DurationProgressBar(final Context context) {
        super(context);
        init();
    }

    public DurationProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DurationProgressBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DurationProgressBar(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private String getTimeString(final long millis) {
        // Integer division truncates to whole minutes, so 119999 ms gives "1", and zero or
        // negative input gives "0".
        return String.valueOf((millis > 0) ? (millis / 60000) : 0);

    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        final int margin =
                getResources().getDimensionPixelSize(R.dimen.large_margin);
        setPadding(margin, 0, margin, 0);

        this.progressBar =
                new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // The SRC_IN filter tints only the drawn pixels of the progress drawable with the primary
        // color.
        this.progressBar.getProgressDrawable()
                        .setColorFilter(
                                ContextCompat.getColor(getContext(), R.color.darkCyanColorPrimary),
                                PorterDuff.Mode.SRC_IN);
        this.progressBar.setLayoutParams(
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.supportTTextView = new SupportTTextView(getContext());
        this.supportTTextView.setLayoutParams(
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.supportTTextView.setGravity(Gravity.CENTER);
        this.supportTTextView.setTextColor(Color.WHITE);
        this.supportTTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources()
                                                      .getDimensionPixelSize(R.dimen.mychili_progress_font_size));

        addView(this.progressBar);
        addView(this.supportTTextView);

    }

    public void setBookmark(final Long duration, final Long bookmark, final Boolean isFinished) {
        if ((duration != null) && (duration > 0)) {
            setVisibility(VISIBLE);
            // The maximum and the progress share the millisecond unit. For example, a duration of
            // 5400000 with a bookmark of 2700000 fills the bar halfway, and the label shows 45 and
            // 90.
            this.progressBar.setMax(duration.intValue());
            final int value;
            // isFinished is unboxed, and bookmark is too when isFinished is false, so both must be
            // non-null whenever the duration is positive.
            if (isFinished)
                value = duration.intValue();
            else
                value = bookmark.intValue();

            this.supportTTextView.setText(getResources().getString(R.string.my_chili_card_player_progress, getTimeString(value), getTimeString(duration)));
            this.progressBar.setProgress(value);
        } else
            setVisibility(GONE);

    }

    /**
     * Affects only the minutes label; the bar keeps its own visibility.
     */
    public void setTextViewVisibility(final int visibility) {
        this.supportTTextView.setVisibility(visibility);
    }
}
