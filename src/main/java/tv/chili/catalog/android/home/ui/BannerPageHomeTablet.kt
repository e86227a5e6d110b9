/*
 * Renders one tablet home-page banner as a full-width tappable box that passes the item's
 * call-to-action to the caller. On entering composition it reports a promotion view for the item
 * and its position to the analytics tracker from the composition local. It draws a cropped
 * landscape backdrop under two dark gradients, and a left-anchored text column on top with an
 * optional tag chip, the title and the description. Null text fields are shown as empty strings.
 */
package tv.chili.catalog.android.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import tv.chili.catalog.android.R
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.TagChip
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation

@Composable
fun BannerPageHomeTablet(
    item: NewBrowsableItem,
    position: Int,
    onCallToAction: (CallToActionModel?) -> Unit = {},
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .clickable { onCallToAction(item.callToAction) }) {

        // The tracker can be null, and then no view is reported.
        val analytics = ContentTracker.localAnalytics.current
        // Keyed on tracker, item and position, so the view is reported once on entry and again
        // only when one of these changes, not on every recomposition.
        LaunchedEffect(analytics, item, position) {
            analytics?.traceViewPromotion(item, position)
        }
        // The screen width is passed as the requested image width, so the backdrop is fetched at
        // full screen size.
        val windowInfo = rememberWindowInfo()
        ContentImage(modifier = Modifier
            .drawWithCache {
                // Black-to-transparent overlays from the left edge and from the bottom edge
                val gradientColor = listOf(Color.Black, Color.Transparent)
                // Spans the whole drawn width, so on a 1200 px image the overlay at x = 600 is
                // half-way between opaque black and clear.
                val gradientHorizontalBottom = Brush.horizontalGradient(
                    colors = gradientColor,
                    startX = 0f,
                    endX = size.width
                )
                // Runs from clear at the top to black at the bottom edge.
                val gradientVerticalBottom = Brush.verticalGradient(
                    colors = listOf(Color.Transparent, Color.Black),
                    startY = 0f,
                    endY = size.height
                )
                // Brushes built above are cached until the size changes. The content must be drawn
                // first, or the image would paint over both overlays.
                onDrawWithContent {
                    drawContent()
                    drawRect(gradientHorizontalBottom)
                    drawRect(gradientVerticalBottom)
                }
            },
            item.backdropUrl ?: "",
            orientation = Orientation.LANDSCAPE_3_1,
            alignment = Alignment.TopStart,
            scale = ContentScale.Crop,
            painter = painterResource(id = R.drawable.placeholder_tablet_4_1),
            params = ImageParams(widthDp = windowInfo.screenWidth)
        )

        // Padding is applied before the 0.6 fraction. On a 1000 dp box the inner width is 0.6 ×
        // 952 = 571.2 dp, plus 48 dp of padding.
        Column(
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp)
                .fillMaxWidth(0.6f)
                .align(Alignment.CenterStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The chip appears only when a call-to-action exists; a null label shows as empty
            // text.
            item.callToAction?.let { cta ->
                TagChip(
                    text = cta.label ?: "",
                    imageUrl = item.logoUrl
                )
            }
            // A long title is cut at three lines with an ellipsis.
            Text(modifier = Modifier.padding(vertical = 8.dp, horizontal = 0.dp),
                text = item.title ?: "",
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colorScheme.onBackground,
                style = KlimtTheme.textStyle.title1,
                fontWeight = FontWeight.Bold)
            // The description is capped at two lines.
            Text(text = item.description ?: "",
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = KlimtTheme.textStyle.subhead)
        }

    }
}

/**
 * Needs a non-empty list because it reads index 0. It keeps the default no-op tap callback.
 */
@Composable
fun BannerPageHomeTabletPreview(list: List<NewBrowsableItem>) {
    AnalyticsAppTheme {
        BannerPageHomeTablet(item = list[0], position = 0)
    }
}
