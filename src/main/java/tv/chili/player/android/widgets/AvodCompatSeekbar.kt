/*
 * A seek bar that paints white rectangular markers over its progress track at given progress
 * values. The positions come either from an integer array resource named in a styled attribute at
 * construction or from setDots, which replaces them and requests a redraw. onDraw scales each
 * position to pixels after the normal seek bar drawing.
 */
package tv.chili.player.android.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import tv.chili.player.android.R

class AvodCompatSeekbar : AppCompatSeekBar {
    private var mDotsPositions: IntArray? = null

    private var paint = Paint()

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        paint.color = Color.WHITE
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DottedSeekBar, 0, 0)
        // 0 means the attribute is unset, leaving the positions null so no markers are drawn.
        val dotPos = typedArray.getResourceId(R.styleable.DottedSeekBar_dots_positions, 0)
        if (dotPos != 0) {
            mDotsPositions = resources.getIntArray(dotPos)
        }
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = measuredWidth - paddingLeft - paddingRight
        // Pixels per progress unit: a 1000 px track with max 2000 gives 0.5, so a dot at 600
        // starts 300 px right of the left padding.
        val scale = width.toFloat() / max
        val dotsPositions = mDotsPositions
        if (dotsPositions != null) {
            // Zero entries are skipped, so no marker is drawn at the start of the track.
            val positions = dotsPositions.filter { it != 0 }
            for (p in positions) {
                val leftX = p * scale
                // Each marker is AD_MARKER_WIDTH pixels wide, starting at its position and
                // spanning the progress drawable's full height.
                canvas.drawRect(
                    leftX + paddingLeft,
                    progressDrawable.bounds.top.toFloat(),
                    leftX + AD_MARKER_WIDTH + paddingLeft,
                    progressDrawable.bounds.bottom.toFloat(),
                    paint)
            }
        }
    }

    fun setDots(dots: IntArray?) {
        mDotsPositions = dots
        invalidate()
    }

    companion object {
        const val AD_MARKER_WIDTH = 10
    }
}
