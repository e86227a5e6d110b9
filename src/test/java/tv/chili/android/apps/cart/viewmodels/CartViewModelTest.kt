/*
 * Builds CartViewModel over an in-memory Room UserDataDatabase, a Volley request queue and a
 * CheckoutDatasource whose token manager refuses every token, then sets selectedCartItems and
 * calls syncTotal. The subtotal adds each item's final price, the discounted one where set: 3 + 4
 * = 7. The first item's currency names the cart even though the second is in USD. With no
 * shipping, total equals subtotal. syncTotal also stores its result in viewModel.total, and an
 * empty selection returns the previous totals object unchanged.
 */
package tv.chili.android.apps.cart.viewmodels

import android.accounts.AccountManager
import androidx.room.Room
import com.android.volley.toolbox.Volley
import org.joda.time.format.ISODateTimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.billing.android.checkout.repository.CheckoutDatasource
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.exceptions.ChiliAuthenticationException
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.user.ChiliAccountManagerImpl
import tv.chili.userdata.android.cart.CartDatasource
import tv.chili.userdata.android.cart.CartItem
import tv.chili.userdata.android.cart.CartItemWithVariants
import tv.chili.userdata.android.database.UserDataDatabase
import tv.chili.userdata.android.shippings.ShippingsDatasource

/**
 * The cart view model over the user-data cart and shippings stores and the billing checkout
 * data source: the totals it computes for the items the user selected.
 */
@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {

    /** No one is signed in: every token request is refused. */
    private class SignedOut : ChiliAccessTokenManager {
        /**
         * Each token call throws ChiliAuthenticationException, so a checkout step that needs a
         * token cannot proceed.
         */
        override fun getAccessToken(invalidate: Boolean): String = throw ChiliAuthenticationException("signed out")
        override fun invalidateAccessToken(accessToken: String?) {}
        override fun getRefreshToken(invalidate: Boolean): String = throw ChiliAuthenticationException("signed out")
        override fun invalidateRefreshToken(refreshToken: String?) {}
        override fun refreshAccessToken(refreshToken: String?, forced: Boolean) = throw ChiliAuthenticationException("signed out")
        override fun getCustomAccountData(key: String?): String? = null
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Room refuses queries on the main thread unless this is allowed, and Robolectric tests run
     * there.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, UserDataDatabase::class.java).allowMainThreadQueries().build()
    private val queue = Volley.newRequestQueue(context)
    private val viewModel = CartViewModel(
        CartDatasource(database.checkoutDao()),
        ShippingsDatasource(database.shippingsDao()),
        CheckoutDatasource(context, queue, SignedOut()),
        queue,
        ChiliAccountManagerImpl(AccountManager.get(context), "tv.chili.test", "access", "refresh", ArrayList(), ISODateTimeFormat.date()),
    )

    @After
    fun close() {
        // The queue is stopped before the database is closed, both after every test.
        queue.stop()
        database.close()
    }

    /**
     * Builds a cart entry that holds only an id and a price.
     */
    private fun item(id: String, price: PriceModel) = CartItemWithVariants(CartItem(id = id, price = price))

    @Test
    fun totalsAddTheSelectedItemsAtTheirFinalPricesWithoutShipping() {
        viewModel.selectedCartItems = listOf(
            item("a", PriceModel(price = 5f, discountedPrice = 3f, currency = "EUR")),
            item("b", PriceModel(price = 4f, currency = "USD")),
        )

        val total = viewModel.syncTotal()

        assertEquals(2, total.numItems)
        // Item a counts at its discounted 3, not 5, and item b at 4, so the sum is 7.
        assertEquals(7f, total.subTotal, 0.0001f)
        assertEquals(7f, total.total, 0.0001f)
        // The first item's currency names the whole cart.
        assertEquals("EUR", total.currency)
        assertFalse(total.hasShippings)
        assertSame(total, viewModel.total)
    }

    @Test
    fun anEmptySelectionKeepsTheLastTotals() {
        viewModel.selectedCartItems = listOf(item("a", PriceModel(price = 10f, currency = "EUR")))
        val first = viewModel.syncTotal()

        viewModel.selectedCartItems = emptyList()

        // Same instance: an empty selection does not recompute, so the earlier total of 10 stays.
        assertSame(first, viewModel.syncTotal())
        assertEquals(10f, viewModel.syncTotal().total, 0.0001f)
    }
}
