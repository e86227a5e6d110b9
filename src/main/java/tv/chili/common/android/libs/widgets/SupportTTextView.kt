/*
 * A text view that, outside the layout editor, loads four typefaces from the application object
 * and picks one from a styled attribute. It can also draw a horizontal line through its middle
 * after the normal text drawing. Every constructor runs init, onDraw reads isStroke on each pass,
 * and setBold can swap the typeface later.
 */
package tv.chili.common.android.libs.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.mibeno.plus.FifaLogger
import com.mibeno.plus.LoggerFactory

import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.R

open class SupportTTextView : AppCompatTextView {
    /**
     * These four fields are assigned only in init, which is skipped in edit mode, so they must not
     * be read there before assignment.
     */
    lateinit var typefaceRegular: Typeface
    lateinit var typefaceCondensed: Typeface
    lateinit var typefaceBold: Typeface
    lateinit var typefaceSemiBold: Typeface
    private val strokePaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val log: FifaLogger = LoggerFactory.getInstance(SupportTTextView::class.java)
    /**
     * Read on every onDraw, so a change shows at the next redraw; setting it does not itself
     * invalidate the view.
     */
    var isStroke = false

    constructor(context: Context) : super(context) {
        if (!isInEditMode) init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        if (!isInEditMode) init(attrs)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Strike-through line across the vertical middle of the view
        if (isStroke) {
            // The colour is read at draw time so the line follows state-dependent text colours.
            // For a view 40 px high the 2 px line runs at y = 20 from x = 0 to the full width.
            strokePaint.color = currentTextColor
            strokePaint.strokeWidth = 2.0f
            canvas.drawLine(0.0f, height / 2.0f, width.toFloat(), height / 2.0f, strokePaint)
        }
    }

    private fun init(attrs: AttributeSet?) {
        // The application object must implement CoreApplicationInterface, otherwise this cast
        // throws ClassCastException.
        val cai = context.applicationContext as CoreApplicationInterface

        typefaceRegular = cai.typeface
        typefaceCondensed = cai.typefaceCondensed
        typefaceBold = cai.typefaceBold
        typefaceSemiBold = cai.typefaceSemiBold

        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.TTextView)

            // Value 1 gives bold, 2 condensed and 3 semi-bold; 0, a missing attribute or any other
            // value gives regular. With null attrs the inherited typeface is left unchanged.
            when (array.getInteger(R.styleable.TTextView_fontNameCustom, 0)) {
                1 -> {
                    typeface = typefaceBold
                }

                2 -> {
                    typeface = typefaceCondensed
                }

                3 -> {
                    typeface = typefaceSemiBold
                }

                else -> {
                    typeface = typefaceRegular
                }
            }

            isStroke = array.getBoolean(R.styleable.TTextView_stroked, false)

            // Both attributes are read before recycling, because the array must not be used
            // afterwards.
            array.recycle()
        }
    }

    fun setBold(bold: Boolean) {
        typeface = if (bold) typefaceBold else typefaceRegular
    }
}
