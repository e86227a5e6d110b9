/*
 * Shows a horizontally scrolling row of quick-filter chips spaced 8 dp apart, highlights the chip
 * at the selected index and passes the index and value of a clicked chip to onFilterClick. Entries
 * without text are skipped but still use up an index, so indexes count every list entry.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import tv.core.klimt.ui.compose.atoms.QuickFilter

@Composable
fun QuickFilterList(
    modifier: Modifier = Modifier,
    list: List<QuickFilterEntity>,
    selected: Int? = null,
    onFilterClick: (Int,String) -> Unit = {_,_ ->},

) {
    val state = rememberLazyListState()
    val scope = rememberCoroutineScope()

    LazyRow(
        modifier = modifier,
        state = state,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {

        itemsIndexed(
            items = list
        ) { index, qf ->
            qf.text?.let {
                // A null selected index leaves every chip unselected.
                val isSelected = if (selected != null)
                        index == selected else false
                // Clicking a chip whose value is null does nothing.
                QuickFilter(
                    text = it,
                    selected = isSelected,
                    onClick = {
                        qf.value?.let { onFilterClick(index, it) }
                    }
                )
            }
        }
        // Bring the selected filter into view
        scope.launch {
            selected?.let {
                // A negative index is ignored. The -80 pixel offset stops the scroll short, so the
                // chip sits a little in from the row's start.
                if(it >= 0) state.animateScrollToItem(it, -80)
            }
        }
    }
}
