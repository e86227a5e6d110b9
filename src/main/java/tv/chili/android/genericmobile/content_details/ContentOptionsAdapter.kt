/*
 * Renders each purchase option as a list row that shows a title joined to a formatted price, plus
 * an icon chosen from the option's preorder flag and product type. getView reuses a recycled row
 * when one is passed in and reads its ViewHolder from the view tag. Otherwise it inflates
 * item_content_options and stores a new holder in the tag, which later reuse casts depend on.
 * Title and icon are chosen separately, and in both the preorder flag takes precedence over the
 * type checks.
 */
package tv.chili.android.genericmobile.content_details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.widget.TTextView
import tv.chili.billing.android.models.ConvertedProductOption
import tv.chili.common.android.libs.utils.ChiliStringUtils

/**
 * The given list and row layout back the ArrayAdapter, and getItem reads from that list by
 * position.
 */
class ContentOptionsAdapter(context: Context, productOptions: List<ConvertedProductOption>) :
    ArrayAdapter<ConvertedProductOption>(context, R.layout.item_content_options, productOptions) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View?
        val viewHolder: ViewHolder

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (convertView != null) {
            view = convertView
            // A recycled row can only come from the inflate branch, so its tag holds a ViewHolder.
            viewHolder = view.tag as ViewHolder
        } else {
            view = inflater.inflate(R.layout.item_content_options, parent, false)
            viewHolder = ViewHolder(
                view!!.findViewById(R.id.title),
                view.findViewById(R.id.icon)
            )
            view.tag = viewHolder
        }

        val option = getItem(position)
        // Preorder is checked before voucher, so an option with preorder true and type VOUCHER
        // gets the preorder text. A null option falls through to the last branch and yields a null
        // title.
        val optionTitle: String? = if (option != null && option.preorder == true) {
            context.resources.getString(R.string.preorder_purchase_options_button_text)
        } else if (option?.type == "VOUCHER") {
            context.resources.getString(R.string.product_option_voucher)
        } else {
            option?.name
        }
        val icon = if (option != null && option.preorder == true) {
            R.drawable.ic_product_option_preorder
        } else {
            // The icon branch tests productType while the title branch tests type. Only rent
            // (VOD48h) and buy (EST) rows get a content description set here.
            when (option?.productType) {
                "VOD48h" -> {
                    viewHolder.title.contentDescription = context.getString(R.string.popup_rent_button)
                    R.drawable.ic_product_option_rent
                }
                "EST" -> {
                    viewHolder.title.contentDescription = context.getString(R.string.popup_buy_button)
                    R.drawable.ic_product_option_buy
                }
                "VOUCHER" -> {
                    R.drawable.ic_voucher
                }
                else -> {
                    R.drawable.ic_add_black_24dp
                }
            }
        }

        // Handle the part and price pair. (i.e., Rent | $4.99)
        if (option != null) {
            val priceModel = option.price
            // The title is formatted from getFinalPrice with the option's own currency. When price
            // is null, no title text is written at all.
            priceModel?.let {
                viewHolder.title.text = optionTitle + " | " + ChiliStringUtils.formatMoney(
                    context,
                    it.getFinalPrice(), it.currency
                )
            }
        }
        viewHolder.icon.setImageResource(icon)

        return view!!
    }

    companion object {
        /**
         * Keeps the two row views found once at inflation, so recycled rows skip findViewById.
         */
        data class ViewHolder(
            var title: TTextView,
            var icon: AppCompatImageView
        )
    }
}
