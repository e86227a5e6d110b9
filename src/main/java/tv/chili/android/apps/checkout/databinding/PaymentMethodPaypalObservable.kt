/*
 * Binds the PayPal payment form. setModel stores an AddPaymentPaypalModel and notifies.
 * getDefaultSelected and getSave read the default and remind flags from its paymentMethod after
 * casting the model to AddPaymentMethodModel. setAsDefault and setSavePaymentMethod write those
 * flags back and then notify so bound views refresh.
 */
package tv.chili.android.apps.checkout.databinding

import android.content.Context
import androidx.databinding.BaseObservable
import tv.chili.android.apps.checkout.models.AddPaymentMethodModel
import tv.chili.android.apps.checkout.models.AddPaymentPaypalModel

class PaymentMethodPaypalObservable(
    private val context: Context
) : BaseObservable() {

    private var model: AddPaymentPaypalModel? = null
    private var save: Boolean? = false
    private var defaultSelected: Boolean? = false

    fun getModel(): AddPaymentPaypalModel? {
        return this.model
    }

    fun setModel(value: AddPaymentPaypalModel?) {
        this.model = value
        this.notifyChange()
    }

    fun getContext(): Context {
        return this.context
    }

    fun getDefaultSelected(): Boolean? {
        // False when the model is not an AddPaymentMethodModel or has no payment method.
        return (model as? AddPaymentMethodModel)?.paymentMethod?.default ?: false
    }

    fun setDefaultSelected(value: Boolean?) {
        this.defaultSelected = value
    }

    fun setAsDefault(value: Boolean) {
        (model as? AddPaymentMethodModel)?.paymentMethod?.let {
            it.default = value
        }
        this.notifyChange()
    }

    fun getSave(): Boolean? {
        // Unlike getDefaultSelected, this returns null rather than false when there is no payment
        // method.
        return (model as? AddPaymentMethodModel)?.paymentMethod?.remind
    }

    /**
     * Saving maps only to remind; the notify runs even when no payment method is present.
     */
    fun setSavePaymentMethod(value: Boolean) {
        (model as? AddPaymentMethodModel)?.paymentMethod?.let {
            it.remind = value
        }
        this.notifyChange()
    }

    fun setSave(value: Boolean?) {
        this.save = value
    }
}
