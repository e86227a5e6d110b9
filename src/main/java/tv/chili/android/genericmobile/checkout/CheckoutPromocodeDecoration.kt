package tv.chili.android.genericmobile.checkout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the promotion list: the description and the input stand apart from the promocode
 * rows, which are stacked with a 1px gap between them.
 */
class CheckoutPromocodeDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = spacing
        outRect.right = spacing
        when (parent.adapter?.getItemViewType(position)) {
            CheckoutPromocodeAdapter.PROMOCODE_DESCRIPTION_VIEWHOLDER -> outRect.top = spacing
            CheckoutPromocodeAdapter.PROMOCODE_INPUT_VIEWHOLDER -> {
                outRect.top = spacing
                outRect.bottom = spacing
            }
            else -> outRect.top = 1
        }
    }
}
