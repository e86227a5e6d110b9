/*
 * Draws a rounded, clickable banner chip with an optional leading vector icon or remote image,
 * followed by its text in bold uppercase on one line. The text is trimmed and then cut to a length
 * limit that depends on whether the window is mobile, with an ellipsis added when cut. The
 * previews show the chip with an icon, with text only, and with text long enough to be cut.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.theme.AppTheme

@Composable
fun HomeBannerChip(
    text: String,
    icon: ImageVector? = null,
    imageUrl: String? = null,
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val windowInfo = rememberWindowInfo()
    // The limit counts characters, not width: a phone-sized window allows 54 and any other allows
    // 70.
    val maxDescriptionLength = when {
        windowInfo.isMobile -> 54
        else -> 70
    }

    // Trimming happens before the length check, so leading or trailing whitespace never counts
    // toward the limit.
    val text = text.trim()
    // Text exactly at the limit is kept whole; longer text becomes the first limit characters plus
    // "…", one character more than the limit.
    val showText = if (text.length > maxDescriptionLength) {
        text.take(maxDescriptionLength) + "…"
    } else {
        text
    }

    Row(
        Modifier
            .background(
                KlimtTheme.colors.tvHomeBannerChipBackground,
                shape = RoundedCornerShape(KlimtTheme.dimensions.buttonCornerRadius),
            )
            .padding(
                horizontal = KlimtTheme.dimensions.normalPadding,
                vertical = 4.dp,
            )
            .clickable {
                // The row is made clickable even when onClick is null; a click then does nothing.
                onClick?.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // An icon wins over imageUrl, which is ignored when both are given; with neither, only the
        // text is shown.
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .height(6.5.dp),
                tint = KlimtTheme.colors.colorPrimary,
            )
        } else if (imageUrl != null) {
            // The builder is remembered per URL and reused across recompositions; build() still
            // runs each composition, and the URL also serves as the disk cache key.
            val model = remember(imageUrl) {
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .crossfade(true)
                    .diskCacheKey(imageUrl)
            }
            val imageModifier = Modifier
                .padding(end = 4.dp)
                .size(16.dp, 9.dp)
                .align(Alignment.CenterVertically)
                .drawWithCache {
                    onDrawWithContent {
                        drawContent()
                    }
                }
            AsyncImage(
                model = model.build(),
                contentDescription = null,
                modifier = imageModifier,
                contentScale = ContentScale.Fit,
            )
        }
        // Uppercasing comes after truncation, so the limit applies to the trimmed text.
        Text(
            text = showText.uppercase(),
            style = KlimtTheme.textStyle.caption1.copy(
                fontWeight = FontWeight.Bold,
            ),
            color = KlimtTheme.colors.onBackground,
            maxLines = 1,
            modifier = Modifier.wrapContentWidth(),
        )
    }
}

@Preview
@Composable
private fun CTAChipPreview() {
    AppTheme {
        HomeBannerChip(
            text = "Chip",
            icon = Icons.Default.PlayArrow,
        )
    }
}

@Preview
@Composable
private fun CTAChipNoIconPreview() {
    AppTheme {
        HomeBannerChip(
            text = "No Icon",
        )
    }
}

@Preview
@Composable
private fun CTAChipLongTextPreview() {
    AppTheme {
        // This text has 67 characters: on mobile it becomes 54 characters plus "…", while on
        // larger windows it fits under 70 and is shown in full.
        HomeBannerChip(
            text = "This is a very long text that should get truncated with an ellipsis",
            icon = Icons.Default.PlayArrow,
        )
    }
}
