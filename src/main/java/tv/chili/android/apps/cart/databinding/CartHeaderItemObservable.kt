/*
 * Data-binding wrapper for the cart summary row. Setting model fires notifyChange, and each bound
 * field then recomputes price and the item-count label from it.
 */
package tv.chili.android.apps.cart.databinding

import android.content.Context
import androidx.databinding.BaseObservable
import tv.chili.android.apps.R
import tv.chili.common.android.libs.utils.ChiliStringUtils
import tv.chili.userdata.android.cart.models.TotalItem

class CartHeaderItemObservable(
    val context: Context
) : BaseObservable() {

    private fun getStringLabel(numItems: Int?): String {
        // Exactly 1 uses the singular string; any other count, including null, uses the plural
        // one.
        return if (numItems == 1) {
            context.resources.getString(R.string.cart_header_num_one_item_label, numItems.toString())
        } else {
            context.resources.getString(R.string.cart_header_num_items_label, numItems?.toString())
        }
    }

    var model: TotalItem? = null
        set(model) {
            field = model
            notifyChange()
        }

    // Always derived from the model; the stored value is ignored
    var price: String? = ""
        get() = model?.let { ChiliStringUtils.formatMoney(context, it.total, model?.currency) }

    /**
     * Null while no model is set.
     */
    var numItems: String? = ""
        get() = model?.let { getStringLabel(it.numItems) }
}
