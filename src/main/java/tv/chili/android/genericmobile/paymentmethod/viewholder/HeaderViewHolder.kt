/*
 * Binds a section header: it sets the title from a string resource and shows the optional icon,
 * using GONE when the icon is null so it takes no space.
 */
package tv.chili.android.genericmobile.paymentmethod.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import tv.chili.android.genericmobile.databinding.ItemAddpaymentHeaderBinding

class HeaderViewHolder(val dataBinding: ItemAddpaymentHeaderBinding) : RecyclerView.ViewHolder(dataBinding.root) {

    fun setValues(title: Int, icon: Int?) {
        dataBinding.title.setText(title)

        if (icon != null) {
            dataBinding.icon.visibility = View.VISIBLE
            dataBinding.icon.setBackgroundResource(icon)
        } else {
            dataBinding.icon.visibility = View.GONE
        }
    }
}
