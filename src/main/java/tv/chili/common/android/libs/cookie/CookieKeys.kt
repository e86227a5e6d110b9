/*
 * Groups constant string keys in a companion object, so callers use them without an instance.
 */
package tv.chili.common.android.libs.cookie

class CookieKeys {

    companion object {

        const val PROMOCODE_INPUT_KEY = "promocode-input"

        const val SUPPLIER_NAME_KEY = "supplier-name"

        const val UTM_PARAMETER_KEY = "utm-parameter"

        const val GEOLOCATION_KEY = "geolocation"
    }
}
