/*
 * Exposes a cart total item to data binding as formatted text, computing every bindable value from
 * the current model on each read, so nothing is cached. Assigning model calls notifyChange, so
 * bound views re-read all getters at once. The free-shipping check compares the selected
 * shipping's threshold with the subtotal and decides whether the shipping price shows as the
 * free-shipping text or as a money amount.
 */
package tv.chili.android.apps.cart.databinding

import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import tv.chili.android.apps.R
import tv.chili.common.android.libs.utils.ChiliStringUtils
import tv.chili.userdata.android.cart.models.TotalItem

class CartSummaryItemObservable(val context: Context) : BaseObservable() {

    var priceToFreeShipping: Spanned? = null
        @Bindable get() {
            // A missing model, shipping or threshold falls back to 0; with threshold 50 and
            // subtotal 30, the amount 20 is formatted in the model's currency and placed into the
            // HTML string resource.
            val price = model?.selectedShipping?.minimumPriceForFree?.price ?: 0f
            return Html.fromHtml(context.resources.getString(R.string.cart_items_free_shipping_info_text, ChiliStringUtils.formatMoney(context, (price - (model?.subTotal
                    ?: 0f)), model?.currency)), Html.FROM_HTML_MODE_LEGACY)
        }

    var model: TotalItem? = null
        set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    var shippingName: String? = ""
        get() = model?.selectedShipping?.name

    @get:Bindable
    var shippingPrice: String? = ""
        get() {
            if (shippingFreeAvailable()) {
                return context.resources.getString(R.string.free_shipping)
            } else {
                return ChiliStringUtils.formatMoney(context, model?.selectedShipping?.price?.getFinalPrice()
                        ?: 0f, model?.currency)
            }
        }

    fun shippingFreeAvailable(): Boolean {
        val minimumPriceForFree = model?.selectedShipping?.minimumPriceForFree?.price ?: 0f
        // The comparison is strict, so a threshold of 50 with a subtotal of exactly 50 is not
        // free.
        return (minimumPriceForFree) < (model?.subTotal
                ?: 0f)
    }

    fun hasShipping(): Boolean {
        return model?.selectedShipping != null
    }

    @get:Bindable
    var subTotal: String? = ""
        get() = model?.let {
            ChiliStringUtils.formatMoney(context, model?.subTotal
                    ?: 0f, model?.currency)
        }

    @get:Bindable
    var total: String? = ""
        get() = model?.let {
            ChiliStringUtils.formatMoney(context, model?.total
                    ?: 0f, model?.currency)
        }
}
