package tv.chili.android.genericmobile.catalog.viewholders

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the chips and tiles of a filter row: every item but the first keeps [spacing]
 * from the item before it, and wrapped rows keep [spacing] between them.
 */
class FranchiseFilterDecorator(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = if (position == 0) 0 else spacing
        outRect.bottom = spacing
    }
}
