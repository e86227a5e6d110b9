/*
 * Keeps a short history of searched rails in a DataStore and exposes it as a StateFlow. A
 * coroutine started at construction copies every stored change into historyItems. Writes through
 * saveRecentHistory and clearHistoryItem therefore reach observers only through that collector.
 */
package tv.chili.android.liveschedule

import androidx.datastore.core.DataStore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail

@Singleton
class LiveScheduleSearchRepositoryImpl @Inject constructor(
    private val dataStore: DataStore<LiveScheduleSearchHistoryPreference>
) : LiveScheduleSearchRepository {

    private val _historyItems = MutableStateFlow<List<Rail>>(emptyList())

    init {
        // This scope is never cancelled, so the collector lives as long as the singleton. Entries
        // are stored newest first, so reversing them exposes the oldest first.
        CoroutineScope(Dispatchers.IO).launch {
            dataStore.data.collect { preference ->
                _historyItems.value = preference.history.reversed()
            }
        }
    }

    override val historyItems: StateFlow<List<Rail>>
        get() = _historyItems

    override suspend fun saveRecentHistory(item: Rail) {
        // Any failure in the write is dropped, and the stored history stays as it was.
        runCatching {
            dataStore.updateData { preference ->
                if (preference.history.any { it.tagGroupId == with(Rail) { item.idForContents() } }) {
                    return@updateData preference
                }
                // Newest entry first, at most four entries kept
                val tempList = preference.history.toMutableList().apply {
                    add(0, item)
                }.take(4)
                preference.copy(tempList)
            }
        }
    }

    override suspend fun clearHistoryItem(index: Int?) {
        runCatching {
            dataStore.updateData { preference ->
                // A null index clears the whole history
                val tempList = preference.history.toMutableList().apply {
                    // The index counts in stored order, which is the reverse of historyItems. An
                    // out-of-range index throws, and runCatching swallows it, so nothing is saved.
                    val item = if (index != null) removeAt(index) else null
                    if (item == null) clear()
                }
                preference.copy(tempList)
            }
        }
    }
}
