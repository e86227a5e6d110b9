/*
 * Holds the address form's label texts, each read from string resources once, when the object is
 * built. The values are plain open properties, so a subclass can override any label.
 */
package tv.chili.android.apps.address.databinding

import android.content.res.Resources
import androidx.databinding.BaseObservable
import tv.chili.android.apps.R

/**
 * Every label resolves through the Resources passed in, so labels follow whatever locale that
 * object was built for.
 */
open class AddressLabelObservable(val resources: Resources) : BaseObservable() {
    open var titleName: String = resources.getString(R.string.address_title_name)

    open var name: String = resources.getString(R.string.address_name)

    open var firstName: String = resources.getString(R.string.address_first_name)

    open var secondName: String = resources.getString(R.string.address_last_name)

    open var addressName1: String = resources.getString(R.string.address_address1)

    open var addressName2: String = resources.getString(R.string.address_address2)

    open var careOf: String = resources.getString(R.string.care_of_acronym)

    open var zip: String = resources.getString(R.string.address_zip_code)

    open var city: String = resources.getString(R.string.address_city)

    open var state: String = resources.getString(R.string.address_state)

    open var country: String = resources.getString(R.string.address_country)

    open var notes: String = resources.getString(R.string.address_notes)

    open var phoneNumber: String = resources.getString(R.string.address_phone)
}
