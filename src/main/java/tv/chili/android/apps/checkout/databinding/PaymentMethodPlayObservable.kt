/*
 * Binds a phone-number payment form with a terms notice. setModel stores an AddPaymentPlayModel,
 * and the getters read the prefilled number, prefix position and validity from it. From these they
 * pick one of the two error strings passed to the constructor. setPMPlayPhoneNumber and
 * setPrefixPosition write input into the model and notify, so the error and number getters are
 * re-read. getTermsText builds the terms sentence with a clickable, underlined link that calls the
 * optional Listener.
 */
package tv.chili.android.apps.checkout.databinding

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.BaseObservable
import tv.chili.android.apps.checkout.models.AddPaymentPlayModel

class PaymentMethodPlayObservable(
    private val context: Context,
    private val satispayEmptyNumberError: String,
    private val satispayInvalidNumbeError: String,
    private val termsBeginText: String,
    private val termsLinkText: String,
    private val termsEndText: String,
    private val listener: Listener?
) : BaseObservable() {

    private var model: AddPaymentPlayModel? = null
    private var error: String? = null
    private var termsText: Spannable? = null
    private var phoneNumber: String? = ""

    fun getModel(): AddPaymentPlayModel? {
        return this.model
    }

    fun setModel(value: AddPaymentPlayModel?) {
        this.model = value
        this.notifyChange()
    }

    fun getContext(): Context {
        return this.context
    }

    fun setPhoneNumber(value: String?) {
        this.phoneNumber = value
    }

    fun getPhoneNumber(): String? {
        // A null model or prefilled number yields an empty string, so getError then picks the
        // empty-number message.
        return this.model?.prefilledNumber ?: ""
    }

    fun getSatispayEmptyNumberError() = this.satispayEmptyNumberError

    fun getSatispayInvalidNumbeError() = this.satispayInvalidNumbeError

    fun getPrefixPosition(): Int? {
        // Falls back to position 0 when there is no model or no stored position.
        return this.model?.prefixSelectionPosition ?: 0
    }

    // Without a model or with an invalid number, tell an empty number apart from an invalid one
    fun getError(): String? {
        if (model?.validNumber == true) return null
        return if (getPhoneNumber().isNullOrEmpty()) satispayEmptyNumberError else satispayInvalidNumbeError
    }

    fun getTermsText(): Spannable? {
        // Builds a new SpannableString on each call from the three parts joined by single spaces,
        // so "Accept", "terms" and "." give "Accept terms .".
        return SpannableString("$termsBeginText $termsLinkText $termsEndText").apply {
            val termsLinkClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // With no listener, a click does nothing.
                    listener?.onTermsLinkClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Underlines the link on top of the default link styling.
                    ds.isUnderlineText = true
                }
            }

            // The span covers the first occurrence of termsLinkText, so in "Accept terms ." it
            // runs from index 7 to 12.
            val termsSpan = this.indexOf(termsLinkText)
            this.setSpan(termsLinkClickableSpan, termsSpan, termsSpan + termsLinkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setError(value: String?) {
        this.error = value
    }

    fun setTermsText(value: Spannable?) {
        this.termsText = value
    }

    fun setPrefixPosition(value: Int?) {
        // Without a model the value is dropped, but notifyChange still runs.
        model?.prefixSelectionPosition = value
        this.notifyChange()
    }

    fun setPMPlayPhoneNumber(value: CharSequence) {
        model?.prefilledNumber = value.toString()
        this.notifyChange()
    }

    /**
     * Implemented by the host to react to taps on the terms link.
     */
    interface Listener {
        fun onTermsLinkClick()
    }
}
