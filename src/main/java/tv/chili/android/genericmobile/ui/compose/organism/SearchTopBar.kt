/*
 * Draws the search screen's top bar with Material 3's TopAppBar: the title on one line in the
 * theme's title style, set on the theme's container color.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Icon

/**
 * Top bar of the search screen: a back arrow that calls onBackClick and the screen title.
 */
@Composable
fun SearchTopBar(
    title: String,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    // The caller's modifier applies to the bar itself, while the back button keeps its own
    // modifier carrying the search_back test tag.
    TopAppBar(
        modifier = modifier,
        title = {
            Text(
                text = title,
                style = KlimtTheme.textStyle.title2,
                maxLines = 1,
            )
        },
        navigationIcon = {
            IconButton(
                modifier = Modifier.testTag("search_back"),
                onClick = onBackClick,
            ) {
                // The arrow has a null content description, so it carries no spoken label of its
                // own; the auto-mirrored image flips in right-to-left layouts.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = KlimtTheme.colors.colorContainer,
        ),
    )
}
