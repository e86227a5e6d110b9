/*
 * A spinner that right-aligns its content and fills itself with strings through
 * CustomSpinnerAdapter. When it is inflated from XML, the customEntries string array and the
 * customItemLayout attributes are read and passed to setItems. Code can also call any setItems
 * overload directly, which replaces the current adapter. Every overload uses the support dropdown
 * item layout as the base resource.
 */
package tv.chili.android.genericmobile.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatSpinner

import tv.chili.android.genericmobile.R

class ChiliSpinner : AppCompatSpinner {
    constructor(context: Context) : super(context) { initialize(null) }
    constructor(context: Context, mode: Int) : super(context, mode) { initialize(null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs) { initialize(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs,defStyleAttr) { initialize(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mode: Int) : super(context,attrs,defStyleAttr,mode) { initialize(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mode: Int, popupTheme: Resources.Theme?) : super(context,attrs,defStyleAttr,mode,popupTheme) { initialize(attrs) }

    /**
     * Runs after the superclass constructor and before each constructor body, so this gravity
     * overrides any gravity set in XML.
     */
    init{ gravity = Gravity.END or Gravity.CENTER_VERTICAL }

    private fun initialize(attrs: AttributeSet?){

        // A spinner created in code passes null attrs, skips attribute reading and has no items
        // until setItems is called.
        if ( attrs != null){
            val mattr = context.obtainStyledAttributes(attrs, R.styleable.ChiliSpinner)

            // A value of 0 means no entries attribute and -1 means no custom layout. The entries
            // are loaded only when an array is given.
            val customArray = mattr.getResourceId(R.styleable.ChiliSpinner_customEntries, 0)
            val customLayout = mattr.getResourceId(R.styleable.ChiliSpinner_customItemLayout, -1)

            if (customArray != 0){
                setItems(resources.getStringArray(customArray),customLayout)
            }

        }

    }

    fun setItems(list : List<String>) {
        adapter = CustomSpinnerAdapter(context, R.layout.support_simple_spinner_dropdown_item, list)
    }

    fun setItems(list : Array<String>) {
        adapter = CustomSpinnerAdapter(context, R.layout.support_simple_spinner_dropdown_item, list)
    }

    fun setItems(list : Array<String> , customLayoutId: Int?) {
        // A null layout id becomes -1, the same value used when the XML attribute is missing.
        adapter = CustomSpinnerAdapter(context, R.layout.support_simple_spinner_dropdown_item, list,(customLayoutId ?: -1))
    }
}
