/*
 * Supplies German address form labels. Each overridden property copies the base class label when
 * the object is built, and its getter appends an asterisk, so a base label "City" reads back as
 * "City*". State keeps the base class label.
 */
package tv.chili.android.apps.address.databinding

import android.content.res.Resources

class DEAddressLabelObservable(resources: Resources) : AddressLabelObservable(resources) {

    /**
     * Setting a label stores it as given, and the asterisk is added on every read, so writing a
     * value that was read back gives two asterisks.
     */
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
