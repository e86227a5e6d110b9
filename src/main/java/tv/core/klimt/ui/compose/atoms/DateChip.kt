package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.joda.time.DateTime

/**
 * Displays a chip showing a date.
 *
 * @param modifier Modifies the [DateChip].
 * @param time The time to be displayed on the chip.
 * @param selected Indicates whether the [DateChip] is selected.
 * @param highlighted Indicates whether the [DateChip] contains the currently selected date.
 * @param containerColor The container color of the [DateChip].
 * @param format The date format.
 * @param onClick Subscribe to click events.
 */
@Composable
fun DateChip(
    modifier: Modifier = Modifier,
    time: DateTime = DateTime.now(),
    selected: Boolean = false,
    highlighted: Boolean = false,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    format: UIDateFormat = UIDateFormat.LiveSchedule,
    onClick: () -> Unit = {},
) {
    // The date text's selected styling follows highlighted, not selected, so the text marks the
    // chip holding the current date while the chip itself shows selection. The vertical padding
    // reuses the top content padding of Material buttons so chip height matches them.
    RoundedFilterChip(
        modifier = modifier,
        selected = selected,
        containerColor = containerColor,
        onClick = onClick,
        label = {
            ChipDateText(
                modifier = Modifier.padding(
                    horizontal = 4.dp,
                    vertical = ButtonDefaults.ContentPadding.calculateTopPadding(),
                ),
                selected = highlighted,
                date = time.toDate(),
                format = format,
            )
        },
    )
}
