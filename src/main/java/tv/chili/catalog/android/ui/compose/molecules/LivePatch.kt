/*
 * Draws a two-part badge: a filled segment with an icon and the fixed label "LIVE", then an
 * outlined segment showing the caller's date formatted with time. Both segments use the theme's
 * live patch indicator color, one as fill and one as border, so they read as one joined badge. The
 * outer row carries a test tag so UI tests can find it.
 */
package tv.chili.catalog.android.ui.compose.molecules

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.chili.common.android.libs.utils.DateUtils
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable
fun LivePatch(modifier: Modifier = Modifier, date: String) {
    // The Context is read during composition because the date formatter below needs one.
    val context = LocalContext.current
    Row(
        modifier = modifier.semantics { testTag = "content-live-date-patch" },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.background(KlimtTheme.colors.livePatchIndicator),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null description makes accessibility services skip the icon, leaving the adjacent
            // "LIVE" text to carry the meaning.
            Icon(
                painter = painterResource(id = KlimtTheme.icons.livePatch),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 4.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                tint = MaterialTheme.colorScheme.onBackground,
            )
            Text(
                text = "LIVE",
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                style = KlimtTheme.textStyle.caption1,
            )
        }
        // A 1dp border in the same color as the filled segment makes the two halves share one edge
        // color.
        Box(
            modifier = Modifier.border(1.dp, KlimtTheme.colors.livePatchIndicator),
            contentAlignment = Alignment.TopStart

        ) {
            // The date string goes to DateUtils unchanged, so the input format it accepts is set
            // by that utility.
            Text(
                text = DateUtils.formatDateWithTime(context, date),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                style = KlimtTheme.textStyle.caption1,
            )
        }
    }
}

/**
 * IDE preview entry point, rendered inside the app theme.
 */
@Preview
@Composable
fun LivePatchPreview() {
    AppTheme {
    }
}
