/*
 * Renders a sort-choice panel with a title row holding a close button, then one radio row for each
 * entry of list, marking the entry equal to option. It holds no state of its own. Every tap,
 * including close, goes out through onSortSelected, so the caller must pass the new choice back as
 * option for the mark to move.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.R
import tv.chili.android.liveschedule.domain.models.SortOption
import tv.core.klimt.theme.KlimtTheme

/**
 * When option is not passed it defaults to the first entry, so an empty list with no explicit
 * option throws.
 */
@Composable
fun LiveScheduleSortOptions(
    modifier: Modifier = Modifier,
    list: List<SortOption>  = SortOption.availableSorts(),
    option: SortOption = list.first(),
    onSortSelected: (SortOption) -> Unit = {}
) {
    // Padding goes on a fresh Modifier; the caller's modifier reaches only the inner option list.
    Column (
        modifier = Modifier.padding(horizontal = 16.dp)
    ){
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.live_schedule_sort_by_label),
                style = KlimtTheme.textStyle.title3
            )
            // The weighted spacer takes the leftover width, pushing the close button to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            // Closing reports the option already selected, so the caller sees no change of choice.
            IconButton(onClick = { onSortSelected(option) }) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.live_schedule_sort_by_close)
                )
            }
        }
        // selectableGroup lets accessibility services treat the rows as one radio group.
        Column(
            modifier = modifier
                .selectableGroup()
        ) {
            // Rows are marked by equality with option; if option is not in list, no row is marked.
            list.forEach { sort ->
                Row (
                    Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .selectable(
                            selected = (sort == option),
                            onClick = { onSortSelected(sort) },
                            role = Role.RadioButton
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onClick is null so the row's selectable modifier is the only click target
                    // and a tap is handled once.
                    RadioButton(
                        selected = (sort == option),
                        modifier = Modifier,
                        onClick = null
                    )
                    Text(
                        text = with(SortOption) { sort.label() },
                        modifier = Modifier.padding(start = 16.dp),
                        style = KlimtTheme.textStyle.body
                    )
                }
            }
        }
    }
}
