package tv.core.klimt.ui.compose.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.ui.compose.atoms.RoundedIcon
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton

/**
 * This a composable for empty screen to show placeholder for empty screen.
 *
 * Sample usage:
 * ```
 *
 *      TVEmptyScreen(
 *          modifier = Modifier,
 *          icon = R.drawable.ic_empty_favorites,
 *          txtDescription = "Your favorites pages will be shown here when you find them",
 *          txtCTA = "Refresh"
 *      )
 * ```
 *
 * @param modifier Any modifier which is to be added from outside
 * @param icon Icon resource id int
 * @param txtDescription Description of the empty screen
 * @param txtCTA call to action text
 * @param onClick invoked when the call to action button is clicked
 */
@Composable
fun TVEmptyScreen(modifier: Modifier = Modifier, icon: Int, txtDescription: String, txtCTA: String, onClick: (() -> Unit)? = {}) {
    // Content is stacked from the top rather than centred vertically, while the background fills
    // the whole area the caller gives.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The content block takes 60% of the available width and is centred. Padding is applied
        // inside that width, so on a 1920dp-wide screen the children get 1152 - 16 = 1136dp.
        Column(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.6f)
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            RoundedIcon(
                Modifier
                    .height(150.dp)
                    .align(Alignment.CenterHorizontally),
                iconRes = icon,
                tint = MaterialTheme.colorScheme.onBackground,
                padding = 24.dp,
            )

            // Each child sets its own CenterHorizontally alignment, which overrides the column's
            // Start alignment. Text longer than the column width wraps and stays centred.
            Text(
                txtDescription,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )

            // The button is always enabled, and onClick is passed through as is, including null.
            PrimaryButton(
                Modifier.align(Alignment.CenterHorizontally),
                text = txtCTA,
                enabled = true,
                onClick = { onClick?.invoke() },
            )
        }
    }
}

@Preview
@Composable
private fun EmptyScreenPreview() {
    AppTheme {
        TVEmptyScreen(Modifier, icon = 1, "Your listed items with violation will be shown here", "refresh at your convenience")
    }
}
