/*
 * Renders one add-payment-method row: bindData maps the type string either to a drawable icon with
 * the title hidden, or, for "CREDIT_CARD", to the title text with the icon invisible, then sets
 * the icon's left margin. The click listener is attached to the card view separately.
 */
package tv.chili.android.genericmobile.paymentmethod.viewholder

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ItemAddpaymentRowBinding

class AddPaymentMethodViewHolder(val dataBinding: ItemAddpaymentRowBinding) : RecyclerView.ViewHolder(dataBinding.root) {

    fun bindData(paymentMethodType: String, country: String?) {
        // Left margin in pixels for the icon; only the non-"IT" "TRE" case changes it from 0.
        var paymentIconMargin = 0
        when (paymentMethodType) {
            "PAYPAL" -> {
                dataBinding.paymentIcon.setBackgroundResource(R.drawable.ic_paypal)
                dataBinding.paymentIcon.visibility = View.VISIBLE
                dataBinding.title.visibility = View.GONE
            }
            "WIND" -> {
                dataBinding.paymentIcon.setBackgroundResource(R.drawable.ic_wind)
                dataBinding.paymentIcon.visibility = View.VISIBLE
                dataBinding.title.visibility = View.GONE
            }
            "PLAY" -> {
                dataBinding.paymentIcon.setBackgroundResource(R.drawable.ic_pm_play)
                dataBinding.paymentIcon.visibility = View.VISIBLE
                dataBinding.title.visibility = View.GONE
            }
            "TRE" -> {
                // A country of "IT" reuses the "WIND" drawable with no margin; any other country,
                // null included, gets the "TRE" drawable shifted by 76 px.
                if (country == "IT") {
                    dataBinding.paymentIcon.setBackgroundResource(R.drawable.ic_wind)
                } else {
                    dataBinding.paymentIcon.setBackgroundResource(R.drawable.ic_tre)
                    paymentIconMargin = 76
                }
                dataBinding.paymentIcon.visibility = View.VISIBLE
                dataBinding.title.visibility = View.GONE
            }
            "SATISPAY" -> {
                dataBinding.paymentIcon.setBackgroundResource(R.drawable.ic_satispay)
                dataBinding.paymentIcon.visibility = View.VISIBLE
                dataBinding.title.visibility = View.GONE
            }
            "CREDIT_CARD" -> {
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                dataBinding.paymentIcon.visibility = View.INVISIBLE
                dataBinding.title.visibility = View.VISIBLE
                dataBinding.title.setText(R.string.payment_transaction_credit_card)
            }

        }

        // The margin is written on every bind, so a recycled row that showed a shifted icon goes
        // back to 0; the cast needs a ConstraintLayout parent.
        val params = dataBinding.paymentIcon.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(paymentIconMargin, 0, 0, 0)
        dataBinding.paymentIcon.layoutParams = params
    }

    fun setOnHeaderClickListener(onClickListener: View.OnClickListener) {
        dataBinding.card.setOnClickListener(onClickListener)
    }
}
