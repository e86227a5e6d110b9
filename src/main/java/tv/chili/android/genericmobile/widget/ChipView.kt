/*
 * A LinearLayout chip that inflates view_chipview into itself and sets its text from the
 * ChipView_label XML attribute or from label(). The child views are looked up lazily, so the first
 * lookup happens after inflation.
 */
package tv.chili.android.genericmobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import tv.chili.android.genericmobile.R

class ChipView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private val close by lazy { findViewById<AppCompatImageView>(R.id.close) }
    private val label by lazy { findViewById<TTextView>(R.id.label) }

    init {
        View.inflate(context, R.layout.view_chipview, this)

        // The typed array is recycled in finally, even if reading or applying the label throws.
        context.theme?.obtainStyledAttributes(attrs, R.styleable.ChipView, 0, 0)?.apply {

            try {
                // A missing label attribute leaves the label text as the inflated layout defines
                // it.
                getString(R.styleable.ChipView_label)?.let { label(it) }
            } finally {
                recycle()
            }
        }
    }

    fun label(label: String) {
        this.label.text = label
    }
}
