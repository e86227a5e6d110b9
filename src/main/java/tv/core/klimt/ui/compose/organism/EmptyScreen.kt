/*
 * Renders a centered empty-state panel: an optional icon in a rounded badge, an optional title, a
 * required description and up to two buttons, stacked vertically. Each optional piece is emitted
 * only when its input is non-null. The click callbacks go straight to the buttons, so the caller
 * decides what each button does.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.RoundedIcon
import tv.core.klimt.ui.compose.atoms.buttons.ButtonFillType
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton

@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    title: String? = null,
    description: String,
    color: Color = MaterialTheme.colorScheme.onTertiary,
    descriptionPadding: Dp = 0.dp,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    iconSize: Dp = 32.dp,
    hideSecondaryButton:Boolean=false,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    // The caller's modifier sets the size. The background fills that area, and the content column
    // is placed at its center.
    Box(modifier = modifier.background(MaterialTheme.colorScheme.background)) {
        // The column aligns to Start, but every child sets CenterHorizontally itself, so all
        // content ends up centered. spacedBy adds 16dp only between children that are actually
        // emitted, so skipped pieces leave no gaps.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (icon != null) {
                // The badge is 112dp tall, and the padding shrinks the glyph to iconSize. With the
                // default of 32dp, each side gets (112 - 32) / 2 = 40dp.
                RoundedIcon(
                    modifier = Modifier
                        .height(112.dp)
                        .align(Alignment.CenterHorizontally),
                    iconRes = icon,
                    tint = MaterialTheme.colorScheme.onBackground,
                    backgroundColor = KlimtTheme.colors.iconBackgroundColor,
                    padding = (112.dp - iconSize) / 2
                )
            }
            if (title != null) {
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = title,
                    style = KlimtTheme.textStyle.title2,
                    color = MaterialTheme.colorScheme.onBackground,
                    textAlign = TextAlign.Center
                )
            }
            // The description always shows. descriptionPadding insets it on both sides, so long
            // text wraps sooner.
            Text(
                modifier = Modifier
                    .padding(horizontal = descriptionPadding)
                    .align(Alignment.CenterHorizontally),
                text = description,
                style = KlimtTheme.textStyle.callout,
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center
            )
            if (primaryButtonText != null) {
                PrimaryButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = primaryButtonText,
                    onClick = onPrimaryClick
                )
            }
            // Both hideSecondaryButton being false and a non-null text are needed. This button
            // reuses PrimaryButton with the GHOST fill type.
            if (!hideSecondaryButton && secondaryButtonText != null) {
                PrimaryButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = secondaryButtonText,
                    type = ButtonFillType.GHOST,
                    onClick = onSecondaryClick
                )
            }
        }
    }
}
