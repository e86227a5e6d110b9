/*
 * Lists shipping options as radio rows. The data lives in its own items property, and the
 * ArrayAdapter base is given an empty list, so getCount and getView read items alone. Setting
 * items or checkedPosition redraws the list, while currentTotal does not trigger a redraw. Each
 * row shows either a free label or the price, depending on whether the cart total reaches that
 * option's free threshold.
 */
package tv.chili.android.genericmobile.cart.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import tv.chili.android.apps.cart.databinding.ShippingCostItemObservable
import tv.chili.android.apps.cart.databinding.ShippingInfoHandler
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ShippingCostItemLayoutBinding
import tv.chili.userdata.android.shippings.ShippingCostItem

class ShippingsCostAdapter(context: Context) : ArrayAdapter<ShippingCostItem>(context, R.layout.shipping_cost_item_layout, emptyList<ShippingCostItem>()) {

    /**
     * Replacing the list redraws it; ArrayAdapter's own add methods would not show here.
     */
    var items: List<ShippingCostItem> = emptyList()
        set(items) {
            field = items
            notifyDataSetChanged()
        }

    /**
     * An out-of-range index leaves every radio unchecked.
     */
    var checkedPosition = 0
        set(checkedPosition) {
            field = checkedPosition
            notifyDataSetChanged()
        }

    /**
     * Set this before items or checkedPosition, or call notifyDataSetChanged yourself, since
     * changing it alone does not refresh the rows.
     */
    var currentTotal = 0f

    override fun getCount(): Int {
        return items.size
    }

    /**
     * A fresh binding is inflated on each call and convertView is never reused.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ShippingCostItemLayoutBinding.inflate(inflater, parent, false)

        val observable = ShippingCostItemObservable(context)
        val shippingCostItem = items[position]
        observable.model = shippingCostItem
        binding.shippingRadio.isChecked = position == checkedPosition
        binding.shipping = observable
        // Throws unless the adapter was built with an Activity context.
        binding.handler = ShippingInfoHandler(context as Activity)

        // For example, with a threshold of 50 a total of 50 shows the free label, while 49.99
        // shows the price; the price is set in both branches.
        if (shippingCostItem.minimumPriceForFree.price <= currentTotal) {
            binding.shippingFreeLabel.visibility = View.VISIBLE
            binding.shippingPrice.visibility = View.GONE
            binding.shippingPrice.setPrice(shippingCostItem.price)
        } else {
            binding.shippingFreeLabel.visibility = View.GONE
            binding.shippingPrice.visibility = View.VISIBLE
            binding.shippingPrice.setPrice(shippingCostItem.price)
        }
        return binding.root
    }

}
