/*
 * Renders a catalogue header with two parts: a results label row with a layout toggle on top, and
 * below it either the selected-filter header or the quick-filter list, depending on showFilters.
 * The caller owns all state. This composable only reads selectedFilters, layoutType, count and
 * showFilters, and reports taps through onFilterClick, onQuickFilterClick and onLayoutChange, so
 * the screen changes only after the caller passes back new values. LayoutSelectorIcons draws the
 * two layout icons for the current type, and a preview composes the header with sample data.
 */
package tv.chili.android.genericmobile.archive.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.archive.CatalogueLayoutType
import tv.chili.catalog.android.archive.CatalogueLayoutType.CARDS
import tv.chili.catalog.android.archive.CatalogueLayoutType.DETAILS_LIST
import tv.core.klimt.entities.FilterEntity
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.ui.compose.atoms.Icon
import tv.core.klimt.ui.compose.organism.QuickFilterEntity
import tv.core.klimt.ui.compose.organism.QuickFilterList
import tv.core.klimt.ui.compose.organism.StandardFilterHeader

/**
 * quickFilters and showFilters have no defaults, so every call site must pass them. quickFilters
 * may still be null, which leaves the quick-filter area empty.
 */
@Composable
fun CatalogueFiltersHeader(
    modifier: Modifier = Modifier,
    selectedFilters: PersistentList<FilterEntity> = persistentListOf(),
    title: String? = null,
    quickFilters: List<QuickFilterEntity>?,
    count: Int? = null,
    showFilters: Boolean,
    onFilterClick: (FilterEntity) -> Unit = {},
    onQuickFilterClick: (itemCount: Int, filter: String) -> Unit = { _, _ -> },
    layoutType: CatalogueLayoutType = CARDS,
    onLayoutChange: (type: CatalogueLayoutType) -> Unit = {}
) {
    // The negative zIndex places this column beneath any sibling with a higher index in the same
    // parent, so overlapping sibling content is drawn over it.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .zIndex(-100f),
    ) {

        // SpaceBetween pins the label to the start and the layout icons to the end of the
        // full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,

        ) {
            Text(
                stringResource(R.string.archive_results_label),
                color = KlimtTheme.colors.text300,
                style = KlimtTheme.textStyle.body
            )

            LayoutSelectorIcons(layoutType, onLayoutChange)
        }

        // Shown when showFilters is true. The offset lambda returns minus the full height, so the
        // header starts one height above its final place and drops in while fading in. It leaves
        // with a 100 ms fade.
        AnimatedVisibility(
            visible = showFilters,
            enter = slideInVertically(initialOffsetY = { -it })
                    + fadeIn(),
            exit = fadeOut(tween(100))
        ) {
            StandardFilterHeader(
                filters = selectedFilters,
                title = title,
                onRemoveFilter = onFilterClick
            )
        }

        // Visibility here is the exact complement of the block above, so at rest only one of the
        // two is shown. The positive offset starts the list one full height below, sliding it up.
        // The zero-length tween makes its exit instant, so it does not linger while the filter
        // header animates in.
        AnimatedVisibility(
            visible = !showFilters,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = fadeOut(tween(0))
        ) {
            // When quickFilters is null, this block still animates but contains nothing. count is
            // forwarded unchanged as the list's selected value.
            quickFilters?.let {
                QuickFilterList(
                    list = quickFilters,
                    selected = count,
                    onFilterClick = onQuickFilterClick,
                )
            }
        }

    }
}

/**
 * Both branches draw the same two icons in the same order. The current type decides which icon
 * gets its selected drawable and the primary tint, while the other gets the plain drawable and a
 * theme color. Tapping either icon, including the one already selected, calls onLayoutChange, so
 * the caller may receive the current type again.
 */
@Composable
private fun LayoutSelectorIcons(
    type: CatalogueLayoutType,
    onLayoutChange: (type: CatalogueLayoutType) -> Unit
) {
    when (type) {
        CARDS -> {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_archive_filter_cards_selected),
                    contentDescription = null,
                    modifier = Modifier
                        .selectable(
                            selected = true,
                            onClick = {
                                onLayoutChange(CARDS)
                            }
                        )
                        .semantics(mergeDescendants = false) {
                            // Test tags are the same in both branches, so UI tests find each icon
                            // by one tag whatever layout is active.
                            testTag = "selector_cards"
                        },
                    tint = MaterialTheme.colorScheme.primary
                )
                // Here the unselected details icon is tinted with onTertiary, while in the
                // DETAILS_LIST branch the unselected cards icon uses text300, so the two
                // unselected states do not share a color.
                Icon(
                    painter = painterResource(id = R.drawable.ic_archive_filter_details_list),
                    contentDescription = null,
                    modifier = Modifier
                        .selectable(
                            selected = false,
                            onClick = {
                                onLayoutChange(DETAILS_LIST)
                            }
                        )
                        .semantics(mergeDescendants = false) {
                            testTag = "selector_details"
                        },
                    tint = KlimtTheme.colors.onTertiary
                )
            }
        }

        // Mirror of the CARDS branch with the selection swapped: the cards icon is plain and the
        // details icon carries the selected drawable and primary tint.
        DETAILS_LIST -> {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_archive_filter_cards),
                    contentDescription = null,
                    modifier = Modifier
                        .selectable(
                            selected = false,
                            onClick = {
                                onLayoutChange(CARDS)
                            }
                        )
                        .semantics(mergeDescendants = false) {
                            testTag = "selector_cards"
                        },
                    tint = KlimtTheme.colors.text300
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_archive_filter_details_list_selected),
                    contentDescription = null,
                    modifier = Modifier
                        .selectable(
                            selected = true,
                            onClick = {
                                onLayoutChange(DETAILS_LIST)
                            }
                        )
                        .semantics(mergeDescendants = false) {
                            testTag = "selector_details"
                        },
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }

    }
}

/**
 * Passes showFilters as true, so the preview shows the selected-filter header with three sample
 * filters while the quick-filter list stays hidden.
 */
@PreviewMobile
@Composable
private fun CatalogueFiltersHeaderPrev() {
    val tempFilters = listOf(
        FilterEntity(id = "1", title = "1970 Fifa word cup"),
        FilterEntity(id = "2", title = "1970 Fifa word cup"),
        FilterEntity(id = "3", title = "1970 Fifa word cup")
    )
    val quickFilters = listOf(
        QuickFilterEntity("FWCQ first Filter", ""),
        QuickFilterEntity("FWCQ Second Filter", ""),
        QuickFilterEntity("FWCQ third Filter", ""),
    )

    AppTheme {
        CatalogueFiltersHeader(
            selectedFilters = tempFilters.toPersistentList(),
            title = "71 Video",
            quickFilters = quickFilters,
            count = 0,
            showFilters = true
        )
    }
}
