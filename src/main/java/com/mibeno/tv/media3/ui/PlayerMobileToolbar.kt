/*
 * Draws a transparent, single-line title bar for the player screen, with one leading icon button
 * that hands clicks back to the caller. A long title is cut off with an ellipsis. The title and
 * the button each carry a test tag, so UI tests can find them.
 */
package com.mibeno.tv.media3.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.KlimtTheme

/**
 * The icon defaults to a back arrow that mirrors in right-to-left layouts, and onBackClick
 * defaults to doing nothing. A caller that passes only a title therefore gets an arrow that does
 * nothing when tapped.
 */
@Composable
fun PlayerMobileToolbar(
    modifier: Modifier = Modifier,
    title: String,
    icon: ImageVector = Icons.AutoMirrored.Filled.ArrowBack,
    onBackClick: () -> Unit = {}
) {
    // Window insets are set to zero, so the bar adds no status-bar padding of its own. The height
    // is set to 78 dp after the caller's modifier, and the title sits 10 dp down inside the bar.
    TopAppBar(
        title = {
            Text(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .semantics { testTag = "player_title_toolbar" },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                text = title,
                style = KlimtTheme.textStyle.title3
            )
        },
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            navigationIconContentColor = MaterialTheme.colorScheme.onBackground,
            actionIconContentColor = MaterialTheme.colorScheme.onBackground
        ),
        modifier = modifier
            .height(78.dp),
        navigationIcon = {
            IconButton(onClick = onBackClick, modifier = Modifier.semantics { testTag = "player_icon_toolbar" }) {
                // With a null contentDescription, the icon gives screen readers no spoken label
                // for this button.
                Icon(imageVector = icon, contentDescription = null)
            }
        },
        actions = {},
    )
}
