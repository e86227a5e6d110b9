/*
 * Builds a CheckoutViewModel from CheckoutServicesModule's provider functions and checks what
 * syncTotal makes of a priced order and a list of rejected cart items. The use cases sit on one
 * Volley queue, two in-memory Room databases and an application context whose account and token
 * managers answer nothing. Each test reads the totals that syncTotal returns, and it also expects
 * the view model to keep the same value as its total property. JUnit makes a new instance for each
 * test, so every test gets its own queue and databases, and the after-hook releases them.
 */
package tv.chili.android.apps.checkout.viewmodel

import android.content.Context
import android.content.ContextWrapper
import androidx.room.Room
import com.android.volley.toolbox.Volley
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.android.apps.checkout.dagger.CheckoutServicesModule
import tv.chili.billing.android.checkout.models.CheckoutCartItem
import tv.chili.billing.android.checkout.models.CheckoutOrder
import tv.chili.billing.android.checkout.repository.CheckoutDatasource
import tv.chili.billing.android.dagger.modules.PaymentMethodModule
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase
import tv.chili.common.android.libs.cookie.CookieDataSource
import tv.chili.common.android.libs.cookie.CookieDatabase
import tv.chili.common.android.libs.models.PriceModel
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.userdata.android.address.AddressesDatasource
import tv.chili.userdata.android.database.UserDataDatabase

/**
 * The checkout view model built the way its services module builds its use cases: the totals row it makes of an
 * order the server priced.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelTest {

    /** The app as the data sources see it: nobody signed in, no access token. */
    private class SignedOutApp(base: Context) : ContextWrapper(base), CoreApplicationInterface by signedOut()

    /**
     * The data sources take this context and read the access-token manager from it
     * (CheckoutDatasource is handed context.chiliAccessTokenManager directly). The delegate
     * answers only that getter and the account-manager one.
     */
    private val context = SignedOutApp(RuntimeEnvironment.getApplication())
    private val queue = Volley.newRequestQueue(context)
    /**
     * In-memory databases are gone once closed, so nothing carries over between tests.
     * allowMainThreadQueries lets Room run queries on the test thread, which Robolectric runs as
     * the main thread.
     */
    private val userData = Room.inMemoryDatabaseBuilder(context, UserDataDatabase::class.java).allowMainThreadQueries().build()
    private val cookies = Room.inMemoryDatabaseBuilder(context, CookieDatabase::class.java).allowMainThreadQueries().build()

    /**
     * with(CheckoutServicesModule) lets the provider functions be called without qualifying them.
     * One CheckoutDatasource feeds all five checkout use cases. The arguments are positional, so
     * their order must match the constructor's parameter list.
     */
    private val viewModel = with(CheckoutServicesModule) {
        val checkout = CheckoutDatasource(context, queue, context.chiliAccessTokenManager)
        val promocodes = providePromocodesRepository(queue, context)
        /**
         * Dispatchers.Unconfined runs started coroutines at once on the calling thread until their
         * first suspension.
         */
        CheckoutViewModel(
            Dispatchers.Main, Dispatchers.Unconfined,
            provideGetAddressesUseCase(AddressesDatasource(userData.addressesDao()), provideAddressesNetworkRepository(queue, context)),
            provideGetAllGiftCardUseCase(PaymentMethodModule().providePaymentMethodRepository(queue, context)),
            provideGetCheckoutUseCase(checkout), provideUpdateCheckoutUseCase(checkout),
            provideCreateCheckoutFromOrderUseCase(checkout), provideCheckoutStatusUseCase(checkout),
            providePatchCheckoutUseCase(checkout), provideCalculateAmountUseCase(),
            provideCheckoutAddressConversionUseCase(), provideAddressConversionUseCase(),
            provideGetSinglePromotionUseCase(promocodes),
            provideValidateMobileCustomerNumberUseCase(provideCustomerRepository(queue, context)),
            provideGetPaymentMethodsCoroutine(), GetUtmParameterUseCase(CookieDataSource(cookies.cookieDao())),
        )
    }

    @After
    fun close() {
        // Stopping the queue ends its network and cache threads. The databases are closed after it
        // so that no request still in flight can reach a closed store.
        queue.stop()
        userData.close()
        cookies.close()
    }

    /**
     * Only the product id and title matter to these tests; every other field keeps its default.
     */
    private fun item(productId: String, title: String) = CheckoutCartItem(productId = productId, title = title)

    @Test
    fun theTotalsRowCountsTheItemsAndNamesEachRejectedTitleOnce() {
        val order = CheckoutOrder(
            items = listOf(item("p1", "Final"), item("p2", "Goals")),
            shippingItem = item("ship", "Courier"),
            price = PriceModel(12.5f, currency = "EUR"),
            promotion = "WELCOME10",
        )
        // p1 twice (one product), p4 under p1's title, p3: two titles.
        val rejected = listOf(item("p1", "Final"), item("p1", "Final"), item("p4", "Final"), item("p3", "Doc"))

        // The rejected list has four entries over three product ids. The expected titles are
        // "Final" and "Doc": a repeated title is named once, in the order it first appears,
        // whatever product carries it.
        val total = viewModel.syncTotal(order, rejected)

        // Two is the count of order.items, so the shipping item and the rejected entries do not
        // add to it.
        assertEquals(2, total.numItems)
        assertEquals(PriceModel(12.5f, currency = "EUR"), total.total)
        assertEquals("WELCOME10", total.promocodeName)
        assertEquals(listOf("Final", "Doc"), total.rejectedItems)
        assertTrue(total.hasShippings)
        // The returned totals must also be stored on the view model.
        assertEquals(total, viewModel.total)
    }

    @Test
    fun anUnpricedOrderWithoutShippingOrRejectionsTotalsZero() {
        // A default CheckoutOrder has no price, no shipping item and no promotion.
        val total = viewModel.syncTotal(CheckoutOrder(items = listOf(item("p1", "Final"))), emptyList())

        assertEquals(PriceModel(), total.total)
        // An empty rejection list gives null here, not an empty list.
        assertNull(total.rejectedItems)
        assertFalse(total.hasShippings)
    }

    companion object {
        private fun signedOut(): CoreApplicationInterface {
            // Every call on these two proxies returns null, which is how "nobody signed in, no
            // access token" is modelled.
            val noAccount = Proxy.newProxyInstance(ChiliAccountManager::class.java.classLoader, arrayOf(ChiliAccountManager::class.java)) { _, _, _ -> null }
            val noToken = Proxy.newProxyInstance(ChiliAccessTokenManager::class.java.classLoader, arrayOf(ChiliAccessTokenManager::class.java)) { _, _, _ -> null }
            // Only the two manager getters are answered. Any other call throws
            // UnsupportedOperationException with the method's name, so a new dependency on the
            // application interface shows up as a failing test.
            return Proxy.newProxyInstance(CoreApplicationInterface::class.java.classLoader, arrayOf(CoreApplicationInterface::class.java)) { _, method, _ ->
                when (method.name) {
                    "getChiliAccountManager" -> noAccount
                    "getChiliAccessTokenManager" -> noToken
                    else -> throw UnsupportedOperationException(method.name)
                }
            } as CoreApplicationInterface
        }
    }
}
