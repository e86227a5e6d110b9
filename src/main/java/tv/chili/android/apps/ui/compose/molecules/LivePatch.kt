/*
 * Renders a two-part badge: a filled segment holding an icon and the fixed label "LIVE", then an
 * outlined segment showing the given date string as formatted by DateUtils. Both segments use the
 * dangerStroke theme color, one as background and one as border, so they read as a single patch.
 * The caller's modifier and a test tag apply only to the outer row. The preview shows the badge
 * with a sample string.
 */
package tv.chili.android.apps.ui.compose.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import tv.chili.android.apps.ui.compose.theme.ChiliPreview
import tv.chili.android.apps.ui.compose.theme.ChiliTheme
import tv.chili.android.apps.ui.compose.theme.ThemeAwarePreview

import tv.chili.common.android.libs.utils.DateUtils

@Composable
fun LivePatch(
    modifier: Modifier = Modifier,
    date: String
) {
    // Context is read here in the composable body because DateUtils.formatDateWithTime needs it.
    val context = LocalContext.current
    Row(
        modifier = modifier.semantics {
            // Tests find the whole badge by this tag, so renaming it breaks any UI test that looks
            // it up.
            testTag = "content-live-date-patch"
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the icon and the label sit on the filled background.
        Row(
            modifier = Modifier.background(color = ChiliTheme.colors.dangerStroke),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // CenterVertically overrides the row's Top alignment for the icon alone. Only the
            // start gets 4 dp because the label's own 8 dp horizontal padding already spaces it
            // from the icon.
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = 4.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                painter = painterResource(id = ChiliTheme.icons.patchLiveLabel),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface
            )

            Text(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                text = "LIVE",
                style = ChiliTheme.typography.label,
                color = MaterialTheme.colorScheme.onSurface
            )
        }

        // The 1 dp border wraps only the date text and matches the filled segment's color.
        Box(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = ChiliTheme.colors.dangerStroke
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The raw date string goes to DateUtils unchanged, so it must be in whatever form that
            // formatter accepts.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                text = DateUtils.formatDateWithTime(context, date),
                style = ChiliTheme.typography.label,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

@ThemeAwarePreview
@Composable
fun LivePatchPreview() {
    ChiliPreview {
        // ChiliPreview is needed here so that the ChiliTheme values used by the badge can resolve.
        LivePatch(date = "OCT 28, 2023")
    }
}
