/*
 * Draws one mobile home banner: a portrait backdrop image as wide as the screen, with a centred
 * overlay near the bottom that holds an optional call-to-action chip, the title and the
 * description. Tapping anywhere on the banner passes the item's call to action to the caller. A
 * promotion view is reported to the tracker from the composition local, and two previews render
 * fixed entries of a list inside AnalyticsAppTheme.
 */
package tv.chili.catalog.android.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import tv.chili.catalog.android.R
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.models.contentdetails.CallToActionModel
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.HeroBackdropImage
import tv.core.klimt.ui.compose.atoms.TagChip
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation

/**
 * The position is used only for analytics and has no effect on layout. The default onClick ignores
 * taps.
 */
@Composable
fun BannerPageHomeMobile(
    item: NewBrowsableItem,
    position: Int,
    modifier: Modifier = Modifier,
    onClick: (CallToActionModel?) -> Unit = {},
) {
    // Runs in an effect keyed on the item and position, so it fires once per display, not on
    // every recomposition. Without a tracker in the composition local, nothing is traced.
    val analytics = ContentTracker.localAnalytics.current
    LaunchedEffect(item, position) {
        analytics?.traceViewPromotion(item, position)
    }
    val windowInfo = rememberWindowInfo()
    val heroHorizontalPadding = KlimtTheme.dimensions.heroBannerHorizontalPadding
    // For example, a 400dp screen with 16dp banner padding gives 368dp. This reduced width only
    // sets the box height; the image request below asks for the full screen width.
    val imageSize = (windowInfo.screenWidth - heroHorizontalPadding * 2)
    // The same orientation sets both the box height ratio and the crop of HeroBackdropImage, so
    // the two stay matched. With a value of 0.8, 368dp would give a 460dp height.
    val orientation = Orientation.PORTRAIT_4_5
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                // Height follows the image aspect ratio.
                .requiredHeight(imageSize / orientation.value)
                .clickable {
                    // The call to action may be null, so the handler must accept a tap on a banner
                    // that has none.
                    onClick(item.callToAction)
                },
        contentAlignment = Alignment.TopStart, // Alineamos el contenido en la parte superior
    ) {
        HeroBackdropImage(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth(),
            imageUrl = item.mobileBackdropUrl,
            drawableRes = R.drawable.placeholder_portrait,
            orientation = orientation,
            params = ImageParams(
                widthDp = windowInfo.screenWidth,
            ),
        )
        // Overlay de contenido encima
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(
                    alignment = Alignment.BottomCenter,
                )
                .padding(
                    start = KlimtTheme.dimensions.veryLargePadding,
                    top = 0.dp,
                    end = KlimtTheme.dimensions.veryLargePadding,
                    bottom = KlimtTheme.dimensions.veryLargePadding * 2,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Without a call to action, the chip and its spacer are both left out, so the title
            // moves down to the top of the overlay stack.
            if (item.callToAction != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            // UI tests find the chip row by this tag. Renaming the tag breaks
                            // those lookups, and the same holds for the title and description
                            // tags.
                            testTag = "top_carousel_label"
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The callToAction property is read again here rather than smart-cast, so a
                    // missing label falls back to an empty chip text.
                    TagChip(
                        text = item.callToAction?.label ?: "",
                        imageUrl = item.logoUrl,
                    )
                }
                Spacer(modifier = Modifier.height(KlimtTheme.dimensions.largePadding))
            }

            // The title uses the description's line limit from the config. With no overflow set,
            // extra lines are clipped rather than ellipsized.
            Text(
                text = item.title ?: "",
                style = KlimtTheme.textStyle.title2,
                fontWeight = FontWeight.Bold,
                maxLines = KlimtTheme.config.homeBannerDescrMaxLines,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        testTag = "top_carousel_title"
                    },
            )
            Spacer(modifier = Modifier.height(KlimtTheme.dimensions.normalPadding))
            // Unlike the title, the description ends with an ellipsis when it runs past the
            // configured lines.
            Text(
                text = item.description ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        testTag = "top_carousel_description"
                    },
                maxLines = KlimtTheme.config.homeBannerDescrMaxLines,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = KlimtTheme.textStyle.subheadss01,
            )
        }
    }
}

/**
 * The list must have at least one item, or indexing throws.
 */
@Composable
fun BannerPageHomePreview(dataItems: List<NewBrowsableItem>) {
    AnalyticsAppTheme {
        BannerPageHomeMobile(
            item = dataItems[0],
            position = 0,
        )
    }
}

/**
 * The list must have at least four items. The position matches the index, so the analytics
 * position agrees with the entry shown.
 */
@Composable
fun BannerVoidPageHomePreview(dataItems: List<NewBrowsableItem>) {
    AnalyticsAppTheme {
        BannerPageHomeMobile(
            item = dataItems[3],
            position = 3,
        )
    }
}
