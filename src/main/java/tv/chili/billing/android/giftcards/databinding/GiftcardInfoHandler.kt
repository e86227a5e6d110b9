/*
 * Shows a dialog for the given activity, passing a gift card name, the not-eligible info message
 * resource and a true flag.
 */
package tv.chili.billing.android.giftcards.databinding

import android.app.Activity

import tv.chili.billing.android.R
import tv.chili.common.android.libs.dialog.DialogMessageImpl

class GiftcardInfoHandler(private val activity: Activity) {
    fun showInfoDialog(name: String) {
        DialogMessageImpl(activity).show(
                name,
                R.string.checkout_giftcard_item_not_eligible_info_message,
                true)
    }
}
