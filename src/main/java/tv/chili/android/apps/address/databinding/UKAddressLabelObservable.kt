/*
 * Supplies UK address form labels. Each overridden property starts from the base class label
 * captured at construction, and its getter appends an asterisk. This set also covers the title and
 * state labels. The class is open for further overrides.
 */
package tv.chili.android.apps.address.databinding

import android.content.res.Resources

open class UKAddressLabelObservable(resources: Resources) : AddressLabelObservable(resources) {

    /**
     * The title label appears only in this variant, matching the titleName check in the UK
     * handler.
     */
    override var titleName: String = super.titleName
        get() = field + "*"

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

    override var state: String = super.state
        get() = field + "*"

    override var country: String = super.country
        get() = field + "*"

    override var phoneNumber: String = super.phoneNumber
        get() = field + "*"
}
