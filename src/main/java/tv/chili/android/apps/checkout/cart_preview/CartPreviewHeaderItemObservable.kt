/*
 * Exposes the checkout preview header for data binding from two separately set values, an overall
 * price and a shipping line; each setter notifies all bindings. Amounts are formatted with
 * String.format to two decimals in the default locale, followed by the currency.
 */
package tv.chili.android.apps.checkout.cart_preview

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import tv.chili.android.apps.R
import tv.chili.billing.android.checkout.models.CheckoutCartItem
import tv.chili.common.android.libs.models.PriceModel

class CartPreviewHeaderItemObservable(val context: Context) : BaseObservable() {

    var price: PriceModel? = null
        set(value) {
            field = value
            notifyChange()
        }

    var shipping: CheckoutCartItem? = null
        set(value) {
            field = value

            notifyChange()
        }

    @get:Bindable
    val shippingName: String?
        get() = shipping?.title

    @get:Bindable
    val shippingPrice: String?
        get() {
            return if (shippingFreeAvailable()) {
                context.resources.getString(R.string.free_shipping)
            } else {
                String.format("%.2f", shipping?.price?.getFinalPrice()) + " " + shipping?.price?.currency
            }
        }

    fun hasShipping(): Boolean {
        return shipping != null
    }

    fun shippingFreeAvailable(): Boolean {
        // Shipping is free only when its final price is exactly 0f; with no shipping, null does
        // not equal 0f, so the result is false.
        return shipping?.price?.getFinalPrice() == 0f
    }

    @get:Bindable
    val subTotal: String?
        get() {
            return if (shipping != null) {
                // The subtotal is the price minus the shipping: a price of 25.00 with shipping of
                // 5.00 gives "20.00" plus the currency. Without shipping, the getter returns null.
                String.format("%.2f", price?.let { it.getFinalPrice() - (shipping?.price?.getFinalPrice() ?: 0f) }) + " " + price?.currency
            } else {
                null
            }
        }
}
