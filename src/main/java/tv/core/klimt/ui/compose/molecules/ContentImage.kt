/*
 * Renders a clipped content artwork tile that loads an image from a URL with sizing and overlay
 * query parameters. The tile is sized either by an aspect ratio or by the screen width and a fixed
 * height. It can layer a play icon, a duration chip and a progress bar over the image. The URL,
 * ratio and clip shape are computed with remember, and the ratio decides which sizing branch the
 * root modifier takes.
 */
package tv.core.klimt.ui.compose.molecules

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mibeno.plus.ui.TrackedAsyncImage
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.ContentProgressIndicator
import tv.core.klimt.ui.compose.atoms.RoundedIcon
import tv.core.klimt.ui.compose.atoms.TimeChip
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

@Composable
fun ContentImage(
    modifier: Modifier = Modifier,
    url: String? = null,
    shape: Shape? = Shape.RECTANGLE,
    orientation: Orientation? = Orientation.PORTRAIT_2_3,
    height: Dp? = null,
    aspectMultiplier: Float = 1f,
    alignment: Alignment? = Alignment.Center,
    scale: ContentScale? = ContentScale.Crop,
    painter: Painter? = null,
    isPlayable: Boolean = false,
    durationMillis: Long? = null,
    progress: Pair<Int, Int>? = null,
    params: ImageParams = ImageParams()
) {
    val screen = rememberWindowInfo()
    val density = LocalDensity.current
    // The URL is rebuilt only when url changes. A "context=app" parameter is always added, and
    // each other parameter is appended only when its ImageParams field is non-null.
    val deviceUrl = remember(url) {
        url?.let {
            val builder = Uri.parse(it).buildUpon()
            builder.appendQueryParameter("context", "app")
            // Dp sizes are converted to pixels with the current density, then bucketed to a
            // service size. For example, 120.dp at density 2 gives 240f, which becomes "300".
            params.widthDp?.let { builder.appendQueryParameter("width", with(density) { it.toPx() }.toAkamaiSize()) }
            params.heightDp?.let { builder.appendQueryParameter("height", with(density) { it.toPx() }.toAkamaiSize()) }
            params.watermark?.let { builder.appendQueryParameter("wm", it) }
            params.liveDate?.let { builder.appendQueryParameter("livedate", it) }
            params.liveNow?.let { builder.appendQueryParameter("now", it) }
            params.liveTime?.let { builder.appendQueryParameter("livetime", it) }
            // Blur is appended only when withBlur is exactly true, and its value is then the
            // string "true". A false or null value adds nothing.
            if (params.withBlur == true) builder.appendQueryParameter("blur", params.withBlur.toString())
            builder.build()
        }.toString()
    }
    // A ratio of 0 means the image uses the full screen width and a fixed height
    val definedRatio = remember {
        // An explicit height takes precedence over orientation and forces the fixed-height branch.
        // Otherwise the orientation ratio is scaled by aspectMultiplier, so a multiplier of 2
        // doubles the width-to-height ratio.
        when {
            height != null -> 0f
            orientation != null -> orientation.value * aspectMultiplier
            else -> Orientation.PORTRAIT_2_3.value
        }
    }
    // Every shape other than CIRCLE, including null, clips to a rectangle.
    val recShape = remember {
        when (shape) {
            Shape.CIRCLE -> CircleShape
            else -> RectangleShape
        }
    }
    // A zero ratio stretches to the full screen width and uses the given height, or the theme's
    // large banner height when no height is given.
    val rootModifier = if (definedRatio == 0f) {
        modifier
            .width(screen.screenWidth)
            .height(
                height ?: KlimtTheme.dimensions.catalogueTopBannerHeightLarge
            )
    } else {
        modifier.aspectRatio(ratio = definedRatio)
    }
    Box(
        modifier = rootModifier.clip(shape = recShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The same painter serves as both the placeholder and the error image. Null scale and
        // alignment fall back to Crop and Center.
        TrackedAsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .drawWithCache {
                    // The gradient is drawn after the content so that it sits on top of the loaded
                    // image.
                    onDrawWithContent {
                        drawContent()
                        if (isPlayable) {
                            drawRect(KlimtTheme.colors.playableCardGradient)
                        }
                    }
                },
            uri = deviceUrl.orEmpty(),
            scale = scale ?: ContentScale.Crop,
            placeholder = painter,
            alignment = alignment ?: Alignment.Center,
            error = painter
        )
        // A 40dp play icon is centred over the image, using 8dp padding inside its background.
        if (isPlayable) {
            RoundedIcon(
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.Center),
                vector = Icons.Filled.PlayArrow,
                backgroundColor = KlimtTheme.colors.colorContainer,
                tint = KlimtTheme.colors.colorPrimary,
                padding = 8.dp,
            )
        }
        // The duration is placed at the bottom-start corner and passed as the chip's current
        // position.
        durationMillis?.let {
            TimeChip(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                currentPositionMs = it
            )
        }
        // The pair is read as elapsed and total. Nothing is drawn when total is zero or negative.
        progress?.let { (elapsed, total) ->
            if (total > 0) ContentProgressIndicator(progress = elapsed, total = total)
        }
    }
}

// Maps a pixel size to one of the fixed sizes requested from the image service
fun Float.toAkamaiSize(): String = when (this) {
    in (0f..200f) -> "200"
    in (200f..300f) -> "300"
    in (300f..400f) -> "400"
    in (400f..500f) -> "500"
    in (500f..600f) -> "600"
    in (600f..900f) -> "800"
    else -> "1000"
}
