package tv.chili.android.genericmobile.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView} {@link RecyclerView.ItemDecoration}
 * that is aware following attributes:
 * spanCount, spacing and includeEdge.
 *
 * <p>This decorator assumes that spacing is the same on each side of the view.
 *
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * spanCount and includeEdge are stored but getItemOffsets does not read them.
     */
    public SpacesItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * spanCount stays 0 and includeEdge stays false.
     */
    public SpacesItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Every item gets the same inset on all four sides, so two neighbours end up 2 * spacing
     * apart; spacing 8 gives a 16 px gap between items and 8 px at the outer edges.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view,
            RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.top = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        // Todo include edge in case of columns and rows
    }
}
