package tv.chili.android.genericmobile.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * The merchandise variant picker of `item_merchandising_variant` (filled through
 * [CustomSpinnerAdapter]); nothing in the tree asks more of it than an AppCompat spinner does.
 */
class CustomSpinner : AppCompatSpinner {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
