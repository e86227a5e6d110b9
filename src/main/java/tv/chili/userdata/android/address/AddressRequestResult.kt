/*
 * Mutable result holder: a success flag plus an optional error and address, both defaulting to
 * null.
 */
package tv.chili.userdata.android.address

data class AddressRequestResult(
    var success: Boolean,
    var error: Throwable? = null,
    var addressModel: AddressModel? = null
)
