/*
 * Renders a library's chips as a horizontal, lazily built row, labelling each chip "value (count)"
 * and highlighting the one whose value equals `selected`. Focus is handled as a group: one
 * remembered requester is attached to the first chip and handed to the focus restorer. Reaching a
 * chip by focus, not pressing it, is what invokes `onClick`. A preview renders the row inside the
 * app theme from sample library data.
 */
package com.velnero.features.personal_area.ui.compose.molecules

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velnero.features.personal_area.ui.compose.preview.LibraryModelPreview

import tv.chili.catalog.android.services.retrofit.models.LibraryModel
import tv.chili.catalog.android.services.retrofit.models.LibraryModelChip
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.ui.compose.atoms.Chip
import tv.core.klimt.ui.compose.utils.ifElse

@Composable
fun LibraryChipRow(
    modifier: Modifier = Modifier,
    chips: List<LibraryModelChip>,
    selected: String? = null,
    onClick: (LibraryModelChip) -> Unit = {},
) {
    // Remembered so the same requester survives recomposition, since both the restorer and the
    // first chip must refer to one instance.
    val requester = remember { FocusRequester() }
    LazyRow(
        // When the row regains focus, it goes to the first chip.
        modifier = modifier
            .padding(8.dp)
            .focusGroup()
            .focusRestorer { requester },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The index condition `i == 0` attaches the requester to the first chip only.
        itemsIndexed(chips) { i, item ->
            val focusModifier = Modifier.ifElse(
                i == 0,
                ifTrue = Modifier.focusRequester(requester)
            )
            // Because `onFocus` calls `onClick`, moving focus across the row fires the callback
            // once for each chip passed.
            Chip(
                modifier = focusModifier,
                text = "${item.value} (${item.count})",
                selected = selected == item.value,
                onFocus = { onClick(item) }
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun LibraryChipRowPreview(@PreviewParameter(LibraryModelPreview::class) item: LibraryModel) {
    AppTheme {
        // When `chips` is null the theme renders with no row.
        item.chips?.let { chips -> LibraryChipRow(chips = chips) }
    }
}
