package tv.chili.android.apps.checkout.databinding

import android.content.Context
import androidx.databinding.BaseObservable
import tv.chili.android.apps.R
import tv.chili.billing.android.checkout.models.CheckoutAddress
import org.apache.commons.lang3.StringUtils

/**
 * Same shape as the choice-dialog item, but over a CheckoutAddress, and with title handling that
 * depends on StringUtils.
 */
class CheckoutAddressItemObservable(
    private val context: Context?
) : BaseObservable() {

    /* -------------------------------- B-LAYER -------------------------------- */

    var recipientName: String? = ""
        get() {
            // The title contributes "<title> " only when StringUtils.isNotBlank accepts it.
            // When the title is null or rejected, the name starts with the first name.
            val titleName = model?.titleName?.let { if (StringUtils.isNotBlank(it)) it + " " else "" } ?: ""
            return titleName + model?.firstName + " " + model?.lastName
        }

    var address: String? = ""
        get() {
            return model?.firstLine + if (model?.secondLine != null) ", " + model?.secondLine else ""
        }

    var city: String? = ""
        get() {
            return ((model?.zip) + " " + (model?.city))
        }

    var addAddressTextLabel: String? = ""
        get() {
            return if(isAddressAvailable()) {
                context?.resources?.getString(R.string.checkout_add_address_action_text)
            } else {
                context?.resources?.getString(R.string.checkout_insert_new_address_action_text)
            }
        }

    /* -------------------------------- A-LAYER --------------------------------- */

    fun isAddressAvailable() : Boolean {
        return model != null
    }

    fun getContext():Context? {
        return this.context
    }

    /* ----------------------------- DOWNWARD LAYER ----------------------------- */

    var model: CheckoutAddress? = null
        set(value) {
            // A single notifyChange covers all bound properties, because every derived getter
            // reads model.
            field = value
            this.notifyChange()
        }
}
