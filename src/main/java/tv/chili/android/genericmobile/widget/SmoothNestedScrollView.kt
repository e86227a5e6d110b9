package tv.chili.android.genericmobile.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The scroll container of the consents card: a NestedScrollView whose jumps to a child (focus,
 * arrow keys, requestChildRectangleOnScreen) are animated rather than immediate.
 */
open class SmoothNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        isSmoothScrollingEnabled = true
    }
}
