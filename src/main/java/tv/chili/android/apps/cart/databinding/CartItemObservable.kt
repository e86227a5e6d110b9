/*
 * Data-binding wrapper for one cart entry. Setting model notifies all bindings, and each getter
 * derives its text from the model's cart item and variant options.
 */
package tv.chili.android.apps.cart.databinding

import org.apache.commons.lang3.StringUtils
import android.content.Context
import androidx.databinding.BaseObservable
import tv.chili.userdata.android.cart.CartItemWithVariants

class CartItemObservable(
    val context: Context
) : BaseObservable() {

    var model: CartItemWithVariants? = null
        set(model) {
            field = model
            notifyChange()
        }

    /**
     * The stored values of these properties are never read; the getters alone decide the text.
     */
    var titleName: String? = ""
        get() {
            // Yields null, not an empty string, when there is no model or the title is empty,
            // unlike subtitle, which yields "".
            if (model != null && StringUtils.isNotEmpty(model!!.cartItem.title)) {
                return model!!.cartItem.title
            }
            return null
        }

    var subtitle: String? = ""
        get() {
            return if (hasSubtitle())
                model!!.cartItem.subtitle
            else
                ""
        }

    fun hasSubtitle(): Boolean {
        return model != null && StringUtils.isNotEmpty(model!!.cartItem.subtitle)
    }

    var quality: String? = ""
        get() {
            // Takes the first option whose valueType is "QUALITY" and renders "variantName:
            // variantOptionName", for example "Quality: HD". No model, no options or no match give
            // "".
            return model?.let { cartItemWithVariants ->
                cartItemWithVariants.variantOptions?.find { it.valueType == "QUALITY" }
            }?.run {
                "${this.variantName}: ${this.variantOptionName}"
            } ?: ""
        }

    var purchaseType: String? = ""
        get() {
            // Same rule as quality, keyed on "VALIDITY".
            return model?.let { cartItemWithVariants ->
                cartItemWithVariants.variantOptions?.find { it.valueType == "VALIDITY" }
            }?.run {
                "${this.variantName}: ${this.variantOptionName}"
            } ?: ""
        }
}
