package tv.chili.common.android.libs.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.R

/**
 * A text button in the app's fonts, like [SupportTTextView]: the typefaces come from the application
 * (SupportTTextButton_MembersInjector fills the same fields from the graph), and the `fontNameCustom` attribute
 * picks one (1 bold, 2 condensed, 3 semibold, anything else regular).
 */
open class SupportTTextButton : AppCompatButton {
    lateinit var typefaceRegular: Typeface
    lateinit var typefaceCondensed: Typeface
    lateinit var typefaceBold: Typeface
    lateinit var typefaceSemiBold: Typeface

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
        typefaceSemiBold = cai.typefaceSemiBold

        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.TTextView)
            typeface = when (array.getInteger(R.styleable.TTextView_fontNameCustom, 0)) {
                1 -> typefaceBold
                2 -> typefaceCondensed
                3 -> typefaceSemiBold
                else -> typefaceRegular
            }
            array.recycle()
        }
    }
}
