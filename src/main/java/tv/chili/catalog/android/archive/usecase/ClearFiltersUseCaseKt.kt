/*
 * Replaces the list stored under one key with copies of its filters marked unselected. A missing
 * key leaves the map unchanged.
 */
package tv.chili.catalog.android.archive.usecase

import tv.core.klimt.entities.FilterEntity

internal fun clearValues(mutableMap: MutableMap<String, List<FilterEntity>>, key: String) {
    val listToClear = mutableMap[key]?.toMutableList()
    listToClear?.let { list ->
        list.forEachIndexed { index, filter ->
            val newFilter = filter.copy()
            newFilter.selected = false
            // Writes into the copied list, so the list that was stored before is not modified.
            list[index] = newFilter
        }
        mutableMap[key] = list
    }
}
