/*
 * Holds one price with an optional discounted price and VAT, chooses which amount to show, and
 * formats it with a currency symbol for the device locale. It is Parcelable, so it can be passed
 * between Android components.
 */
package tv.chili.common.android.libs.models

import android.os.Parcelable
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceModel(var price: Float = 0.0f, var vat: Float? = 0.0f,
                      var discountedPrice: Float? = null, var currency: String = ""): Parcelable {

    fun hasDiscountedPrice(): Boolean {
        return discountedPrice != null
    }

    fun hasDoublePrice(): Boolean {
        return price >= 0 && hasDiscountedPrice()
    }

    fun getFinalPrice(): Float {
        return if (hasDiscountedPrice())
            discountedPrice!!
        else
            price
    }

    companion object {
        private fun PriceModel.currencySymbol(): String {
            // Currency.getInstance throws IllegalArgumentException unless the code is a known ISO
            // 4217 code, including for the default empty string.
            val currency = Currency.getInstance(this.currency)
            return currency.getSymbol(Locale.getDefault())
        }

        fun PriceModel.formattedPrice(): String {
            // For example, 1234.5 formats as "1,234.50"; the grouping and decimal signs follow the
            // default locale.
            val decimalFormat = DecimalFormat("#,##0.00")
            return "${decimalFormat.format(getFinalPrice())} ${currencySymbol()}"
        }
    }
}
