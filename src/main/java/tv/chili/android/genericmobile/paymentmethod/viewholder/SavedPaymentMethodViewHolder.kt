/*
 * Binds a saved payment method by wrapping it in a new CheckoutPaymentsItemObservable that carries
 * the method and its selected flag. The binding is then applied at once, so a recycled row does
 * not briefly show its earlier data.
 */
package tv.chili.android.genericmobile.paymentmethod.viewholder

import androidx.recyclerview.widget.RecyclerView

import tv.chili.android.apps.checkout.databinding.CheckoutPaymentsItemObservable
import tv.chili.android.genericmobile.databinding.ItemAddpaymentPaymentmethodBinding
import tv.chili.android.genericmobile.paymentmethod.AddPaymentMethodAdapter

class SavedPaymentMethodViewHolder(val databinding: ItemAddpaymentPaymentmethodBinding,
                                   private val onAddPaymentMethodListener: AddPaymentMethodAdapter.OnAddPaymentMethodListener?) : RecyclerView.ViewHolder(databinding.root) {

    fun bindData(paymentMethod: AddPaymentMethodAdapter.SavedPaymentMethod) {


        val paymentMethodObservable = CheckoutPaymentsItemObservable(itemView.context)

        paymentMethodObservable.setPaymentMethod(paymentMethod.paymentMethod)
        paymentMethodObservable.setSelectedPayment(paymentMethod.selected)
        databinding.payment = paymentMethodObservable

        databinding.executePendingBindings()

        // A tap is forwarded only for an unselected method; a tap on the selected one, or with a
        // null listener, does nothing.
        databinding.root.setOnClickListener {
            if (!paymentMethod.selected) {
                onAddPaymentMethodListener?.onSelectPreApproval(paymentMethod.paymentMethod)
            }
        }

    }
}
