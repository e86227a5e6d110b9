/*
 * Shows one item's details as a left-aligned column: its title, its description and a full-width
 * call-to-action button. Each of the three appears only when its value under item.details is
 * non-null. The caller's focus requester is attached to the whole column, not to the button. The
 * button's enabled state and click handler are passed straight through from the caller. The
 * preview wraps the composable in AppTheme and relies on its defaults.
 */
package tv.chili.catalog.android.ui.compose.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.buttons.SecondaryButton

/**
 * Defaults: enabled is false, so the button stays disabled unless the caller opts in. The focus
 * requester is remembered across recompositions when none is supplied.
 */
@Composable
fun FloatingBannerDetails(modifier: Modifier = Modifier, item: NewBrowsableItem, enabled: Boolean = false, focusRequester: FocusRequester = remember { FocusRequester() }, onClick: () -> Unit = {}) {
    Column(modifier = modifier.focusRequester(focusRequester), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        item.details?.title?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onSurface,
                style = KlimtTheme.textStyle.title3,
                modifier = Modifier.semantics { testTag = "floating_banner_title" })
        }
        // Spacers are drawn unconditionally. With no title and no description, 8dp + 16dp = 24dp
        // of blank space still sits above the button.
        Spacer(modifier = Modifier.height(8.dp))
        // Reading into a local val lets the null check smart-cast it to String. Long text is cut
        // after 4 lines with an ellipsis.
        val description = item.details?.description
        if (description != null) {
            Text(
                modifier = Modifier.semantics {
                    testTag = "floating_banner_description"
                },
                color = MaterialTheme.colorScheme.onSurface,
                text = description,
                style = KlimtTheme.textStyle.footnote,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The button needs both callToAction and its label to be non-null.
        item.details?.callToAction?.label?.let {
            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        testTag = "floating_banner_button"
                    },
                text = it,
                enabled = enabled,
                onClick = onClick,
            )
        }
    }
}

@Preview
@Composable
fun FloatingBannerDetailsPreview(item: NewBrowsableItem) {
    // Only item is passed, so the preview shows a disabled button whose click does nothing.
    AppTheme {
        FloatingBannerDetails(
            item = item,
        )
    }
}
