/*
 * A side menu container that builds a centred vertical list inside a scroll view. It reads its
 * collapsed and expanded widths from styled attributes, keeping 70 and 250 as fallbacks.
 * Construction creates the layout first, then applies the attributes. Assigning onMenuItemClicked
 * also swaps in a new listener object for onMenuItemClickedListener.
 */
package tv.chili.android.generictv.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.app.y_2

import menu.MenuEntry
import resources.Styleable

class SideMenu(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    View.OnFocusChangeListener {
    interface OnMenuItemClickedListener {
    }

    private val menuItems: MutableList<MenuItem> = ArrayList<MenuItem>()
    private var collapsedWidth = 70f
    private var expandedWidth = 250f
    /**
     * Setting this replaces any listener previously assigned to onMenuItemClickedListener with a
     * fresh, empty implementation.
     */
    var onMenuItemClicked: ((MenuEntry) -> Unit)? = null
        set(listener) {
            field = listener
            onMenuItemClickedListener = object : OnMenuItemClickedListener {
            }
        }
    private lateinit var contentLayout: LinearLayout

    var onMenuItemClickedListener: OnMenuItemClickedListener? = null

    init {
        initLayout()
        applyAttributes(attrs)
    }

    private fun initLayout() {
        contentLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT)
        }
        // The scroll view is added to SideMenu through the qualified receiver, because a plain
        // addView inside apply would target the scroll view itself.
        ScrollView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            (layoutParams as LayoutParams).gravity = Gravity.CENTER
            addView(contentLayout)
            this@SideMenu.addView(this)
        }
    }

    fun applyAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, Styleable.SideMenu)
            // getDimension returns pixels for an attribute that is set. When the attribute is
            // absent, the current field value (for example 70f) is kept unchanged.
            collapsedWidth = typedArray.getDimension(Styleable.SideMenu_collapsedWidth, collapsedWidth)
            expandedWidth = typedArray.getDimension(Styleable.SideMenu_expandedWidth, expandedWidth)
            typedArray.recycle()
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The cast throws ClassCastException for any view that is not a MenuItem.
        val item = v as MenuItem
        y_2.a(item)
        throw NullPointerException()
    }

    companion object
}
