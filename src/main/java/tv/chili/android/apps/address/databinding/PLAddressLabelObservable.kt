package tv.chili.android.apps.address.databinding

import android.content.res.Resources

/**
 * Same as the DE labels. The getters add "*" and the setters store the raw text.
 */
class PLAddressLabelObservable(resources: Resources) : AddressLabelObservable(resources) {

    override var name: String = super.name
        get() = field + "*"

    override var firstName: String = super.firstName
        get() = field + "*"

    override var secondName: String = super.secondName
        get() = field + "*"

    override var addressName1: String = super.addressName1
        get() = field + "*"

    override var zip: String = super.zip
        get() = field + "*"

    override var city: String = super.city
        get() = field + "*"

    override var country: String = super.country
        get() = field + "*"

    override var phoneNumber: String = super.phoneNumber
        get() = field + "*"
}
