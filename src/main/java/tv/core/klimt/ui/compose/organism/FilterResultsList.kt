/*
 * Fills a lazy list with one checkbox row per filter, showing its title, count and selection, and
 * reporting the filter's id on toggle.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import tv.core.klimt.entities.FilterEntity
import tv.core.klimt.ui.compose.molecules.CheckboxText

class FilterResultsList(
    private val searchResult: List<FilterEntity>?,
    private val onFilterSelected: (filterId: Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null result list renders no rows.
        val items = searchResult.orEmpty()
        // Rows are keyed by filter id, so ids must be unique: the lazy list rejects duplicate
        // keys.
        scope.items(
            count = items.size,
            key = { items[it].id },
        ) { index ->
            val filter = items[index]
            CheckboxText(
                modifier = Modifier.semantics {
                    testTag = "archive_filter_checkbox"
                },
                text = filter.title,
                count = filter.contentsCount,
                checked = filter.selected,
                onCheckedChange = { onFilterSelected(filter.id) },
            )
        }
    }
}
