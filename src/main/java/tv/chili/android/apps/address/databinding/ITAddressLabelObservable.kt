/*
 * Supplies Italian address form labels. Each overridden property starts from the base class label
 * captured at construction, and its getter appends an asterisk when read. Unlike the German and
 * Polish variants, the state label is marked too.
 */
package tv.chili.android.apps.address.databinding

import android.content.res.Resources

open class ITAddressLabelObservable(resources: Resources) : AddressLabelObservable(resources) {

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

    /**
     * State is overridden here, so its label also gains the asterisk; the class is open, so
     * subclasses can change this.
     */
    override var state: String = super.state
        get() = field + "*"

    override var country: String = super.country
        get() = field + "*"

    override var phoneNumber: String = super.phoneNumber
        get() = field + "*"
}
