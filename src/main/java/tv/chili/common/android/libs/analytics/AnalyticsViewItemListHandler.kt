/*
 * Batches the list items that become visible and reports them as one view-item-list analytics
 * event. addItem stores each new item by position and restarts a one-second timer on the IO
 * dispatcher; when it ends, launchJob sends all queued items with the list parameters and moves
 * them into the sent map, which later addItem calls check by item id.
 */
package tv.chili.common.android.libs.analytics

import androidx.collection.ArrayMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.chili.common.android.libs.analytics.models.BaseItem
import tv.chili.common.android.libs.analytics.models.ViewItemListParams

/**
 * Collects the items of a list as they are shown and sends them as one view-item-list event, in
 * the way AnalyticsViewPromotionHandler sends promotions: an item already sent is not queued
 * again, and items shown within one second of each other go out together.
 */
class AnalyticsViewItemListHandler(
    private val analyticsEvents: AnalyticsEvents? = null,
    private val viewItemListParams: ViewItemListParams? = null,
) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private var itemList: ArrayMap<Int, BaseItem> = ArrayMap()
    private val sentItems: ArrayMap<Int, BaseItem> = ArrayMap()

    var job: Job? = null

    /**
     * An item whose id is already in sentItems is dropped; an item at a position already queued
     * replaces the one stored there.
     */
    fun addItem(item: BaseItem) {
        job?.cancel()
        if (sentItems.isNotEmpty()) for (i in sentItems) if (i.value.itemId == item.itemId) return
        itemList[item.position] = item
        launchJob()
    }

    private fun launchJob() {
        // Without list parameters no job starts, so queued items are never sent.
        viewItemListParams ?: return

        job = launch {
            // Example: items added at 0, 300 and 600 ms go out together at about 1600 ms, since
            // each new item cancels the earlier wait.
            delay(1000)

            if (itemList.isNotEmpty()) {
                analyticsEvents?.traceViewItemListEvent(
                    itemListId = viewItemListParams.itemListId,
                    itemListName = viewItemListParams.itemListName,
                    position = viewItemListParams.position,
                    type = viewItemListParams.type,
                    screenName = viewItemListParams.screenName,
                    screenType = viewItemListParams.screenType,
                    screenType2 = viewItemListParams.screenType2,
                    screenType3 = viewItemListParams.screenType3,
                    filterTags = viewItemListParams.filterTags,
                    filterApplied = viewItemListParams.filterApplied,
                    items = itemList.map { it.value },
                )
                // The cast picks the Map overload of putAll.
                sentItems.putAll(itemList as Map<Int, BaseItem>)
                itemList.clear()
            }
        }
    }
}
