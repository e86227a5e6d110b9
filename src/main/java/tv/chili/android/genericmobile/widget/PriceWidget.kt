/*
 * Shows a price block in a vertical LinearLayout, made of a struck-through original price, a
 * current price and a "free" label, and fills it from a PriceModel plus an optional free mode.
 * Every constructor goes through init, which inflates the binding, so the view must be constructed
 * before setPrice or setTextColor touch it. setPrice decides which views are visible, how the
 * prices are formatted and what the free label says, and records in onSale whether a price was
 * given. The one-argument setPrice calls the full overload and then hides the free label.
 */
package tv.chili.android.genericmobile.widget

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.PriceWidgetLayoutBinding
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.utils.ChiliStringUtils

class PriceWidget : LinearLayout {

    private lateinit var binding: PriceWidgetLayoutBinding
    /**
     * Set again on every setPrice call: true only when the last price passed was non-null.
     */
    var onSale: Boolean = false

    constructor(context: Context?) : super(context) {
        init(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    fun setPrice(price: PriceModel?, freeMode: String?, startFromResourceId: Int? = null, contentType: String? = null) {
        onSale = price != null
        // With no price, a null free mode keeps the block's space (INVISIBLE), while a free mode
        // removes it (GONE) so only the free label remains.
        binding.layoutPrice.visibility = if (price == null) {
            if (freeMode == null) View.INVISIBLE
            else View.GONE
        } else {
            View.VISIBLE
        }
        // The free label gets two lines only when it stands alone without a price.
        binding.freeView.maxLines = if (price == null) 2 else 1
        if (price != null) {
            if (price.hasDiscountedPrice()) {
                // A discount on a zero original price shows just the discounted value and hides
                // the struck view.
                if (price.price == 0F) {
                    binding.priceView.text = getPriceLabel(price.discountedPrice!!, price.currency, startFromResourceId)
                    binding.priceView.visibility = View.VISIBLE
                    binding.strokedPriceView.text = "0"
                    binding.strokedPriceView.visibility = View.GONE
                } else {
                    // Example: price 9.99 and discounted 4.99 show 9.99 struck through above 4.99,
                    // both passed through the same start-from formatting.
                    binding.strokedPriceView.text = getPriceLabel(price.price, price.currency, startFromResourceId)
                    binding.strokedPriceView.visibility = View.VISIBLE
                    binding.priceView.text = getPriceLabel(price.discountedPrice!!, price.currency, startFromResourceId)
                    binding.priceView.visibility = View.VISIBLE
                }
            } else {
                binding.strokedPriceView.text = "0"
                binding.strokedPriceView.visibility = View.GONE
                binding.priceView.text = getPriceLabel(price.price, price.currency, startFromResourceId)
                binding.priceView.visibility = View.VISIBLE
            }
        }
        // Chapters and a null free mode clear the label; when a price is shown, the "or ..."
        // strings are used so the label reads as an alternative.
        binding.freeView.text = when {
            freeMode == null ||
                    contentType == "CHAPTER" -> {
                ""
            }

            freeMode == "FREE_ADS" -> {
                if(price == null) resources.getString(R.string.free_with_ads_label) else resources.getString(R.string.or_free_with_ads_label)
            }

            else ->  {
                if(price == null) resources.getString(R.string.free) else resources.getString(R.string.or_free_label)
            }
        }
    }

    /**
     * Passes no free mode, so the label text is empty, and then removes the label from the layout.
     */
    fun setPrice(price: PriceModel?) {
        setPrice(price, null, null, null)
        binding.freeView.visibility = View.GONE
    }

    /**
     * A non-negative resource id is used as a format string with the formatted money as its
     * argument; null or -1 returns the plain formatted money.
     */
    private fun getPriceLabel(price: Float, currency: String?, startFromResourceId: Int? = null): String {
        return startFromResourceId?.let {
            if (it > -1) {
                resources.getString(it, ChiliStringUtils.formatMoney(context, price, currency))
            } else {
                ChiliStringUtils.formatMoney(context, price, currency)
            }
        } ?: ChiliStringUtils.formatMoney(context, price, currency)
    }

    private fun init(attrs: AttributeSet?) {
        binding = PriceWidgetLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        // Stays -1 when there are no attributes or the attribute is not set; the same value is
        // applied to all three text views.
        var textAppearance = -1
        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.PriceWidget)
            textAppearance = ta.getResourceId(R.styleable.PriceWidget_textAppearance, -1)
            ta.recycle()
        }
        binding.strokedPriceView.setTextAppearance(textAppearance)
        binding.priceView.setTextAppearance(textAppearance)
        binding.freeView.setTextAppearance(textAppearance)
        // Only the original-price view gets the stroke flag.
        binding.strokedPriceView.isStroke = true
    }

    /**
     * The free label is left out, so it keeps the colour from its text appearance.
     */
    fun setTextColor(textColor: Int) {
        binding.strokedPriceView.setTextColor(textColor)
        binding.priceView.setTextColor(textColor)
    }
}
