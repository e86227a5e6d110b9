/*
 * Turns an optional AddressModel into display strings for data binding: recipient name, street
 * lines, zip with city, and an action label. Each getter rebuilds its value from model on every
 * read and ignores its backing field. Because of this, assigning model and calling notifyChange
 * refreshes all of them together.
 */
package tv.chili.android.apps.checkout.databinding

import android.content.Context
import androidx.databinding.BaseObservable
import tv.chili.android.apps.R
import tv.chili.userdata.android.address.AddressModel

class CheckoutAddressChoiceDialogItemObservable(
    private val context: Context?
) : BaseObservable() {

    /* -------------------------------- B-LAYER -------------------------------- */

    var recipientName: String? = ""
        get() {
            // A missing title, first name or last name becomes an empty string, and the title
            // carries its own trailing space; for example "Dr", "Ann" and "Lee" give "Dr Ann Lee".
            val titleName = if (model?.titleName != null) model?.titleName + " " else ""
            val firstName = if (model?.firstName != null) model?.firstName else ""
            val lastName = if (model?.lastName != null) model?.lastName else ""

            // The space between first and last name is always added, so a model with neither name
            // yields a single space.
            return titleName + firstName  + " " + lastName
        }

    var address: String? = ""
        get() {
            val firstLine = model?.firstLine
            // The second line is appended after ", " only when it is non-null; for example "Main
            // St 1" and "Flat 2" give "Main St 1, Flat 2".
            val secondLine = if (model?.secondLine != null) ", " + model?.secondLine else ""

            return firstLine + secondLine
        }

    var city: String? = ""
        get() {
            return ((model?.zip) + " " + (model?.city))
        }

    var addAddressTextLabel: String? = ""
        get() {
            // The add-address text is shown when a model is set, and the insert-new-address text
            // when it is not; both are null without a context.
            return if(isAddressAvailable()) {
                context?.resources?.getString(R.string.checkout_add_address_action_text)
            } else {
                context?.resources?.getString(R.string.checkout_insert_new_address_action_text)
            }
        }

    /* ----------------------------- DOWNWARD LAYER ----------------------------- */

    var model: AddressModel? = null
        set(value) {
            field = value
            // Notifies every bound property, since each derived getter depends on this field.
            this.notifyChange()
        }

    /* -------------------------------- A-LAYER --------------------------------- */

    fun isAddressAvailable() : Boolean {
        return model != null
    }

    fun getContext():Context? {
        return this.context
    }
}
