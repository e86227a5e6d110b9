/*
 * Shows a padded date heading in the theme's title style, formatted as weekday, day of month and
 * month name in the device locale, or passes null text when no date is given. The text width is
 * measured once from a fixed sample string.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.LocalDate
import tv.chili.common.android.libs.extensions.capitalize
import tv.core.klimt.theme.AppThemeSurface
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.ShimmerableText

@Composable
fun DateHeader(date: LocalDate? = null) {

    val theme = KlimtTheme

    val dayReceivedMessageTextStyle = theme.textStyle.title3
    // Remembered so the formatter is built once and kept across recompositions, using the locale
    // current at first composition.
    val format = remember {
        SimpleDateFormat("EEEE d MMMM", Locale.getDefault())
    }

    val textMeasurer = rememberTextMeasurer()

    // Width of a long sample date, used as the shimmer placeholder width
    val startWidth = remember {
        textMeasurer.measure("Wednesday 19 february", dayReceivedMessageTextStyle).size.width
    }

    Box(
        modifier = Modifier.padding(vertical = theme.dimensions.largePadding),
        contentAlignment = Alignment.TopStart
    ) {
        ShimmerableText(
            text = date?.let {
                // Joda's toDate gives midnight of that day in the default time zone, which
                // SimpleDateFormat then formats.
                format.format(it.toDate()).capitalize()
            },
            width = startWidth,
            style = dayReceivedMessageTextStyle,
            color = theme.colors.text200
        )

    }

}

@Preview
@Composable
internal fun DateHeaderPreview() {
    AppThemeSurface {
        // Uses today's date, so the preview text changes from day to day.
        DateHeader(LocalDate())
    }

}
