// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served only from JitPack, not here): an
// ImageView whose picture is fitted into the view and can be zoomed with a pinch (1x to 3x, around
// the gesture's focus) and moved while zoomed; a double tap goes back to the fitted picture. Only
// the constructors the project's ChiliZoomableImageView calls are declared.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

open class PhotoView : ImageView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context?, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    private val baseMatrix = Matrix()
    private val zoomMatrix = Matrix()
    private val drawMatrix = Matrix()

    /** The zoom on top of the fitted picture: 1 is the fitted picture. */
    var scale: Float = 1f
        private set

    private val scaleDetector = ScaleGestureDetector(getContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE) / scale
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            scale *= factor
            apply()
            return true
        }
    })

    private val gestureDetector = GestureDetector(getContext(), object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomMatrix.reset()
            scale = 1f
            apply()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1f) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            apply()
            return true
        }
    })

    // False while ImageView's constructor runs (it may set a drawable before these fields exist).
    private var ready = false

    init {
        super.setScaleType(ScaleType.MATRIX)
        ready = true
        fit()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (ready) fit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed the picture keeps the gesture from the pager around it.
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
        return true
    }

    /** Fits the picture into the view, centred, and drops any zoom. */
    private fun fit() {
        val d = drawable
        baseMatrix.reset()
        zoomMatrix.reset()
        scale = 1f
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && width > 0 && height > 0) {
            baseMatrix.setRectToRect(
                RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER,
            )
        }
        apply()
    }

    private fun apply() {
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(zoomMatrix)
        imageMatrix = drawMatrix
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
    }
}
