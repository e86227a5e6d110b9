/*
 * Drives AnalyticsViewPromotionHandler through addItem calls and waits on its exposed job after
 * each round. It checks that adding an item that was already sent does not cancel the send that a
 * new item left pending.
 */
package tv.chili.common.android.libs.analytics

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.common.android.libs.analytics.models.BaseItem
import tv.chili.common.android.libs.analytics.models.ViewPromotionParams
import tv.chili.common.android.libs.analytics.types.ScreenType

@RunWith(RobolectricTestRunner::class)
class AnalyticsViewPromotionHandlerTest {

    private fun item(id: String, position: Int) = BaseItem(itemId = id, name = id, position = position)

    @Test
    fun anAlreadySentItemLeavesThePendingSendInPlace() {
        val handler = AnalyticsViewPromotionHandler(
            viewPromotionParams = ViewPromotionParams("c", "s", "p", "n", 0, screenType = ScreenType.Other)
        )
        handler.addItem(item("a", 0))
        // The first join lets the send for item a finish, so a counts as already sent when it is
        // added again below.
        runBlocking { handler.job!!.join() }

        handler.addItem(item("b", 1))
        handler.addItem(item("a", 0))
        runBlocking { handler.job!!.join() }

        // The job read here is the one left after adding b and then a again; it must have
        // completed rather than been cancelled.
        assertFalse(handler.job!!.isCancelled)
    }
}
