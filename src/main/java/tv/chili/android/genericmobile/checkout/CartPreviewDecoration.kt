/*
 * Sets spacing around each child of a grid RecyclerView. The offsets depend on the adapter's view
 * type for the child and, for type 2, on the child's span column.
 */
package tv.chili.android.genericmobile.checkout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CartPreviewDecoration(
    private val spacing: Int,
    private val columns: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // The cast assumes a GridLayoutManager; spanIndex is the child's column, from 0 to columns
        // - 1.
        val column = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        val itemType = parent.adapter?.getItemViewType(position)

        when {
            // grid items: half spacing between cells, full spacing at the outer edges
            itemType == 2 -> {
                // With 3 columns and spacing 16, column 0 gets left 16 and right 8, column 1 gets
                // 8 and 8, and column 2 gets 8 and 16, so two neighbours together leave 16 between
                // cells.
                outRect.top = if (columns == 1) 1 else spacing / 2
                outRect.left = if (columns == 1 || column == 0) spacing else spacing / 2
                outRect.right = if (columns == 1 || column == columns - 1) spacing else spacing / 2
                outRect.bottom = if (columns == 1) 0 else spacing / 2
            }
            // No bottom is set here, so type 1 keeps a zero bottom offset.
            itemType == 1 -> {
                outRect.top = spacing
                outRect.left = spacing
                outRect.right = spacing
            }
            else -> {
                outRect.top = spacing
                outRect.left = spacing
                outRect.right = spacing
                outRect.bottom = spacing
            }
        }
    }
}
