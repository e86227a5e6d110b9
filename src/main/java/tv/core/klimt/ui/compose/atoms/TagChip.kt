/*
 * Renders a rounded, themed chip whose label is trimmed, cut to a length that depends on whether
 * the window is mobile, and optionally upper-cased. An optional leading visual can appear before
 * the label: a tinted vector icon, or else an image loaded from a URL, or nothing when neither is
 * given. A click anywhere on the chip's content calls the optional callback, and does nothing when
 * none is passed.
 */
package tv.core.klimt.ui.compose.atoms

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.util.Locale
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme

@Composable
fun TagChip(text: String, icon: ImageVector? = null, imageUrl: String? = null, uppercase: Boolean = true, onClick: (() -> Unit)? = null) {
        val context: Context = LocalContext.current
        // The limit is 54 characters on mobile and 70 otherwise, so a 60-character label on mobile
        // shows its first 54 characters plus "…", 55 in all.
        val maxLength = if (rememberWindowInfo().isMobile) 54 else 70
        val label = run {
            // Whitespace is trimmed before the length check, so leading and trailing spaces never
            // count toward the limit or push the text into truncation.
            val trimmed = text.trim()
            when {
                    trimmed.length > maxLength -> trimmed.take(maxLength) + "…"
                    else -> trimmed
            }
        }
        // The clickable modifier comes after padding, so it covers the padded content area rather
        // than the full background. It is attached even when onClick is null, in which case the
        // click invokes nothing.
        Row(
                modifier = Modifier.background(
                        KlimtTheme.colors.tvHomeBannerChipBackground,
                        RoundedCornerShape(KlimtTheme.dimensions.buttonCornerRadius)
                ).padding(horizontal = KlimtTheme.dimensions.normalPadding, vertical = 4.dp)
                        .clickable { onClick?.invoke() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
        ) {
                // The icon wins: if both icon and imageUrl are given, the image is never loaded.
                when {
                        icon != null -> Icon(
                                imageVector = icon,
                                contentDescription = null,
                                modifier = Modifier.padding(end = 4.dp).height(6.5.dp),
                                tint = KlimtTheme.colors.colorPrimary
                        )
                        imageUrl != null -> {
                                // The builder is remembered per URL, so it is only recreated when
                                // imageUrl changes, while build() still runs on every
                                // recomposition. The URL doubles as the disk cache key.
                                val request = remember(imageUrl) {
                                        ImageRequest.Builder(context)
                                                .data(imageUrl)
                                                .crossfade(true)
                                                .diskCacheKey(imageUrl)
                                }
                                AsyncImage(
                                        model = request.build(),
                                        contentDescription = null,
                                        modifier = Modifier.padding(end = 4.dp).size(width = 16.dp, height = 9.dp).align(Alignment.CenterVertically)
                                                .drawWithCache {
                                                        onDrawWithContent {
                                                                drawContent()
                                                        }
                                                },
                                        contentScale = ContentScale.Fit
                                )
                        }
                }
                // Locale.ROOT keeps the upper-casing independent of the device language. maxLines
                // = 1 keeps the chip to a single line.
                Text(
                        text = if (uppercase) label.uppercase(Locale.ROOT) else label,
                        modifier = Modifier.wrapContentWidth(),
                        color = KlimtTheme.colors.onBackground,
                        maxLines = 1,
                        style = KlimtTheme.textStyle.caption1.copy(
                                fontWeight = FontWeight.Bold
                        )
                )
        }
}
