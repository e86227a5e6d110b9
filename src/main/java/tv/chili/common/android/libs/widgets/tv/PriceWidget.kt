/*
 * A vertical price block with three child views: a crossed-out original price, the current price
 * and a "free" label. init inflates them, reads the Fire TV flag from the application, applies one
 * text appearance to all three and marks the original-price view as stroked. setPrice decides the
 * text and visibility of each view from the price model, the free mode and the content type.
 * getPriceLabel formats the amounts, optionally wrapped in a string resource.
 */
package tv.chili.common.android.libs.widgets.tv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.databinding.PriceWidgetTvLayoutBinding
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.utils.ChiliStringUtils

class PriceWidget : LinearLayout {
    private lateinit var binding: PriceWidgetTvLayoutBinding
    /**
     * Set in init from the application; because it is public it can be overwritten, and every
     * setPrice call reads it.
     */
    var isAmazon: Boolean = false
    /**
     * True whenever a price object is passed, even on Fire TV or when the amount is zero.
     */
    var onSale = false
    constructor(context: Context) : super(context) {
            init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr) {
            init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
            init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Attaching to this layout makes the inflated views its children before the orientation is
        // set.
        binding = PriceWidgetTvLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        isAmazon = (context.applicationContext as CoreApplicationInterface).isOnFireTV
        orientation = VERTICAL

        var textAppearanceStyleId = -1

        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.PriceWidget)
            // Stays -1 when there are no attrs or the attribute is absent; the same id goes
            // unchanged to all three views.
            textAppearanceStyleId = array.getResourceId(R.styleable.PriceWidget_textAppearance, -1)
            array.recycle()
        }

        binding.strokedPriceView.setTextAppearance(textAppearanceStyleId)
        binding.priceView.setTextAppearance(textAppearanceStyleId)
        binding.freeView.setTextAppearance(textAppearanceStyleId)

        binding.strokedPriceView.isStroke = true
    }

    fun setPrice(
        price: PriceModel?,
        freeMode: String?,
        startFromResourceId: Int? = null,
        contentType: String? = null,
    ) {
        onSale = price != null
        if (price != null) {
            // On Fire TV every price is hidden and the method returns before freeMode is read. The
            // current price stays INVISIBLE, keeping its space, while the crossed-out view is
            // GONE.
            if(isAmazon) {
                binding.strokedPriceView.visibility = GONE
                binding.strokedPriceView.text = "0"
                binding.priceView.visibility = INVISIBLE
                binding.priceView.text = "0"
                binding.freeView.text = ""
                return
            }
            if (price.hasDiscountedPrice()) {
                // A zero full price with a discount shows only the discounted amount, with no
                // crossed-out zero. This branch relies on hasDiscountedPrice implying a non-null
                // discountedPrice for the !! to hold.
                if (price.price == 0.0f) {
                    binding.priceView.text =
                        getPriceLabel(price.discountedPrice!!, price.currency, startFromResourceId)
                    binding.priceView.visibility = VISIBLE

                    binding.strokedPriceView.text = "0"
                    binding.strokedPriceView.visibility = GONE
                } else {
                    binding.strokedPriceView.text =
                        getPriceLabel(price.price, price.currency, startFromResourceId)
                    binding.strokedPriceView.visibility = VISIBLE

                    binding.priceView.text =
                        getPriceLabel(price.discountedPrice!!, price.currency, startFromResourceId)
                    binding.priceView.visibility = VISIBLE
                }
            } else {
                binding.strokedPriceView.text = "0"
                binding.strokedPriceView.visibility = GONE

                binding.priceView.text =
                    getPriceLabel(price.price, price.currency, startFromResourceId)
                binding.priceView.visibility = VISIBLE
            }
            // A null freeMode gives empty text, "FREE_ADS" gives the with-ads alternative label,
            // and any other value gives the plain "or free" label.
            binding.freeView.text =
                freeMode?.let { if (it == "FREE_ADS") resources.getString(R.string.or_free_with_ads_label) else resources.getString(R.string.or_free_label)} ?: ""
        } else {
            binding.strokedPriceView.visibility = GONE
            binding.strokedPriceView.text = "0"
            binding.priceView.visibility = INVISIBLE
            binding.priceView.text = "0"
            // With no price, Fire TV and CHAPTER content get empty text. Otherwise the standalone
            // free label is chosen by mode.
            binding.freeView.text =
                if (isAmazon) "" else freeMode?.let {
                    if(contentType != "CHAPTER") if (it == "FREE_ADS") resources.getString(R.string.free_with_ads_label) else resources.getString(R.string.free) else ""} ?: ""
        }
    }

    fun setPrice(price: PriceModel?) {
        setPrice(price, null, null, null)
        // Hidden after the delegated call has set its text. The four-argument overload never sets
        // it back to VISIBLE, so it stays hidden for later calls.
        binding.freeView.visibility = GONE
    }

    fun setTextColor(textColor: Int) {
        // Only the two price views are recoloured; the free label keeps its own colour.
        binding.strokedPriceView.setTextColor(textColor)
        binding.priceView.setTextColor(textColor)
    }

    private fun getPriceLabel(
        price: Float,
        currency: String,
        startFromResourceId: Int? = null,
    ): String {
        // With a non-negative resource id, the formatted amount becomes that string's format
        // argument. A null or negative id returns the bare formatted amount.
        if (null != startFromResourceId && startFromResourceId > -1) {
            return resources.getString(startFromResourceId,
                ChiliStringUtils.formatMoney(context, price, currency))
        }
        return ChiliStringUtils.formatMoney(context, price, currency)
    }
}
