/*
 * Base row for a collapsible filter section whose header shows a title and an arrow icon. Tapping
 * the header flips expanded. Its setter calls the subclass's onExpand or onCollapse and swaps the
 * arrow between the up and down drawables. Setting expandable to false hides the arrow and removes
 * the header's click listener, so the section can no longer be toggled by touch.
 */
package tv.chili.android.genericmobile.catalog.viewholders

import android.content.Context
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.widgets.SupportTTextView

abstract class AbstractMerchandiseFilterViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    var expandable: Boolean = true
        set(value) {
            field = value
            setExpandListener(value)
        }

    /**
     * Assigning the same value still reruns the callbacks and the icon update, so subclasses can
     * assign it to apply the initial state.
     */
    var expanded: Boolean = false
        set(value) {
            field = value
            checkAccordionVisibility()
        }
        get() = field

    private fun checkAccordionVisibility() {
        if (expanded) {
            onExpand()
            setExpandIcon(getHeaderExpandedIconRes())
        } else {
            onCollapse()
            setExpandIcon(getHeaderCollapsedIconRes())
        }
    }

    private fun setExpandIcon(resIcon: Int) {
        headerIcon.setImageResource(resIcon)
    }

    private fun setExpandListener(enabled: Boolean) {
        if (enabled) {
            itemView.findViewById<View>(R.id.filter_header_icon).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.filter_header).setOnClickListener { _: View? -> expanded = !expanded }
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space in the layout.
            itemView.findViewById<View>(R.id.filter_header_icon).visibility = View.INVISIBLE
            itemView.findViewById<View>(R.id.filter_header).setOnClickListener(null)
        }
    }

    protected fun context(): Context {
        return itemView.context
    }

    val headerIcon: AppCompatImageView get() = itemView.findViewById(R.id.filter_header_icon)
    val header: View get() = itemView.findViewById(R.id.filter_header)

    /**
     * headerTitle is called here during base construction, so overrides must not rely on the
     * subclass's own properties, which are not yet initialized.
     */
    init {
        setExpandListener(true)
        itemView.findViewById<SupportTTextView>(R.id.filter_header_title).setText(headerTitle())
    }

    abstract fun headerTitle(): String
    abstract fun onExpand()
    abstract fun onCollapse()
    @DrawableRes
    open fun getHeaderExpandedIconRes(): Int {
        return R.drawable.ic_keyboard_arrow_up_black_24dp
    }

    @DrawableRes
    open fun getHeaderCollapsedIconRes(): Int {
        return R.drawable.ic_keyboard_arrow_down_black_24dp
    }

}
