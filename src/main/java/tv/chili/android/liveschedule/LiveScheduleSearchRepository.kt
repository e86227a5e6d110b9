/*
 * Exposes search history as an observable Rail list, with adding an item and clearing by index.
 */
package tv.chili.android.liveschedule

import kotlinx.coroutines.flow.StateFlow
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail

interface LiveScheduleSearchRepository {
    val historyItems: StateFlow<List<Rail>>
    suspend fun saveRecentHistory(item: Rail)
    suspend fun clearHistoryItem(index: Int?)
}
