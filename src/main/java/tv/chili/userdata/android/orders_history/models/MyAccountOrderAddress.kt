/*
 * Holds an order's delivery address; non-null fields default to empty strings, so a missing value
 * reads as empty rather than null.
 */
package tv.chili.userdata.android.orders_history.models

data class MyAccountOrderAddress(
    val lastName: String = "",
    val notes: String? = null,
    val firstLine: String = "",
    val careOf: String? = null,
    val secondLine: String? = null,
    val city: String = "",
    val name: String = "",
    val zipCode: String = "",
    val state: String? = null,
    val country: String = "",
    val phoneNumber: String? = null,
    val title: String? = null,
    val firstName: String = ""
)
