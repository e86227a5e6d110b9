package tv.chili.android.genericmobile.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A list that is as tall as all its rows: it lays out every row instead of scrolling, for lists
 * placed inside a scrolling card or sheet.
 */
class AutoMeasureListView : ListView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest height a measure spec can carry, so ListView measures all its rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
