/*
 * Drives a checkout list whose rows are chosen from the checkout state held in its properties.
 * Assigning most of those properties calls checkSlots, which rebuilds a position-to-view-type
 * table in a fixed order (total, shipping, gift cards, promocodes, credit message, payment
 * methods) and refreshes the whole list. getItemViewType and getItemCount read that table, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder casts the holder to its type
 * and feeds it the current state. Every holder is given the shared OnCheckoutClickListener.
 */
package tv.chili.android.genericmobile.checkout

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.checkout.viewholder.AbstractCheckoutViewHolder
import tv.chili.android.genericmobile.checkout.viewholder.GiftCardViewHolder
import tv.chili.android.genericmobile.checkout.viewholder.PaymentMethodsViewHolder
import tv.chili.android.genericmobile.checkout.viewholder.PromocodesViewHolder
import tv.chili.android.genericmobile.checkout.viewholder.ShippingViewHolder
import tv.chili.android.genericmobile.checkout.viewholder.TextMessageViewHolder
import tv.chili.android.genericmobile.checkout.viewholder.TotalViewHolder
import tv.chili.android.genericmobile.databinding.ItemCheckoutGiftcardBinding
import tv.chili.android.genericmobile.databinding.ItemCheckoutPaymentsBinding
import tv.chili.android.genericmobile.databinding.ItemCheckoutPromocodesBinding
import tv.chili.android.genericmobile.databinding.ItemCheckoutShippingBinding
import tv.chili.android.genericmobile.databinding.ItemCheckoutTextmessageBinding
import tv.chili.android.genericmobile.databinding.ItemCheckoutTotalBinding
import tv.chili.billing.android.checkout.models.CheckoutAddress
import tv.chili.billing.android.checkout.models.TotalItem
import tv.chili.billing.android.giftcards.GiftcardModel
import tv.chili.billing.android.models.wallet.MobileCustomerPaymentMethod
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.billing.android.promocodes.PromocodeModel
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.utils.ChiliStringUtils
import tv.chili.userdata.android.address.AddressModel

class CheckoutAdapter(val context: Context) : RecyclerView.Adapter<AbstractCheckoutViewHolder>() {
    /**
     * Each setter that calls checkSlots rebuilds the rows and redraws all of them; until the first
     * such assignment the table is empty and the list shows no rows.
     */
    var totalItem: TotalItem = TotalItem() // holder 0
        set(value) {
            field = value
            checkSlots()
        }

    var shippingAddress: List<AddressModel>? = null

    var selectedShippingAddress: CheckoutAddress? = null
        set(value) {
            field = value
            checkSlots()
        }

    var onCheckoutClickListener: OnCheckoutClickListener? = null

    var promocode: PromocodeModel? = null
        set(value) { // holder 3
            field = value
            // The name is written into the current totalItem, so assign totalItem first; a
            // totalItem assigned later replaces the object that holds the name.
            totalItem.promocodeName = value?.name
            checkSlots()
        }

    var giftCardList: List<GiftcardModel> = listOf()
        set(value) {
            field = value
            checkSlots()
        }

    var currentPaymentMethod: PaymentMethod? = null // holder 4
        set(value) {
            field = value
            checkSlots()
        }

    /**
     * This field, amountToPayPM and shippingAddress have no setter, so changing them alone doesn't
     * rebuild the rows; the new values take effect at the next assignment that runs checkSlots.
     */
    var amountPayedWithDigitalWallet = 0F

    var amountToPayPM: PriceModel? = null // Restsumme

    var remainingWalletValue: Float? = 0F
        set(value) {
            field = value
            checkSlots()
        }

    var amountNotPayedWithPromotion = 0F // How much do I still have to pay if apply Promotion (to see if payment method is necessary)?
        set(value) {
            field = value
            checkSlots()
        }

    /**
     * Keys are positions 0 to n-1 and values are the view type constants below.
     */
    private var slots = SparseIntArray()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AbstractCheckoutViewHolder {
        return when (viewType) {
            TOTAL_AMOUNT_VIEW_HOLDER -> {
                val binding =
                    ItemCheckoutTotalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TotalViewHolder(binding)
            }
            SHIPPING_ADDRESS_VIEW_HOLDER -> {
                val binding =
                    ItemCheckoutShippingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShippingViewHolder(context, binding)
            }
            GIFTCARD_VIEW_HOLDER -> {
                val binding =
                    ItemCheckoutGiftcardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GiftCardViewHolder(binding)
            }
            PROCOMODES_VIEW_HOLDER -> {
                val binding =
                    ItemCheckoutPromocodesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PromocodesViewHolder(binding)
            }
            PAYMENT_METHODS_VIEW_HOLDER -> {
                val binding =
                    ItemCheckoutPaymentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaymentMethodsViewHolder(binding)
            }
            CREDIT_MESSAGE_VIEW_HOLDER -> {
                val binding =
                    ItemCheckoutTextmessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                TextMessageViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("Invalid view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(
        holder: AbstractCheckoutViewHolder,
        position: Int,
    ) {
        // Set on every bind, so a recycled holder picks up the adapter's current listener.
        holder.onCheckoutClickListener = onCheckoutClickListener

        // The type read here equals getItemViewType for this position, so each cast matches the
        // holder created in onCreateViewHolder.
        when (slots.get(position)) {
            TOTAL_AMOUNT_VIEW_HOLDER -> {
                (holder as TotalViewHolder).bindData(context, totalItem)
            }
            SHIPPING_ADDRESS_VIEW_HOLDER -> {
                (holder as ShippingViewHolder).bindSelectedAddress(selectedShippingAddress)
            }
            GIFTCARD_VIEW_HOLDER -> {
                (holder as GiftCardViewHolder).bindGiftCards(context, giftCardList)
            }
            PROCOMODES_VIEW_HOLDER -> {
                (holder as PromocodesViewHolder).bindSelectedPromocode(context, promocode)
            }
            // A null remainingWalletValue is passed on as 0.
            PAYMENT_METHODS_VIEW_HOLDER -> {
                (holder as PaymentMethodsViewHolder).bindData(
                    context,
                    currentPaymentMethod,
                    amountPayedWithDigitalWallet,
                    amountToPayPM,
                    remainingWalletValue ?: 0F,
                )
            }
            CREDIT_MESSAGE_VIEW_HOLDER -> {
                // The money string uses the currency of the order total.
                val formattedAmount = ChiliStringUtils.formatMoney(context, amountNotPayedWithPromotion, totalItem.total.currency)
                val formattedMessage = String.format(context.getString(R.string.checkout_wallet_credit_not_enough), formattedAmount)

                // the amount sits at the end of the message and is shown in bold
                val spannText = SpannableStringBuilder(formattedMessage)
                // Bold covers the last formattedAmount.length characters: a 30-character message
                // ending in a 7-character amount is bold from 23 to 30. This relies on the string
                // resource putting the amount at its end.
                spannText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spannText.length - formattedAmount.length,
                    spannText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                (holder as TextMessageViewHolder).bind(spannText)
            }
        }
    }

    /**
     * Builds into a local array and swaps it in at the end, so getItemCount and getItemViewType
     * don't see a half-built table. Appending at slots.size() gives consecutive positions; with no
     * shipping and no gift cards, total is at 0 and promocodes at 1.
     */
    private fun checkSlots() {
        val slots = SparseIntArray()
        slots.append(slots.size(), TOTAL_AMOUNT_VIEW_HOLDER)

        if (totalItem.hasShippings) {
            slots.append(slots.size(), SHIPPING_ADDRESS_VIEW_HOLDER)
        }

        if (giftCardList.isNotEmpty()) {
            slots.append(slots.size(), GIFTCARD_VIEW_HOLDER)
        }

        slots.append(slots.size(), PROCOMODES_VIEW_HOLDER)

        // Example: amountNotPayedWithPromotion 10 and a wallet amount of 4 leave 6 unpaid, so with
        // no payment method chosen the not-enough-credit message is added.
        if (amountNotPayedWithPromotion - amountPayedWithDigitalWallet > 0 && currentPaymentMethod == null) {
            slots.append(slots.size(), CREDIT_MESSAGE_VIEW_HOLDER)
        }

        // Added when the wallet pays part of the price or a remainder with a positive final price
        // is left to pay; a null amountToPayPM counts as 0.
        if (amountPayedWithDigitalWallet > 0 || (amountToPayPM?.getFinalPrice() ?: 0F) > 0f) {
            slots.append(slots.size(), PAYMENT_METHODS_VIEW_HOLDER)
        }

        this.slots = slots
        // Full refresh: every row is rebound, with no per-item change information.
        notifyDataSetChanged()
    }

    private fun getPositionFromViewType(viewType: Int): Int {
        // indexOfValue gives the position of the first row of that type, or -1 when that type
        // isn't shown.
        return slots.indexOfValue(viewType)
    }

    override fun getItemCount(): Int {
        return slots.size()
    }

    override fun getItemViewType(position: Int): Int {
        // SparseIntArray returns 0, the total row's type, for a position not in the table.
        return slots.get(position)
    }

    interface OnCheckoutClickListener {
        fun onHeaderClicked()

        fun onEditSelectedAddress(addressModel: CheckoutAddress)

        fun onClickSelectAnotherAddress()

        fun onClickAddAddress()

        fun onClickAddPromocode()

        fun onClickGenerateOTP(mobileCustomer: MobileCustomerPaymentMethod)

        fun onClickChangePaymentMethod()
    }

    companion object {
        /**
         * These values serve both as view types and as slot values; onCreateViewHolder throws for
         * any other value.
         */
        const val TOTAL_AMOUNT_VIEW_HOLDER = 0
        const val SHIPPING_ADDRESS_VIEW_HOLDER = 1
        const val GIFTCARD_VIEW_HOLDER = 2
        const val PROCOMODES_VIEW_HOLDER = 3
        const val PAYMENT_METHODS_VIEW_HOLDER = 4

        const val CREDIT_MESSAGE_VIEW_HOLDER = 5
    }
}
