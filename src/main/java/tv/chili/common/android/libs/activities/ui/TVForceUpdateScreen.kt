/*
 * Shows a full-screen update prompt, with an icon, a title, a subtitle, an update button that
 * calls onConfirm and, only when isMandatory is false, a ghost-styled cancel button that calls
 * onCancel. The content sits in a centered column in the middle of the row. A FocusRequester is
 * created once, attached to the buttons through their modifiers, and asked for focus by a one-time
 * effect after the layout is composed.
 */
package tv.chili.common.android.libs.activities.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.buttons.ButtonFillType
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton
import tv.chili.common.android.libs.R

@Composable
fun TVForceUpdateScreen(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    isMandatory: Boolean = false,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit
) {
    // remember keeps the same requester across recompositions, so the effect below targets the
    // instance that the buttons received.
    val focusRequester = remember { FocusRequester() }
    // The row is marked not focusable, so focus traversal does not stop on the background
    // container.
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .focusable(false),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // This spacer, the column and the trailing spacer each weigh 1f and split the width
        // equally, so the column takes the middle third; on a 1920 px wide row each part is 640
        // px.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The empty contentDescription marks the icon as decorative for accessibility
            // services, and its tint is the onBackground color at 70% opacity.
            Icon(
                painter = painterResource(R.drawable.ic_force_update_tv),
                contentDescription = "",
                modifier = Modifier.height(100.dp),
                tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                style = KlimtTheme.textStyle.title2,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = subtitle,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center,
                style = KlimtTheme.textStyle.callout,
            )
            // UPDATE button
            Spacer(modifier = Modifier.height(24.dp))
            // The update button is shown whatever the value of isMandatory.
            PrimaryButton(
                modifier = Modifier.focusRequester(focusRequester),
                text = stringResource(R.string.force_update_screen_button_label),
                onClick = onConfirm,
            )

            // When isMandatory is true there is no cancel button, so this screen never calls
            // onCancel.
            if (!isMandatory) {
                // Cancel button, only shown when the update is optional
                PrimaryButton(
                    modifier = Modifier.focusRequester(focusRequester),
                    text = stringResource(R.string.dialog_generic_cancel_label),
                    onClick = onCancel,
                    type = ButtonFillType.GHOST,
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
    }

    // Requests initial focus for the buttons
    LaunchedEffect(Unit) {
        // The Unit key never changes, so this runs once when the screen enters composition and is
        // not repeated when title or subtitle recompose.
        focusRequester.requestFocus()
    }
}
