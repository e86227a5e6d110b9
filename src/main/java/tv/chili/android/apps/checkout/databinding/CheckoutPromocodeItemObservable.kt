/*
 * Presents an optional PromocodeModel to data binding as a name, a short description, an action
 * label and two visibility flags. Each of these reads model on every access. The model setter
 * calls notifyChange so they all refresh together.
 */
package tv.chili.android.apps.checkout.databinding

import android.content.Context
import androidx.databinding.BaseObservable
import tv.chili.android.apps.R
import tv.chili.billing.android.promocodes.PromocodeModel

class CheckoutPromocodeItemObservable(
    private val context: Context?
) : BaseObservable() {

    /* -------------------------------- B-LAYER -------------------------------- */

    var name: String? = ""
        get() {
            // Without a model, the no-selection text is shown in place of a name.
            return if(model != null) model?.name else context?.getString(R.string.checkout_promocode_no_selection_in_card)
        }

    var description: String? = ""
        get() {
            return model?.shortDescription
        }

    var addPromocodeTextLabel: String? = ""
        get() {
            return if(model != null) {
                // The add-or-edit text is shown once a code is chosen, and the plain add text
                // before that.
                context?.resources?.getString(R.string.checkout_promocode_add_or_edit_action_text)
            } else {
                context?.resources?.getString(R.string.checkout_promocode_add_action_text)
            }
        }

    /* ----------------------------- DOWNWARD LAYER ----------------------------- */

    var model: PromocodeModel? = null
        set(value) {
            field = value
            this.notifyChange()
        }

    /* -------------------------------- A-LAYER --------------------------------- */

    fun getContext():Context? {
        return this.context
    }

    fun isShowcaseAvailable() : Boolean {
        // A null model or a null or blank catalogRedirectId makes isNullOrBlank true, so this
        // returns false.
        return model?.catalogRedirectId.isNullOrBlank().not()
    }

    fun isDescriptionAvailable() : Boolean {
        // Returns false for a null model or a null or blank description, matching what the
        // description getter would return.
        return model?.shortDescription.isNullOrBlank().not()
    }
}
