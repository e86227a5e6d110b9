/*
 * Turns a gift card model into data-binding strings: the name, the formatted original balance, and
 * either the formatted amount or a not-eligible label. Every property is computed when read, so a
 * null model gives an empty name, zero money values and not eligible.
 */
package tv.chili.billing.android.giftcards.databinding

import android.content.Context

import androidx.databinding.BaseObservable

import tv.chili.billing.android.R
import tv.chili.billing.android.giftcards.GiftcardModel
import tv.chili.common.android.libs.utils.ChiliStringUtils

class GiftcardObservable(val context: Context) : BaseObservable() {
    var model: GiftcardModel? = null
        set(value) {
            field = value
            // Every getter reads model, so one notifyChange is enough to refresh all bound views
            // after a swap.
            notifyChange()
        }

    val name: String
        get() = model?.name ?: ""

    val origBalance: String
        get() = context.getString(R.string.checkout_giftcard_item_amount_label,
                ChiliStringUtils.formatMoney(context, model?.balance ?: 0f, model?.currency))

    /**
     * Shows amount rather than balance; if formatMoney returns null, the 0f fallback renders as
     * "0.0".
     */
    val balance: String
        get() = if (isEligible)
            (ChiliStringUtils.formatMoney(context, model?.amount ?: 0f, model?.currency) ?: 0f)
                    .toString()
        else
            context.getString(R.string.checkout_giftcard_item_not_eligible)

    val isEligible: Boolean
        get() = model?.isEligible ?: false
}
