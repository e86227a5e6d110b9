/*
 * Shows an informational shipping dialog with a fixed message resource, creating a new
 * DialogMessageImpl from the held activity on each call.
 */
package tv.chili.android.apps.cart.databinding

import android.app.Activity
import tv.chili.android.apps.R
import tv.chili.common.android.libs.dialog.DialogMessageImpl
import tv.chili.userdata.android.shippings.ShippingCostItem

class ShippingInfoHandler(private val activity: Activity) {

    fun showInfoDialog(shippingCostItem: ShippingCostItem) {
        val dialogMessage = DialogMessageImpl(activity)
        // The item's description is passed as the first argument to show, with the name used
        // instead when the description is null.
        dialogMessage.show(shippingCostItem.description ?: shippingCostItem.name, R.string.cart_items_shipping_alert_info_text, true)
    }

    fun showInfoDialog(shippingTitle: String) {
        val dialogMessage = DialogMessageImpl(activity)
        dialogMessage.show(shippingTitle, R.string.cart_items_shipping_alert_info_text, true)
    }

}
