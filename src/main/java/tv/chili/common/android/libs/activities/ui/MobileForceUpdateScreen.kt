/*
 * Draws the phone force-update screen as a full-size EmptyScreen with 16dp padding. It shows an
 * icon, the given title and message, an update button and, unless the update is forced, a cancel
 * button.
 */
package tv.chili.common.android.libs.activities.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.chili.common.android.libs.R
import tv.core.klimt.ui.compose.organism.EmptyScreen

@Composable
fun MobileForceUpdateScreen(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    isForced: Boolean = false,
    onUpdateClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // When isForced is true, the secondary button gets no text and is hidden, so onCancelClick
    // cannot be reached from this screen. Otherwise it shows the generic cancel label.
    EmptyScreen(
        modifier = modifier.fillMaxSize().padding(16.dp),
        icon = R.drawable.ic_force_update_mobile,
        title = title,
        description = message,
        color = MaterialTheme.colorScheme.onPrimary,
        descriptionPadding = 16.dp,
        primaryButtonText = stringResource(R.string.force_update_screen_button_label),
        secondaryButtonText = if (isForced) null else stringResource(R.string.dialog_generic_cancel_label),
        iconSize = 18.dp,
        hideSecondaryButton = isForced,
        onPrimaryClick = onUpdateClick,
        onSecondaryClick = onCancelClick
    )
}
