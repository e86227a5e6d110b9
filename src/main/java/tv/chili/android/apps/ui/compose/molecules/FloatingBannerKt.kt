/*
 * Renders a clickable promotional banner for a browsable item and picks its layout from the device
 * info. On tablets, a 4:1 card puts the item's details over a cropped backdrop. On other devices,
 * a column stacks a 16:9 image, darkened at the bottom by a black gradient, above the details.
 * Both paths read the item's call-to-action once and send the redirect id, redirect type and link
 * to the same onClick callback. Two preview functions wrap the banner in the app theme, using the
 * first item of a list.
 */
package tv.chili.android.apps.ui.compose.molecules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri

import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest

import re.rememberDeviceInfo

import se.AppTheme

import te.BackdropImage
import te.ClickableCard
import te.ImageOptions
import te.imageSizeParameter

import tv.chili.android.apps.R
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

import xe.AspectRatio

/**
 * Whole-banner clicks and clicks inside the details both call onClick with the same three values,
 * so callers get one entry point for navigation.
 */
@Composable
fun FloatingBanner(
    modifier: Modifier = Modifier,
    item: NewBrowsableItem,
    onClick: (redirectId: String, redirectType: String?, link: String?) -> Unit = { _, _, _ -> },
) {
    val deviceInfo = rememberDeviceInfo()
    // orEmpty turns a missing details object, call-to-action or redirect id into an empty string,
    // so the callback's first argument is never null, while the type and link stay nullable.
    val redirectId: String = item.details?.callToAction?.redirectId.orEmpty()
    val redirectType: String? = item.details?.callToAction?.redirectType
    val link: String? = item.details?.callToAction?.link

    if (deviceInfo.isTablet()) {
        ClickableCard(
            modifier = modifier
                .padding(horizontal = 32.dp, vertical = AppTheme.dimensions.M)
                .fillMaxWidth(),
            aspectRatio = AspectRatio.LANDSCAPE_4_1,
            onClick = { onClick(redirectId, redirectType, link) },
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                BackdropImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.TopStart),
                    src = item.details?.backdropUrl.orEmpty(),
                    placeholder = painterResource(id = R.drawable.placeholder_landscape),
                    alignment = Alignment.TopStart,
                    contentScale = ContentScale.Crop,
                    aspectRatio = AspectRatio.LANDSCAPE_4_1,
                    imageOptions = ImageOptions(
                        height = AppTheme.dimensions.XXXL,
                    ),
                )
                // Drawn after the backdrop in the Box, so it sits on top of the image. It is
                // centred vertically at the start edge and limited to 40% of the card's width.
                FloatingBannerDetails(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(horizontal = 32.dp)
                        .fillMaxWidth(0.4f),
                    item = item,
                    onClick = { onClick(redirectId, redirectType, link) },
                )
            }
        }
    } else {
        Column(
            modifier = modifier
                .padding(AppTheme.dimensions.M)
                .fillMaxWidth(),
        ) {
            // Sizes the backdrop through query parameters on its URL.
            val imageUrl = item.details?.backdropUrl?.toUri()?.buildUpon()
                ?.apply {
                    // The dp sizes are converted to pixels with the current density before
                    // imageSizeParameter formats them. For example, at density 2 a 100.dp height
                    // becomes 200f. Any option that is null adds no parameter to the URL.
                    val imageOptions = ImageOptions(height = AppTheme.dimensions.XXXL)
                    imageOptions.width?.let {
                        appendQueryParameter("width", imageSizeParameter(with(LocalDensity.current) { it.toPx() }))
                    }
                    imageOptions.height?.let {
                        appendQueryParameter("height", imageSizeParameter(with(LocalDensity.current) { it.toPx() }))
                    }
                    imageOptions.wm?.let { appendQueryParameter("wm", it) }
                    imageOptions.liveDate?.let { appendQueryParameter("livedate", it) }
                    imageOptions.now?.let { appendQueryParameter("now", it) }
                    // The flag is added only when it is true, so both false and null leave blur
                    // out of the URL.
                    if (imageOptions.blur == true) {
                        appendQueryParameter("blur", imageOptions.blur.toString())
                    }
                }
                ?.build()
                .toString()
            // The full URL, query parameters included, is used as the memory cache key, so the
            // same backdrop at different sizes is cached as separate entries.
            AsyncImage(
                modifier = Modifier
                    .drawWithCache {
                        // The gradient runs from transparent to black over the bottom 100 pixels
                        // of the drawn area. For a 400 px tall image, startY is 300 and endY is
                        // 400. drawWithCache keeps the brush until the size changes.
                        val gradient = Brush.verticalGradient(
                            colors = listOf(
                                AppTheme.colors.transparent(),
                                Color.Black,
                            ),
                            startY = size.height - 100,
                            endY = size.height,
                        )
                        onDrawWithContent {
                            // The image is drawn first and the rectangle after it, so the gradient
                            // darkens the image's bottom edge instead of being covered by it.
                            drawContent()
                            drawRect(gradient)
                        }
                    }
                    .aspectRatio(AspectRatio.LANDSCAPE_16_9.ratio)
                    .clip(RectangleShape),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .memoryCacheKey(imageUrl)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .networkCachePolicy(CachePolicy.ENABLED)
                    .build(),
                contentScale = ContentScale.Crop,
                alignment = Alignment.TopStart,
                contentDescription = null,
            )
            // Placed below the image with no modifier of its own, so its width follows the column.
            FloatingBannerDetails(
                item = item,
                onClick = { onClick(redirectId, redirectType, link) },
            )
        }
    }
}

/**
 * Uses only items[0], so the list must not be empty, or the index access throws.
 */
@Composable
fun BannerShowcaseMobilePreview(
    items: List<NewBrowsableItem>,
) {
    AppTheme {
        FloatingBanner(item = items[0])
    }
}

/**
 * The body is the same as the mobile preview, so the layout shown depends on what the device info
 * reports at runtime, not on which preview function is used.
 */
@Composable
fun BannerShowcaseTabletPreview(
    items: List<NewBrowsableItem>,
) {
    AppTheme {
        FloatingBanner(item = items[0])
    }
}
