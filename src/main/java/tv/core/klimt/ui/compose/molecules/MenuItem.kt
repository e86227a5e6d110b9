/*
 * Draws one row of a menu: an icon taken from a bitmap or a drawable, plus an optional label that
 * fades in. Selection drives two 200 ms colour animations, one for the row background and one
 * shared by the icon tint and the label colour, so the two change together. ItemIcon picks the
 * image source, and MenuItem passes it the animated tint.
 */
package tv.core.klimt.ui.compose.molecules

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.core.klimt.R
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

/**
 * The caller owns selected and showText. The row keeps only animation progress, and onClick runs
 * for a tap anywhere in the row.
 */
@Composable
fun MenuItem(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Int,
    iconBitmap: ImageBitmap? = null,
    showText: Boolean = false,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The background fades from transparent to the primary colour when selected, and back again,
    // over 200 ms.
    val animatedColor = animateColorAsState(
        if (selected) KlimtTheme.colors.colorPrimary else Color.Transparent,
        animationSpec = tween(200),
    )

    // The icon and the label both read this value, so their colours stay in step.
    val animatedContentColor = animateColorAsState(
        if (selected) KlimtTheme.colors.colorPrimary else KlimtTheme.colors.colorSecondary,
        animationSpec = tween(200),
    )

    // Modifier order matters here. Because clickable and background come before padding, the
    // padded area both responds to taps and is filled with colour. The minimum height applies
    // inside the padding, so the row is at least 36 + 10 + 10 = 56 dp tall.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .background(color = animatedColor.value)
            .padding(start = 26.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
            .defaultMinSize(minHeight = 36.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 28 dp width keeps labels lined up even when icons differ in width. The text
        // "Menu Exp" gives the description "Menu Exp Icon".
        ItemIcon(
            modifier = Modifier
                .width(28.dp),
            iconRes = iconRes,
            iconBitmap = iconBitmap,
            contentDescription = "$text Icon",
            tint = animatedContentColor.value,
        )

        // The spacer is not animated, so the gap appears or disappears at once.
        if (showText) Spacer(Modifier.width(12.dp))

        // The label waits 200 ms, matching the colour animations, then fades in over 50 ms. It
        // disappears at once on exit.
        AnimatedVisibility(
            visible = showText,
            enter = fadeIn(tween(50, 200)),
            exit = fadeOut(tween(0, 0)),
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                color = animatedContentColor.value,
                maxLines = 2,
                style = KlimtTheme.textStyle.footnote,
            )
        }
    }
}

// Shows the bitmap when one is given, otherwise the drawable resource.
@Composable
fun ItemIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    iconBitmap: ImageBitmap? = null,
    contentDescription: String,
    tint: Color = LocalContentColor.current,
) {
    // A bitmap wins over the resource, and iconRes is then ignored.
    if (iconBitmap != null) {
        Icon(
            bitmap = iconBitmap,
            contentDescription = contentDescription,
            modifier = modifier,
            tint = tint,
        )
    } else {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = modifier,
            tint = tint,
        )
    }
}

/**
 * Shows three variants side by side: expanded and unselected, collapsed and selected, and
 * collapsed and unselected.
 */
@Preview
@Composable
fun MenuItemPreview() {
    AppTheme {
        Row {
            MenuItem(
                text = "Menu Exp",
                iconRes = R.drawable.ic_video,
                showText = true,
                selected = false,
                onClick = {},
            )
            MenuItem(
                text = "Menu Exp",
                iconRes = R.drawable.ic_video,
                selected = true,
                onClick = {},
            )
            MenuItem(
                text = "Menu Exp",
                iconRes = R.drawable.ic_video,
                showText = false,
                selected = false,
                onClick = {},
            )
        }
    }
}
