/*
 * Sizes a FrameLayout from a height-to-width ratio in portrait and to the full space it is given
 * in other orientations, measuring every child to exactly that size. The ratio comes from
 * setAspectRatio and falls back to VIDEO_ASPECT_RATIO while it is still 0.
 */
package tv.chili.player.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    /**
     * Height over width: a 1920-pixel-wide view gets 1080 pixels of height. The field is public,
     * static and not final, so changing it affects every instance whose own ratio is still 0.
     */
    public static float VIDEO_ASPECT_RATIO = 0.5625f;
    /**
     * 0 means not set. The first portrait measure replaces it with the shared default.
     */
    private float videoAspectRatio;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width, height;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 1 is Configuration.ORIENTATION_PORTRAIT.
        if (getResources().getConfiguration().orientation == 1) {
            if (this.videoAspectRatio == 0.0f) {
                this.videoAspectRatio = VIDEO_ASPECT_RATIO;
            }
            width = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft();
            width -= getPaddingRight();
            if (width > 0) {
                // For example, a width spec of 1080 with no padding gives round(1080 × 0.5625) =
                // round(607.5) = 608.
                height = Math.round(width * this.videoAspectRatio) + getPaddingTop() + getPaddingBottom();
            } else {
                // If padding leaves no width, the parent's height size is used as given.
                height = View.MeasureSpec.getSize(heightMeasureSpec);
            }
        } else {
            width = View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft();
            width -= getPaddingRight();
            height = View.MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop();
            height -= getPaddingBottom();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // EXACTLY forces each child to fill the computed area, ignoring its own layout size.
            measureChild(child, View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    /**
     * onMeasure multiplies the width by this value to get the height. A layout pass is requested
     * only when the value changes. Passing 0 brings back the default on the next portrait measure.
     */
    public void setAspectRatio(float widthHeightRatio) {
        if (this.videoAspectRatio != widthHeightRatio) {
            this.videoAspectRatio = widthHeightRatio;
            requestLayout();
        }
    }
}
