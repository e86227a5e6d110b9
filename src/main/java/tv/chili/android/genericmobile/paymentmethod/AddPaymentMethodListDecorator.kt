package tv.chili.android.genericmobile.paymentmethod

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the payment method list: a header row stands apart from the rows above it, and the
 * payment rows under a header are stacked with a 1px gap.
 */
class AddPaymentMethodListDecorator(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = spacing
        outRect.right = spacing
        outRect.top = if (parent.adapter?.getItemViewType(position) == AddPaymentMethodAdapter.HEADER_VIEW_TYPE) spacing else 1
        if (position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = spacing
        }
    }
}
