/*
 * Vertical widget that stacks a horizontal progress bar over a centered white text line, showing
 * watched progress against total duration in whole minutes. Each of the four constructors ends in
 * init, which builds both children once. setBookmark then fills them or hides the whole view, and
 * setTextViewVisibility toggles only the text line.
 */
package tv.chili.common.android.libs.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import tv.chili.common.android.libs.R;

public class DurationProgressBar extends LinearLayout {

    private ProgressBar progressBar;
    private SupportTTextView supportTTextView;

    public DurationProgressBar(Context context) {
        super(context);
        init();
    }

    public DurationProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DurationProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DurationProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    // Converts milliseconds to whole minutes
    private String getTimeString(long time){
        // Integer division truncates, so 119999 ms gives "1" and 5400000 ms gives "90"; zero or
        // negative input yields "0".
        return String.valueOf(time > 0 ? time/60000 : 0);
    }

    private void init(){
        setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.large_margin);
        setPadding(padding, 0, padding, 0);
        // The progressBarStyleHorizontal attribute gives a determinate horizontal bar instead of
        // the default indeterminate spinner.
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // SRC_IN tints the progress drawable with the color resource while keeping the drawable's
        // own shape.
        progressBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.darkCyanColorPrimary), PorterDuff.Mode.SRC_IN);
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        supportTTextView = new SupportTTextView(getContext());
        supportTTextView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        supportTTextView.setGravity(Gravity.CENTER);
        supportTTextView.setTextColor(Color.WHITE);
        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX applies the size as is
        // instead of scaling it a second time.
        supportTTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.mychili_progress_font_size));
        // The add order fixes the layout, with the bar on top and the text beneath it.
        addView(progressBar);
        addView(supportTTextView);
    }

    public void setBookmark(Long duration, Long progress, Boolean isFinished){
        // A null or non-positive duration hides the view with GONE, so it takes no space. For
        // example, setBookmark(5400000L, 1800000L, false) sets max 5400000 and progress 1800000,
        // and passes "30" and "90" to the format string.
        if (duration != null && duration > 0 ) {
            setVisibility(VISIBLE);
            progressBar.setMax(duration.intValue());
            // A finished bookmark is drawn as a full bar by using the duration as the value;
            // progress is read only when isFinished is false.
            int value = isFinished ? duration.intValue() : progress.intValue();
            supportTTextView.setText(getResources().getString(R.string.my_chili_card_player_progress, getTimeString(value), getTimeString(duration)));
            progressBar.setProgress(value);
        } else {
            setVisibility(GONE);
        }
    }

    public void setTextViewVisibility(int visibility) {
        supportTTextView.setVisibility(visibility);
    }
}
