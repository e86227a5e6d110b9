/*
 * Sets item spacing for a grid RecyclerView according to each item's view type. Types 1 and 2 get
 * half spacing between columns and full spacing at the outer edges. Types 3 and 0 get full spacing
 * on top and sides. Any other type gets full spacing all round, and -1 leaves the offsets
 * untouched.
 */
package tv.chili.android.genericmobile.cart.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CarttemsDecoration(private val spacing: Int, private val columns: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // This cast throws unless the layout manager is a GridLayoutManager.
        val position = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        val adapter = parent.adapter
        // Without an adapter the view type is unknown and the default spacing applies
        val itemViewType: Int? = adapter?.getItemViewType(itemPosition)
        if (itemViewType != -1) {
            if (itemViewType == 1 || itemViewType == 2) {
                // With spacing 16 and 3 columns, span 0 gets left 16 and right 8, span 1 gets 8
                // and 8, span 2 gets 8 and 16, and top and bottom are 8; a single column gets top
                // 1 and bottom 0.
                outRect.top = if (columns == 1) 1 else spacing / 2
                outRect.left = if (columns == 1 || position == 0) spacing else spacing / 2
                outRect.right = if (columns == 1 || position == columns - 1) spacing else spacing / 2
                outRect.bottom = if (columns == 1) 0 else spacing / 2
            } else if (itemViewType == 3 || itemViewType == 0) {
                outRect.top = spacing
                outRect.left = spacing
                outRect.right = spacing
                outRect.bottom = if (columns == 1) 0 else spacing / 2
            } else {
                outRect.top = spacing
                outRect.left = spacing
                outRect.right = spacing
                outRect.bottom = spacing
            }
        }
    }

}
