/*
 * A RelativeLayout that reports no overlapping rendering, so alpha changes can be drawn without an
 * offscreen layer.
 */
package tv.chili.android.generictv.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class NonOverlappingFrameLayout(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

    override fun hasOverlappingRendering(): Boolean {
        return false
    }
}
