/*
 * Lays out a footer row with an optional outlined clear button and a result button, both reporting
 * clicks through caller-supplied callbacks. The dimmed flag drives an animated fraction that
 * widens the clear area and reveals its button. The result button fills whatever width the clear
 * area leaves and is enabled only when it has text.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import tv.core.klimt.ui.compose.atoms.buttons.ButtonFillType
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton

@Composable
fun FooterButtons(
    modifier: Modifier = Modifier,
    dimmed: Boolean = false,
    clearText: String,
    onClearClick: () -> Unit = { },
    resultText: String? = null,
    onResultClick: () -> Unit = { },
) {
    // Animates over 300 ms between 0 (not dimmed) and 0.4 (dimmed); this value is both the clear
    // area's width fraction and its visibility test.
    val progress by animateFloatAsState(
        targetValue = if (dimmed) 0.4f else 0.0f,
        label = "progressAnimate",
        animationSpec = tween(300),
        finishedListener = { },
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement =  Arrangement.spacedBy(0.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The clear area takes progress times the row's maximum width, so dimmed on a 1000 px
            // row gives 400 px, leaving 600 px for the result button.
            Row (
                modifier = Modifier
                    .fillMaxWidth(progress)
                    .padding(end = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The clear button appears as soon as the animation leaves 0 and is removed only
                // once it settles back at exactly 0.
                if (progress > 0.0f) {
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics { testTag = "clear_button" },
                        text = clearText,
                        onClick = onClearClick,
                        type = ButtonFillType.OUTLINED,
                    )
                }
            }

            // A null resultText shows as empty text, and a null or blank one disables the button.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { testTag = "result_button" },
                text = resultText?:"",
                onClick = onResultClick,
                enabled = !resultText.isNullOrBlank()
            )
        }
    }
}
