/*
 * Data-binding wrapper for a merchandise cart entry. Setting model copies its fullCartItem into
 * cartItem, whose setter triggers notifyChange, and all getters read cartItem. The quantity
 * helpers turn stock and the cart's remaining allowance into the list of choices offered, and
 * isOutOfStock checks the item status.
 */
package tv.chili.android.apps.cart.databinding

import org.apache.commons.lang3.StringUtils
import android.content.Context
import androidx.databinding.BaseObservable
import kotlin.math.min
import tv.chili.userdata.android.cart.CartItem
import tv.chili.userdata.android.cart.CartItemWithVariants

class CartMerchItemObservable(
    val context: Context
) : BaseObservable() {

    var model: CartItemWithVariants? = null
        set(model) {
            field = model
            // A null model clears cartItem too.
            cartItem = model?.fullCartItem
        }

    var cartItem: CartItem? = null
        set(cartItem) {
            field = cartItem
            notifyChange()
        }

    var titleName: String? = ""
        get() {
            if (cartItem != null && StringUtils.isNotEmpty(cartItem!!.title)) {
                return cartItem!!.title
            }
            return null
        }

    var subtitle: String? = ""
        get() {
            if (cartItem != null && StringUtils.isNotEmpty(cartItem!!.subtitle)) {
                return cartItem!!.subtitle
            }
            return null
        }

    fun hasSubtitle(): Boolean {
        return cartItem != null && StringUtils.isNotEmpty(cartItem!!.subtitle)
    }

    // Caps the selectable quantity by the stock; falls back to 1 when stock is unknown
    fun calculateAvailableQuantity(itemQuantity: Int, cartAvailableQuantity: Int) : Int {
        val stock = cartItem?.stock ?: 0
        return if (cartItem?.stock != null && stock > 0) {
            // For example, stock 10, itemQuantity 3 and cartAvailableQuantity 4 give min(10, 7) =
            // 7. An itemQuantity of 12, or an allowance of 0, keeps itemQuantity unchanged.
            if (itemQuantity >= stock || cartAvailableQuantity <= 0) {
                itemQuantity
            } else {
                min(stock, itemQuantity + cartAvailableQuantity)
            }
        } else {
            1
        }
    }

    fun getAvailableQuantity(itemQuantity: Int, cartAvailableQuantity: Int): List<String> {
        val items = ArrayList<String>()
        val availableQuantity = calculateAvailableQuantity(itemQuantity, cartAvailableQuantity)
        // Produces "1" through "n". A result of zero or less falls back to itemQuantity, and gives
        // an empty list when that is also below 1.
        when {
            availableQuantity > 0 -> for (i in 1..availableQuantity) {
                items.add(i.toString())
            }
            itemQuantity >= 1 -> for (i in 1..itemQuantity) {
                items.add(i.toString())
            }
        }
        return items
    }

    fun isOutOfStock(): Boolean {
        val goodStatus = listOf("ON_SALE", "PENDING")
        // Any status other than ON_SALE and PENDING, including a null status or no cartItem,
        // counts as out of stock.
        return cartItem?.status !in goodStatus
    }
}
