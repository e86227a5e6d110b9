/*
 * Renders a category chip as a 32dp-high Material3 button whose colors depend on whether it is
 * selected and whether it holds focus, and which passes its own text to onFocus. Focus is kept in
 * remembered state that starts false and is set by an onFocusChanged listener, which is handed to
 * ifElse together with windowInfo.isTV. Previews show plain, selected and TV variants.
 */
package tv.core.klimt.ui.compose.atoms

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.utils.ifElse

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@Composable
fun Chip(modifier: Modifier = Modifier, text: String, selected:Boolean = false, onFocus : (String) -> Unit = {}){
    val windowInfo = rememberWindowInfo()
    val focus = remember {
        mutableStateOf(false)
    }
    // Focus wins and gives chipButtonBackground. An unselected chip gets surfaceVariant. Only a
    // selected, unfocused chip keeps this starting value, so it shows chipButtonSelectedColor on
    // TV and chipButtonBackground elsewhere.
    var backgroundColor = if (windowInfo.isTV) KlimtTheme.colors.chipButtonSelectedColor else KlimtTheme.colors.chipButtonBackground//just for TV to show focus state on the button
    val focusedBackgroundColor = KlimtTheme.colors.chipButtonBackground
    if(focus.value) {
        backgroundColor = focusedBackgroundColor
    } else if(selected.not())
    {
        backgroundColor = MaterialTheme.colorScheme.surfaceVariant
    }
    // Uses onSurfaceVariant only when the chip is neither selected nor focused, pairing it with
    // the surfaceVariant background.
    val textColor = if(selected.not() && focus.value.not()) MaterialTheme.colorScheme.onSurfaceVariant else KlimtTheme.colors.chipButtonTextColor
    Button(modifier = modifier.height(32.dp)
        .ifElse(windowInfo.isTV, Modifier.onFocusChanged {
            // Gaining focus and a later click both call onFocus with the text, so a focused chip
            // that is then clicked reports its text twice.
            focus.value = it.hasFocus
            if (it.hasFocus) {
                onFocus(text)
            }
        }), onClick = {
        onFocus(text)
    }, colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = textColor), content = {
        Text(text = text, style = MaterialTheme.typography.labelSmall)
    })
}
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@Preview
@Composable
private fun ChipPreview() {
    AppTheme {
        Chip(modifier = Modifier, "Action And Adventure")
    }
}

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@Preview
@Composable
private fun ChipPreviewSelected() {
    AppTheme {
        Chip(modifier = Modifier, "Classics", selected = true)
    }
}


@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
@PreviewTV
@Composable
private fun ChipPreviewTV() {
    AppTheme {
        Chip(modifier = Modifier, "Just For You")
    }
}
