/*
 * Builds MyOrdersViewModel over GetOrdersUseCase, OrdersRepository and a PersonalAreaApi service
 * from ApiBuilder, all aimed at a local Backend, then polls the orders LiveData until it leaves
 * LOADING. One test checks the parsed orders field by field. Another renders MyOrderCardList with
 * the settled result and reads its texts from the Compose semantics tree. Two failure cases point
 * the view model at a stopped server or at a path that answers 404, and both expect ERROR with no
 * data.
 */
package com.velnero.features.personal_area.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velnero.features.personal_area.api.PersonalAreaApi
import com.velnero.features.personal_area.api.orders.GetOrdersUseCase
import com.velnero.features.personal_area.api.orders.MyOrder
import com.velnero.features.personal_area.api.orders.OrdersRepository
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.velnero.features.personal_area.ui.compose.organism.MyOrderCardList
import standin.backend.Backend
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.livedata.LiveDataResultStatusType
import tv.chili.services.utils.ApiBuilder
import tv.core.klimt.theme.AppTheme

/** My orders: MyOrdersViewModel reads the user's orders through GetOrdersUseCase, OrdersRepository and PersonalAreaApi. */
@RunWith(RobolectricTestRunner::class)
class MyOrdersViewModelTest {

    private val backend = Backend.start()

    @After
    fun stop() = backend.stop()

    /**
     * The base URL is a parameter so the failure tests can aim the same wiring at a dead address
     * or a bad path.
     */
    private fun viewModel(baseUrl: String): MyOrdersViewModel {
        val api = ApiBuilder.createService(baseUrl, PersonalAreaApi::class.java, OkHttpClient())
        return MyOrdersViewModel(GetOrdersUseCase(OrdersRepository(api)))
    }

    /** Runs the main looper until the view model's orders leave LOADING. */
    private fun settled(model: MyOrdersViewModel): LiveDataResult<List<MyOrder>?> {
        // Waits on the wall clock for up to 10 s, because the request goes over a real socket.
        // Idling the looper delivers the posted LiveData value. If time runs out, the result is
        // still LOADING, so the test fails on its status assertion instead of hanging.
        val until = System.currentTimeMillis() + 10_000
        while (model.getOrders().value.status == LiveDataResultStatusType.LOADING && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return model.getOrders().value
    }

    @Test
    fun ordersAreListedFromTheOrdersHistoryService() {
        val model = viewModel(backend.url)
        // Right after construction the status is already LOADING, which shows the view model
        // starts the request on its own.
        assertEquals(LiveDataResultStatusType.LOADING, model.getOrders().value.status)

        val result = settled(model)

        assertEquals(LiveDataResultStatusType.SUCCESS, result.status)
        val orders = result.data!!
        // The order of the ids follows the order of the service's answer.
        assertEquals(listOf("ord-1001", "ord-1002"), orders.map { it.id })
        val first = orders[0]
        assertEquals("DELIVERED", first.status)
        assertEquals("Zurich", first.address!!.city)
        assertEquals("Official match ball", first.items.single().title)
        assertEquals("Size 5", first.items.single().variants.single().variantOptionName)
        assertEquals("**** 4242", first.transactions!!.single().maskedPan)
        assertEquals(29.9f, first.items.single().price!!.price)
        assertEquals(true, orders[1].items.single().preorder)
        assertEquals(2, orders[1].items.single().quantity)
    }

    @Test
    fun theOrdersListShowsEachOrderWithItsItems() {
        val model = viewModel(backend.url)
        settled(model)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                // The composable gets the current LiveDataResult value, not the LiveData itself,
                // so settled must finish before setContent or the list would render LOADING.
                MyOrderCardList(orders = model.getOrders().value, onOrderDetailsClick = {}, onStartExploringClick = {})
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Searches the view tree depth first for the first view that is a RootForTest, the Compose
        // host, and returns null if there is none.
        fun find(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Collects every Text value in preorder. The unmerged tree is used so texts inside merged
        // cards still appear one by one.
        fun collect(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { collect(it) }
        val shown = collect(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

        // The failure message is the full list of shown texts. "2 × Home jersey" shows the second
        // order's quantity of 2 as a prefix.
        assertTrue(shown.toString(), shown.containsAll(listOf("ord-1001", "Official match ball", "ord-1002", "2 × Home jersey")))
        // The model holds "DELIVERED", but the screen shows a label followed by "Delivered", so
        // only the prefix and suffix are checked.
        assertTrue(shown.toString(), shown.any { it.startsWith("Order Status: ") && it.endsWith("Delivered") })
    }

    @Test
    fun anUnreachableServiceEndsInAnErrorWithoutOrders() {
        // The URL is read before stopping so the request goes to an address where nothing listens
        // any more.
        val url = backend.url
        backend.stop()

        val result = settled(viewModel(url))

        assertEquals(LiveDataResultStatusType.ERROR, result.status)
        assertNull(result.data)
        // An error result also carries a non-empty message.
        assertTrue(result.err!!.isNotEmpty())
    }

    @Test
    fun anErrorAnswerEndsInAnErrorWithoutOrders() {
        // The service answers 404 under this path.
        val result = settled(viewModel("${backend.url}missing/"))

        assertEquals(LiveDataResultStatusType.ERROR, result.status)
        assertNull(result.data)
    }
}
