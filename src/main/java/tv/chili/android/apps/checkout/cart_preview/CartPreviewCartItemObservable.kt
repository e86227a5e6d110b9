/*
 * Presents one cart-preview line for data binding; its model holds a representative item plus all
 * occurrences of it. Setting the model splits the occurrences into promoted and unpromoted lists,
 * then notifies bindings, and the price getters read those lists rather than the model. Each price
 * string comes from the first occurrence of its group, with a count prefix such as "3x " added
 * when needed to tell the groups apart.
 */
package tv.chili.android.apps.checkout.cart_preview

import org.apache.commons.lang3.StringUtils
import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import tv.chili.billing.android.checkout.models.CheckoutCartItem
import tv.chili.common.android.libs.utils.ChiliStringUtils

class CartPreviewCartItemObservable(val context: Context) : BaseObservable() {
    var model: CheckoutCartPreviewCartItemModel? = null
        set(value) {
            field = value
            // Both lists are rebuilt before notifyChange, so getters never see a split left from
            // an earlier model. A null model or null occurrences leaves both lists empty, and an
            // occurrence whose promotions are null or empty goes only into the second list.
            occurrencesWithPromotions = field?.occurrences?.filter { !it.promotions.isNullOrEmpty() } ?: emptyList()
            occurrencesWithoutPromotions = field?.occurrences?.filter { it.promotions.isNullOrEmpty() } ?: emptyList()
            notifyChange()
        }
    var occurrencesWithPromotions: List<CheckoutCartItem> = emptyList()
    var occurrencesWithoutPromotions: List<CheckoutCartItem> = emptyList()

    @get:Bindable
    var titleName: String? = ""
        get() {
            return model?.item?.title
        }

    @get:Bindable
    var subtitle: String? = ""
        get() {
            return if (hasSubtitle()) {
                model?.item?.subtitle
            } else {
                ""
            }
        }

    @get:Bindable
    var variants: String? = ""
        get() {
            return model?.item?.variants?.let {
                if (it.isNotEmpty()) {
                    it.joinToString(", ")
                } else {
                    ""
                }
            }
        }

    @get:Bindable
    var price: String? = ""
        get() {
            if (!hasItemsWithoutPromotion())
                return ""
            // Only this first occurrence's price is read; the other occurrences in the group do
            // not affect the shown amount.
            val item = occurrencesWithoutPromotions[0]

            return secondaryQuantity + ChiliStringUtils.formatMoney(context, item.price.getFinalPrice(), item.price.currency)
        }

    @get:Bindable
    var discountPrice: String? = ""
        get() {
            if (!hasItemsWithPromotion())
                return ""
            val item = occurrencesWithPromotions[0]

            return quantity + ChiliStringUtils.formatMoney(context, item.price.getFinalPrice(), item.price.currency)
        }

    @get:Bindable
    var quantity: String? = ""
        get() {
            // The prefix appears only when it tells the groups apart: 2 promoted and 0 unpromoted
            // give "2x ", 1 promoted and 0 unpromoted give "", and 1 of each gives "1x " on both
            // prices.
            return if (hasItemsWithPromotion() && (occurrencesWithPromotions.size > 1 || hasItemsWithoutPromotion())) {
                occurrencesWithPromotions.size.toString() + "x "
            } else {
                ""
            }
        }

    @get:Bindable
    var secondaryQuantity: String? = ""
        get() {
            return if (hasItemsWithoutPromotion() && (occurrencesWithoutPromotions.size > 1 || hasItemsWithPromotion())) {
                occurrencesWithoutPromotions.size.toString() + "x "
            } else {
                ""
            }
        }


    fun hasItemsWithPromotion(): Boolean {
        return occurrencesWithPromotions.isNotEmpty()
    }

    fun hasItemsWithoutPromotion(): Boolean {
        return occurrencesWithoutPromotions.isNotEmpty()
    }

    fun hasSubtitle(): Boolean {
        return model?.let {
            StringUtils.isNotBlank(model?.item?.subtitle)
        } ?: false
    }

    fun hasVariants(): Boolean {
        return model?.item?.variants?.isNotEmpty() ?: false
    }

    fun isDigitalItem(): Boolean {
        val productType = model?.item?.productType

        // Only these three exact product type strings count as digital, and a null type returns
        // false.
        return (productType == "MOVIE" || productType == "CHAPTER" || productType == "SERIES")
    }

    data class CheckoutCartPreviewCartItemModel(var item: CheckoutCartItem?, var occurrences: MutableList<CheckoutCartItem>)
}
