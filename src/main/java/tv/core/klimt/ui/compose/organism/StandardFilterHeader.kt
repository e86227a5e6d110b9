/*
 * Shows an optional title above a horizontally scrolling row of removable filter chips on the
 * theme background, and passes each chip's removal back through the caller's callback.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import tv.core.klimt.entities.FilterEntity
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.RemovableChip

/**
 * Holds no state, so the caller owns the filters and must drop the removed entity itself; with the
 * default no-op callback, chips never disappear.
 */
@Composable
fun StandardFilterHeader(
    modifier: Modifier = Modifier,
    filters: PersistentList<FilterEntity> = persistentListOf(),
    title: String? = null,
    onRemoveFilter: (FilterEntity) -> Unit = {}
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title emits nothing, but an empty string still emits an empty Text.
        if (title != null) {
            Text(
                text = title,
                color = KlimtTheme.colors.text300,
                style = KlimtTheme.textStyle.subhead
            )
        }

        // The spacer and row are skipped together, so a title-only header has no trailing gap.
        if (filters.isNotEmpty()) {
            // Padding on an empty Spacer yields a 16dp gap, which stays even when the title is
            // null.
            Spacer(modifier = Modifier.padding(top = 16.dp))

            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // No key is given, so items are identified by position.
                items(filters) { filter ->
                    RemovableChip(entity = filter, onRemove = onRemoveFilter)
                }

            }
        }
    }
}
