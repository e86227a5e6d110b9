/*
 * Draws a thin separator line below two menu rows: the last browsable item and, when a logout
 * index is given, the row two places before it. Sizes are turned from dp into pixels once, at
 * construction. getItemOffsets reserves space under exactly the rows that onDraw later paints, so
 * both position checks must stay the same.
 */
package tv.chili.android.genericmobile.menu.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tv.chili.android.genericmobile.R

class MenuItemTypeDecoration(context: Context, private val browsableItemCount: Int, private val logoutIndex: Int? = null) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.menu_item_type_decorator)
    }

    /**
     * At density 2, the 1dp height becomes 2px and the 16dp padding becomes 32px; toInt drops any
     * fraction.
     */
    private val heightDp = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        SEPARATOR_HEIGHT_DP,
        context.resources.displayMetrics
    ).toInt()

    private val horizontalDp = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        SEPARATOR_PADDING_LEFT_RIGHT_DP,
        context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // With browsableItemCount 4 and logoutIndex 12, positions 3 and 10 get a bottom gap of
        // horizontalDp and all other rows get none.
        if (itemPosition == browsableItemCount - 1 || logoutIndex != null && itemPosition == logoutIndex - 2) {
            outRect.set(0, 0, 0, horizontalDp)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val itemPosition = parent.getChildAdapterPosition(child)
            if (itemPosition == browsableItemCount - 1 || logoutIndex != null && itemPosition == logoutIndex - 2) {
                // The line is inset horizontalDp on both sides and starts half that gap below the
                // row, so it falls about the middle of the space reserved in getItemOffsets.
                c.drawRect(
                    child.left.toFloat() + horizontalDp,
                    child.bottom.toFloat() + horizontalDp / 2,
                    child.right.toFloat() - horizontalDp,
                    child.bottom.toFloat() + heightDp + horizontalDp / 2,
                    paint
                )
            }
        }
    }

    private companion object {
        const val SEPARATOR_HEIGHT_DP = 1F
        const val SEPARATOR_PADDING_LEFT_RIGHT_DP = 16F
    }
}
