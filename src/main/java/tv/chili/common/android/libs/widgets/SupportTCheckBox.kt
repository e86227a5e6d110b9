package tv.chili.common.android.libs.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.R

/**
 * A check box in the app's fonts, like [SupportTTextView]: the typefaces come from the application
 * (SupportTCheckBox_MembersInjector fills the same fields from the graph), and the `fontNameCustom` attribute
 * picks one (1 bold, 2 condensed, anything else regular).
 */
open class SupportTCheckBox : AppCompatCheckBox {
    lateinit var typefaceRegular: Typeface
    lateinit var typefaceCondensed: Typeface
    lateinit var typefaceBold: Typeface

    constructor(context: Context) : super(context) {
        if (!isInEditMode) init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (!isInEditMode) init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val cai = context.applicationContext as CoreApplicationInterface
        typefaceRegular = cai.typeface
        typefaceCondensed = cai.typefaceCondensed
        typefaceBold = cai.typefaceBold

        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.TTextView)
            typeface = when (array.getInteger(R.styleable.TTextView_fontNameCustom, 0)) {
                1 -> typefaceBold
                2 -> typefaceCondensed
                else -> typefaceRegular
            }
            array.recycle()
        }
    }
}
