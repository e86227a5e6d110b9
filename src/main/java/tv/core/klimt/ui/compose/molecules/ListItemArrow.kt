/*
 * Renders a full-width row with a title, an optional caption showing the current selection, and a
 * trailing chevron. The row reacts to taps only while isEnabled is true, and the same flag is
 * passed to the chevron icon. A test tag built from the title and a fixed tag on the caption let
 * UI tests find both parts.
 */
package tv.core.klimt.ui.compose.molecules

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Icon
import tv.core.klimt.ui.compose.utils.ifElse
import tv.core.klimt.utils.toTestTag

@Composable
fun ListItemArrow(
    title: String,
    selected: String? = null,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The test tag comes from the title, so two rows with the same title share one tag, and ifElse
    // keyed on isEnabled decides whether the clickable handler is attached.
    val itemModifier = Modifier
        .semantics { testTag = "archive_item_${title.toTestTag()}" }
        .fillMaxWidth()
        .ifElse(isEnabled, Modifier.clickable(onClick = onClick))
    // Surface paints the theme background behind the whole row, padding included.
    Surface(
        modifier = itemModifier,
        color = MaterialTheme.colorScheme.background
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp, horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = title,
                    modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                    style = KlimtTheme.textStyle.callout.copy(fontWeight = FontWeight.Medium),
                    textAlign = TextAlign.Center,
                )
                // The caption animates in or out as selected switches between null and non-null;
                // during the exit animation orEmpty leaves it blank, since by then selected is
                // null.
                AnimatedVisibility(visible = selected != null) {
                    Text(
                        text = selected.orEmpty(),
                        color = KlimtTheme.colors.colorPrimary,
                        style = KlimtTheme.textStyle.caption2,
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .semantics { testTag = "amount_filters_selected" }
                    )
                }
            }

            // The weighted spacer takes all leftover width, so the chevron sits at the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The title doubles as the icon's content description, and enabled mirrors whether the
            // row reacts to taps.
            Icon(
                painter = painterResource(KlimtTheme.icons.chevronRight),
                contentDescription = title,
                enabled = isEnabled
            )
        }
    }
}
