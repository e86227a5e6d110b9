/*
 * Exposes a checkout total to data binding. setModel stores a TotalItem and calls notifyChange,
 * and bound views then re-read the getters. The getters derive the promocode, the item-count label
 * and the rejected-items text from the model and the context's string resources. Because the
 * getters read only the model, a change reaches the view only through setModel.
 */
package tv.chili.android.apps.checkout.databinding

import android.content.Context
import androidx.databinding.BaseObservable
import tv.chili.android.apps.R
import tv.chili.billing.android.checkout.models.TotalItem

class CheckoutTotalItemObservable(
    private val context: Context
) : BaseObservable() {

    private var model: TotalItem? = null
    private var promocode: String? = ""
    private var numItems: String? = ""
    private var rejectedItems: String? = ""

    fun getModel(): TotalItem? {
        return this.model
    }

    fun setModel(value: TotalItem?) {
        this.model = value
        this.notifyChange()
    }

    fun getContext() = this.context

    fun getPromocode(): String? {
        return this.model?.promocodeName ?: ""
    }

    /**
     * Visibility depends only on promocodeName being non-null, so an empty name still counts as
     * visible.
     */
    fun isPromocodeVisible() = this.model?.promocodeName != null

    fun setPromocode(value: String?) {
        this.promocode = value
    }

    fun getNumItems(): String? = this.model?.let { getStringLabel(it.numItems) }

    fun setNumItems(value: String?) {
        this.numItems = value
    }

    fun getRejectedItems(): String? {

        // The rejected items are joined with a comma and a space, so [A, B] becomes "A, B", and
        // formatted into the info string; the result is null when there is nothing to show.
        return if (rejectedItemsToShow()) this.context.resources.getString(
            R.string.checkout_rejected_items_info_text, this.model?.rejectedItems?.joinToString(", ")
        ) else null
    }

    fun rejectedItemsToShow(): Boolean {

        // False when there is no model, no list, or an empty list.
        return this.model?.rejectedItems?.isNotEmpty() ?: false
    }

    fun setRejectedItems(value: String?) {
        this.rejectedItems = value
    }

    private fun getStringLabel(numItems: Int?): String {
        // Exactly one item selects the singular label; any other count, including zero, uses the
        // plural label, so 3 is formatted as "3".
        return when (numItems) {
            1 -> this.context.resources.getString(R.string.cart_header_num_one_item_label, numItems.toString())
            else -> this.context.resources.getString(R.string.cart_header_num_items_label, numItems?.toString())
        }
    }
}
