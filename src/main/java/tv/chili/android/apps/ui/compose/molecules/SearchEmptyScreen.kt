/*
 * Shows a centered column with a search icon, a no-results message and a primary button for
 * browsing the catalog. Items are spaced 16dp apart, and each is centered on its own inside a
 * full-width column. Button taps go to onClick, which does nothing by default.
 */
package tv.chili.android.apps.ui.compose.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import tv.chili.android.apps.R
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.KlimtIcons
import tv.core.klimt.ui.compose.icons.IcSearchbarSearch
import tv.core.klimt.ui.compose.atoms.Icon
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton

@Composable
fun SearchEmptyScreen(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The icon box is 112dp square, but 40dp of padding on every side leaves 32dp for the
        // glyph (112 - 2 × 40). With a null contentDescription, screen readers treat the icon as
        // decoration.
        Icon(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(112.dp)
                .height(112.dp)
                .padding(40.dp),
            imageVector = KlimtIcons.IcSearchbarSearch,
            contentDescription = null,
            tint = KlimtTheme.colors.colorPrimary,
        )

        // The text is centered twice: the element within the column, and each line within the
        // element, so wrapped lines of a long translation stay centered too.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.search_no_items_found),
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center,
        )

        // The caller's onClick is passed on unchanged, so navigation to the catalog is left to the
        // caller.
        PrimaryButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.browse_our_catalog),
            onClick = onClick,
        )
    }
}

@Composable
fun EmptyScreenPreview() {
    // Uses default arguments, so the preview's button does nothing.
    AppTheme(
        content = { SearchEmptyScreen() },
    )
}
