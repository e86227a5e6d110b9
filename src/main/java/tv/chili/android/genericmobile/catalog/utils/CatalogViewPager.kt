/*
 * A ViewPager whose swiping stays off until pagerEnabled is set to true. While it is off, touch
 * events are neither intercepted nor consumed, so they pass on to the pages and parent views.
 */
package tv.chili.android.genericmobile.catalog.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CatalogViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    var pagerEnabled: Boolean = false
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (pagerEnabled) super.onInterceptTouchEvent(event) else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (pagerEnabled) super.onTouchEvent(event) else false
    }
}
