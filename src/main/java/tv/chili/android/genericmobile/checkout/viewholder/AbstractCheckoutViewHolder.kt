package tv.chili.android.genericmobile.checkout.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import tv.chili.android.genericmobile.checkout.CheckoutAdapter

/**
 * Checkout abstract ViewHolder.
 * Contains the generic parts needed for checkout items
 */
 abstract class AbstractCheckoutViewHolder constructor(viewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(
        viewDataBinding.root) {

    /**
     * Null until the adapter assigns it; every click handler calls it with ?. so taps before then
     * do nothing.
     */
    var onCheckoutClickListener: CheckoutAdapter.OnCheckoutClickListener? = null
}
