/*
 * Records one payment toward an order; amount defaults to 0f but may still be null.
 */
package tv.chili.userdata.android.orders_history.models

class MyAccountTransactionModel(
    val id: String? = null,
    val paymentMethodName: String? = null,
    val paymentMethodId: String? = null,
    val paymentMethodType: String? = null,
    val amount: Float? = 0f,
    val currency: String? = null
)
