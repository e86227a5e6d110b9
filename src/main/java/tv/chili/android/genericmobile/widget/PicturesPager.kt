/*
 * A ViewPager that keeps working when its base touch interception throws an argument error.
 */
package tv.chili.android.genericmobile.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class PicturesPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // If the base interception throws IllegalArgumentException, false is returned, which
        // leaves the gesture with the child instead of crashing.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            false
        }
    }
}
