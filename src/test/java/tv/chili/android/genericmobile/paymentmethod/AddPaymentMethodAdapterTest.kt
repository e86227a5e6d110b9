package tv.chili.android.genericmobile.paymentmethod

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.android.genericmobile.R
import tv.chili.billing.android.models.wallet.PaymentMethod

/**
 * The payment method list: the saved methods come first under their header with the current one marked, then the
 * methods that can be added; with nothing saved and no current method there is no saved header.
 */
@RunWith(RobolectricTestRunner::class)
class AddPaymentMethodAdapterTest {

    private fun method(id: String) = PaymentMethod().apply { setId(id) }

    private fun AddPaymentMethodAdapter.rows() = (0 until itemCount).map {
        when (val e = getItem(it)) {
            is AddPaymentMethodAdapter.SavedPaymentMethod -> e.paymentMethod.id + if (e.selected) "*" else ""
            else -> e
        }
    }

    @Test
    fun `saved methods come first with the current one marked, then the ones to add`() {
        val adapter = AddPaymentMethodAdapter("IT")
        adapter.paymentMethods = listOf("CREDIT_CARD", "PAYPAL")
        assertEquals(listOf(R.string.checkout_add_payment_new_payment, "CREDIT_CARD", "PAYPAL"), adapter.rows())

        adapter.preapprovalPaymentMethod = listOf(method("pm-card"), method("pm-paypal"))
        adapter.currentPaymentMethod = method("pm-paypal")
        assertEquals(listOf(R.string.checkout_add_payment_saved_payment, "pm-card", "pm-paypal*",
            R.string.checkout_add_payment_new_payment, "CREDIT_CARD", "PAYPAL"), adapter.rows())
        assertEquals(listOf(AddPaymentMethodAdapter.HEADER_VIEW_TYPE, AddPaymentMethodAdapter.PRE_APPROVAL_METHOD,
            AddPaymentMethodAdapter.PRE_APPROVAL_METHOD, AddPaymentMethodAdapter.HEADER_VIEW_TYPE,
            AddPaymentMethodAdapter.PAYMENT_METHOD_VIEW, AddPaymentMethodAdapter.PAYMENT_METHOD_VIEW),
            (0 until adapter.itemCount).map(adapter::getItemViewType))
    }
}
