/*
 * Batches promotion impressions and reports them as one view-promotion event through
 * AnalyticsEvents on the IO dispatcher. Each addItem call cancels the pending job and starts a new
 * one-second wait, so items added less than a second apart go out together once additions stop.
 * Pending items are kept by position and then moved into a sent map, which is what stops an itemId
 * from being reported twice.
 */
package tv.chili.common.android.libs.analytics

import androidx.collection.ArrayMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.chili.common.android.libs.analytics.models.BaseItem
import tv.chili.common.android.libs.analytics.models.ViewPromotionParams
import kotlin.coroutines.CoroutineContext

class AnalyticsViewPromotionHandler(
    private val analyticsEvents: AnalyticsEvents? = null,
    private val viewPromotionParams: ViewPromotionParams? = null,
) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private var promoList: ArrayMap<Int, BaseItem> = ArrayMap()
    private val sentItems: ArrayMap<Int, BaseItem> = ArrayMap()

    var job: Job? = null

    fun addItem(item: BaseItem) {
        // An item whose itemId was already sent is never queued again, and leaves the pending send
        // as it is.
        if (sentItems.isNotEmpty()) for (i in sentItems) if (i.value.itemId == item.itemId) return
        job?.cancel()
        // Keyed by position, so a later item at the same position replaces the earlier one before
        // sending.
        promoList[item.position] = item
        launchJob()
    }

    private fun launchJob() {
        // Without params no job runs, so queued items stay pending and are never sent or cleared.
        viewPromotionParams ?: return

        job = launch {
            // Items added within this window are sent together in one event
            delay(1000)

            if (promoList.isNotEmpty()) {
                analyticsEvents?.let {
                    // Currency falls back to the first pending item's currency when the params
                    // give none.
                    it.traceViewPromotionEvent(
                        viewPromotionParams.creativeName,
                        viewPromotionParams.creativeSlot,
                        viewPromotionParams.promotionId,
                        viewPromotionParams.promotionName,
                        viewPromotionParams.position,
                        promoList.map { map -> map.value },
                        viewPromotionParams.currency ?: promoList.values.firstOrNull()?.currency,
                        viewPromotionParams.screenName,
                        viewPromotionParams.screenType,
                        viewPromotionParams.screenType2,
                        viewPromotionParams.screenType3
                    )
                }
                // Items count as sent even when analyticsEvents is null, so they are not reported
                // later either.
                sentItems.putAll(promoList as Map<Int, BaseItem>)
                promoList.clear()
            }
        }
    }
}
