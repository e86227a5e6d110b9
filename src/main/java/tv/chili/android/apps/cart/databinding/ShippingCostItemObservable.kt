/*
 * Wraps a shipping cost item for data binding; setting model notifies all bindings, and titleName
 * joins name and description as "name (description)", or is null while there is no model.
 */
package tv.chili.android.apps.cart.databinding

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import tv.chili.userdata.android.shippings.ShippingCostItem

class ShippingCostItemObservable(val context: Context) : BaseObservable() {

    var model: ShippingCostItem? = null
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var titleName: String? = ""
        get() {
            return model?.let {
                model?.name + " (" + model?.description + ")"
            }
        }
}
