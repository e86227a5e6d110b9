/*
 * Shows the current payment method and wallet amounts through a CheckoutPaymentsItemObservable. It
 * also routes the resend-OTP and change-method buttons to the shared onCheckoutClickListener.
 */
package tv.chili.android.genericmobile.checkout.viewholder

import android.content.Context
import tv.chili.android.apps.checkout.databinding.CheckoutPaymentsItemObservable
import tv.chili.android.genericmobile.databinding.ItemCheckoutPaymentsBinding
import tv.chili.billing.android.models.wallet.MobileCustomerPaymentMethod
import tv.chili.billing.android.models.wallet.PaymentMethod
import tv.chili.common.android.libs.models.PriceModel

 class PaymentMethodsViewHolder constructor(private val binding: ItemCheckoutPaymentsBinding
) : AbstractCheckoutViewHolder(binding) {

    /**
     * Both wallet values default to 0F, so callers that have no wallet amounts can omit them.
     */
    fun bindData(
            context: Context,
            currentPaymentMethod: PaymentMethod?,
            currentWalletValue: Float = 0F,
            amountToPayPM: PriceModel?,
            remainingWalletValue: Float = 0F
    ) {
        val observable = CheckoutPaymentsItemObservable(context).apply {
            setCurrentWalletValue(currentWalletValue)
            setPaymentMethod(currentPaymentMethod)
            setAmountToPayPM(amountToPayPM)
            setRemainingWalletValue(remainingWalletValue)
        }
        binding.payment = observable
        // Runs the pending bindings for the new observable now instead of waiting for the next
        // frame.
        binding.executePendingBindings()
        // The change-method action is shown only when a price exists and its final price is above
        // zero. For example, a final price of 0, or a null price, gives GONE.
        binding.chooseAnotherPaymentMethodAction.visibility =
                if (amountToPayPM != null && amountToPayPM.getFinalPrice() > 0)
                    android.view.View.VISIBLE else android.view.View.GONE
        // A tap sends a resend-OTP request only when the bound method is a
        // MobileCustomerPaymentMethod. The listener is read at tap time, so a listener set after
        // binding is still used.
        binding.resendOtp.setOnClickListener {
            if (currentPaymentMethod is MobileCustomerPaymentMethod) {
                onCheckoutClickListener?.onClickGenerateOTP(currentPaymentMethod)
            }
        }
        binding.chooseAnotherPaymentMethodAction.setOnClickListener {
            onCheckoutClickListener?.onClickChangePaymentMethod()
        }
    }
}
