/*
 * Binds a UK address built on an AddressObservable for "GB". Zip edits go into newModel, and an
 * optional listener is told when the zip length crosses five characters.
 */
package tv.chili.android.apps.address.databinding

import org.apache.commons.lang3.StringUtils
import android.content.Context

class UKAddressObservable(val context: Context) : AddressObservable("GB") {
    var listener: Listener? = null

    override var zip: String?
        get() {
        // Reads from model, not from newModel, and returns null when there is no model or its zip
        // is blank.
        return if (model != null && StringUtils.isNotBlank(model!!.zip)) model!!.zip else null

    }

    set(value) {
        newModel.zip = value ?: ""

        listener?.let {
            // For example, going from "AB123" to "AB1234" calls onZipCodeLimitPassed, and deleting
            // back to five characters calls onZipCodeLimitCanceled. A zip shorter than five calls
            // neither.
            if (newModel.zip.length > 5) {
                it.onZipCodeLimitPassed(newModel.zip)
            } else if (newModel.zip.length == 5) {
                it.onZipCodeLimitCanceled()
            }
        }
    }

    interface Listener {
        fun onZipCodeLimitPassed(zipCode: String)
        fun onZipCodeLimitCanceled()
    }
}
