/*
 * Custom ViewGroup that places all children side by side in one row, each given the same width.
 * onMeasure divides the available width, after padding and the gaps between children, by the child
 * count and stores it in columnWidth. onLayout then reads that field, so it relies on a measure
 * pass having run first. The height becomes the tallest child plus vertical padding.
 */
package tv.chili.android.genericmobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import tv.chili.android.genericmobile.R;

/**
 * A ViewGroup that lays out its children in a single row of equal-width columns.
 *
 */
public class TapeLayout extends ViewGroup {

    /**
     * Gap between neighbouring columns in pixels, used when no attribute value is given.
     */
    private static final int DEFAULT_COLUMNS_SPACING = 16;

    private final int horizontalSpacing;

    private int columnWidth;

    public TapeLayout(Context context) {
        super(context);
        horizontalSpacing = DEFAULT_COLUMNS_SPACING;
    }

    public TapeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.TapeLayout, 0, 0);
        horizontalSpacing =
                a.getDimensionPixelSize(R.styleable.TapeLayout_horizontalSpacing,
                        DEFAULT_COLUMNS_SPACING);
        a.recycle();
        columnWidth = 0;
    }

    public TapeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.TapeLayout, 0, 0);
        horizontalSpacing =
                a.getDimensionPixelSize(R.styleable.TapeLayout_horizontalSpacing,
                        DEFAULT_COLUMNS_SPACING);
        a.recycle();
        columnWidth = 0;
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Set the width of childs from full item list.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int spacingTotal = getChildCount() > 0 ? ((getChildCount() - 1) * horizontalSpacing) : 0;
        // Example: width 1000, padding 16 on each side, three children and spacing 16 give (1000 -
        // 32 - 32) / 3 = 312. Integer division leaves any remainder unused at the right. With no
        // children the width is 0 and no division happens.
        columnWidth = getChildCount() > 0 ? (MeasureSpec.getSize(widthMeasureSpec)
                - horizontalPadding - spacingTotal) / getChildCount() : 0;

        int heightUsed = 0;
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // Set individual width for each child
            child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            maxChildHeight = maxChildHeight < child.getMeasuredHeight()
                    ? child.getMeasuredHeight() : maxChildHeight;
        }

        heightUsed = maxChildHeight + getPaddingTop() + getPaddingBottom();

        int mW = MeasureSpec.getSize(widthMeasureSpec);
        // Falls back to the spec height only when the tallest child and the vertical padding add
        // up to zero.
        int mH = heightUsed > 0 ? heightUsed : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(mW, mH);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right,
            final int bottom) {

        int nl = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // Each child spans from the top padding to the view's full height; continuing the
            // example, the left edges are 16, 344 and 672.
            child.layout(nl, getPaddingTop(), nl + columnWidth, getHeight());
            nl = nl + columnWidth + horizontalSpacing;
        }
    }
}
