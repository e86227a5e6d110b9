/*
 * Sets spacing around checkout summary rows by asking the adapter for each child's view type.
 * Header, list-header, address and footer rows get full horizontal spacing, and the gaps between
 * item rows are split across neighbouring grid columns.
 */
package tv.chili.android.genericmobile.checkout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CheckoutSummaryDecoration(private val spacing: Int, private val columns: Int): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // This cast requires the RecyclerView to use a GridLayoutManager.
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex

        when(parent.adapter?.getItemViewType(position)) {
            CheckoutSummaryAdapter.PURCHASE_LIST_VIEWHOLDER -> {
                // With one column, item rows are separated only by a 1 px top gap and no bottom
                // gap.
                outRect.top = if(columns == 1) 1 else spacing / 2
                // With several columns, outer edges get full spacing and inner edges get half. For
                // example, spacing 16 and 3 columns gives span 0 left 16 and right 8, span 1 8 on
                // both sides, and span 2 left 8 and right 16, so every inner gap totals 16.
                outRect.right = if(columns == 1 || spanIndex == columns - 1) spacing else spacing / 2
                outRect.left = if(columns == 1 || spanIndex == 0) spacing else spacing / 2
                outRect.bottom = if(columns == 1) 0 else spacing / 2
            }
            CheckoutSummaryAdapter.SHIPPING_ADDRESS_VIEWHOLDER -> {
                // The address row follows the item grid, so in multi-column mode its half top gap
                // adds to the items' half bottom gap.
                outRect.top = if(columns == 1) spacing else spacing / 2
                outRect.left = spacing
                outRect.right = spacing
            }
            CheckoutSummaryAdapter.PURCHASE_LIST_HEADER_VIEWHOLDER, CheckoutSummaryAdapter.HEADER_VIEW_HOLDER -> {
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing
            }
            CheckoutSummaryAdapter.FOOTER_VIEWHOLDER -> {
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = spacing
                outRect.bottom = spacing
            }
            else -> {
                // Also applies when there is no adapter, since the view type is then null.
                outRect.left = spacing
                outRect.right = spacing
            }
        }
    }
}
