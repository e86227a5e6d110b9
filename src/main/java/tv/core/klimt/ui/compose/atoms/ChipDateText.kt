/*
 * Formats a date with one of three fixed patterns in the device's default locale, upper-cases the
 * first character, and shows the result through ChipText.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun ChipDateText(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    date: Date,
    format: UIDateFormat = UIDateFormat.LiveSchedule,
) {
    val sdf = when (format) {
        UIDateFormat.LiveSchedule -> SimpleDateFormat("EEE d MMM", Locale.getDefault())
        UIDateFormat.ContentDetails -> SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
        UIDateFormat.ContentDetailsMatchHeader -> SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault())
    }
    // Some locales give lowercase weekday or month names, such as "lun. 3 mars". That becomes
    // "Lun. 3 mars". An empty result is left unchanged.
    val text = sdf.format(date).let {
        if (it.isEmpty()) it else it[0].uppercase() + it.substring(1)
    }
    ChipText(modifier = modifier, text = text, selected = selected)
}
