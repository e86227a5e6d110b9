/*
 * Builds the checkout footer's money strings and shipping visibility from three plain amounts,
 * recomputing each one on every read. Every getter ignores its backing field, so assigning any of
 * the string or visibility properties changes nothing that is read back.
 */
package tv.chili.android.genericmobile.checkout.databinding

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import tv.chili.common.android.libs.utils.ChiliStringUtils

class CheckoutFooterObservable(val context: Context?) : BaseObservable() {


    var subTotal = 0f
    var shippingTotal = 0f
    var currency: String? = ""

    /**
     * Formats the sum of both amounts, so a subtotal of 10f and shipping of 2.5f gives 12.5
     * formatted in the current currency.
     */
    var totalString: String? = ""
        get() = ChiliStringUtils.formatMoney(context, subTotal + shippingTotal, currency)
        set(value) {
            field = value
        }

    var shippingString: String? = ""
        get() = ChiliStringUtils.formatMoney(context, shippingTotal, currency)
        set(value) {
            field = value
        }

    var subTotalString: String? = ""
        get() = ChiliStringUtils.formatMoney(context, subTotal, currency)
        set(value) {
            field = value
        }

    /**
     * Only a shipping amount strictly above zero shows the row; 0f or a negative amount gives
     * GONE.
     */
    var shippingValueVisibility: Int = View.GONE
        get() = when {
            shippingTotal > 0f -> View.VISIBLE
            else -> View.GONE
        }
        set(value) {
            field = value
        }

}
