/*
 * Builds CheckoutSummaryAdapter with a fixed cart and address and checks which row types it yields
 * for a refused status and for a paid one. Rows are read straight from itemCount and
 * getItemViewType, without a RecyclerView. For the refused case, a real header view is inflated
 * from the header layout, wrapped in its binding and filled through
 * SummaryHeaderViewHolder.setTextFromStatus, so title, description and icon visibility can be
 * checked.
 */
package tv.chili.android.genericmobile.checkout

import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ItemCheckoutSummaryHeaderBindingImpl
import tv.chili.billing.android.checkout.models.CheckoutAddress
import tv.chili.billing.android.checkout.models.CheckoutCartItem

/**
 * The checkout summary's rule: a refused order (REJECTED, what the billing stand-in answers for an unpaid one) shows
 * only its header, with the refusal and its reason, and the footer; a paid order lists its items and its address.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutSummaryAdapterTest {

    private val film = CheckoutCartItem(productId = "film", productOptionId = "film-est")
    private val poster = CheckoutCartItem(productId = "poster", productOptionId = "poster-a3")

    /**
     * Both cases share the same items, address and reason, so only the status differs between
     * them; the status is assigned last.
     */
    private fun summary(status: String) = CheckoutSummaryAdapter().apply {
        // The map groups occurrences by cart item, the film once and the poster twice, which gives
        // two purchase rows, not three.
        items = mapOf(film to listOf(film), poster to listOf(poster, poster))
        shippingAddress = CheckoutAddress(id = "home", name = "Home", firstLine = "1 Example Street")
        statusReason = "NOT_PAID"
        this.status = status
    }

    private fun CheckoutSummaryAdapter.rows() = (0 until itemCount).map { getItemViewType(it) }

    @Test
    fun `a refused order shows the refusal and no purchase list, a paid one its items and address`() {
        val refused = summary("REJECTED")
        assertEquals(listOf(CheckoutSummaryAdapter.HEADER_VIEW_HOLDER, CheckoutSummaryAdapter.FOOTER_VIEWHOLDER), refused.rows())

        // The application context gets an AppCompat theme before inflation so the header layout's
        // themed attributes resolve.
        val context = RuntimeEnvironment.getApplication().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat) }
        val header = ItemCheckoutSummaryHeaderBindingImpl(null,
            LayoutInflater.from(context).inflate(R.layout.item_checkout_summary_header, null, false))
        CheckoutSummaryAdapter.SummaryHeaderViewHolder(header).setTextFromStatus(refused.status, refused.statusReason)
        assertEquals(context.getString(R.string.checkout_summary_reject), header.title.text.toString())
        assertEquals("NOT_PAID", header.description.text.toString())
        assertEquals(View.GONE, header.checkoutCompleteIcon.visibility)

        val paid = summary("PAID")
        assertEquals(listOf(CheckoutSummaryAdapter.HEADER_VIEW_HOLDER, CheckoutSummaryAdapter.PURCHASE_LIST_HEADER_VIEWHOLDER,
            CheckoutSummaryAdapter.PURCHASE_LIST_VIEWHOLDER, CheckoutSummaryAdapter.PURCHASE_LIST_VIEWHOLDER,
            CheckoutSummaryAdapter.SHIPPING_ADDRESS_VIEWHOLDER, CheckoutSummaryAdapter.FOOTER_VIEWHOLDER), paid.rows())
        // Position 3 is the second purchase row (header 0, list header 1, film 2), so it carries
        // both poster occurrences.
        assertEquals(listOf(poster, poster), paid.getItem(3).occurrences)
    }
}
