/*
 * Renders a promotional banner card for one browsable item, choosing a side-by-side
 * image-and-details layout on tablets and TV and a stacked image-over-details layout elsewhere.
 * Both layouts read the item's call-to-action into a redirect type, feature id and link, and a
 * single click handler forwards those three values to the caller's callback. On the wide layout,
 * card focus is mirrored into a state flag, and a launched effect moves focus into the details
 * area whenever that flag turns true. On the stacked layout, the backdrop URL is rebuilt with size
 * and option query parameters before a tracked image loader draws it.
 */
package tv.chili.catalog.android.ui.compose.molecules

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.mibeno.plus.ui.TrackedAsyncImage
import timber.log.Timber
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Card
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.ui.compose.molecules.toAkamaiSize
import tv.core.klimt.utils.Orientation

@Composable
fun FloatingBanner(
    modifier: Modifier = Modifier,
    item: NewBrowsableItem,
    function: (String?, String, String?) -> Unit = { _, _, _ -> }, // (redirectType, featureId, redirectUrl)
) {
    // The isTablet and isTV flags from this pick the layout branch and, on the wide branch, the
    // image share and whether the details are enabled.
    val window = rememberWindowInfo()
    // Written by the card's onFocusChanged and used as the LaunchedEffect key, so the effect
    // restarts on every focus change.
    val isFocused = remember { mutableStateOf(false) }
    // Remembered so the same requester survives recomposition; it is both attached to the details
    // modifier and passed into the details.
    val detailsFocusRequester = remember { FocusRequester() }

    // A missing redirect id becomes an empty string because the callback's second parameter is
    // non-null, while the type and link stay nullable.
    val redirectFeatureId = item.details?.callToAction?.redirectId ?: ""
    val redirectType = item.details?.callToAction?.redirectType
    val redirectUrl = item.details?.callToAction?.link

    // Resolved with a fixed left-to-right direction, so this is always the left-side inset of the
    // row padding, whatever the device locale.
    val start = KlimtTheme.dimensions.rowContentPadding.calculateStartPadding(LayoutDirection.Ltr)
    // One lambda is shared by the card and the details, capturing the three values read in this
    // composition.
    val onClick: () -> Unit = { function(redirectType, redirectFeatureId, redirectUrl) }

    if (window.isTablet || window.isTV) {
        Card(
            modifier =
                modifier
                    .onFocusChanged { focusState ->
                        isFocused.value = focusState.isFocused
                    }.padding(
                        start = start,
                        top = KlimtTheme.dimensions.normalPadding,
                        end = KlimtTheme.dimensions.normalPadding,
                        bottom = KlimtTheme.dimensions.normalPadding,
                    ).fillMaxWidth(),
            orientation = Orientation.LANDSCAPE_4_1,
            color = KlimtTheme.colors.cardBackgroundColor,
            onClick = onClick,
        ) {
            // An item with no details or no backdrop passes an empty URL to the image.
            val backdropUrl = item.details?.backdropUrl ?: ""
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Calculate image width as percentage (50-60%)
                val imageWeight = if (window.isTV) 0.6f else 0.5f
                // On TV the image takes weight 0.6 and the details 0.4; on tablet the split is 0.5
                // and 0.5, so the two weights always sum to 1.
                Box(
                    modifier =
                        Modifier
                            .weight(imageWeight),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The image weight doubles as alpha, so the backdrop is drawn at 60% opacity
                    // on TV and 50% on tablet.
                    ContentImage(
                        modifier = Modifier.alpha(imageWeight),
                        url = backdropUrl,
                        orientation = Orientation.LANDSCAPE_4_1,
                        params =
                            ImageParams(
                                heightDp = KlimtTheme.dimensions.cardHeightLarge,
                            ),
                        alignment = Alignment.TopStart,
                        scale = ContentScale.Crop,
                    )
                }
                // The requester is attached before the padding, so it targets the padded details
                // node.
                val modifierStart =
                    Modifier
                        .focusRequester(detailsFocusRequester)
                        .padding(horizontal = 32.dp)
                // The details are enabled only on TV; on tablet they receive the requester but are
                // disabled.
                FloatingBannerDetails(
                    modifier = modifierStart.weight(1f - imageWeight),
                    enabled = window.isTV,
                    focusRequester = detailsFocusRequester,
                    item = item,
                    onClick = onClick,
                )
                // Request focus when card is focused
                LaunchedEffect(isFocused.value) {
                    try {
                        // Losing focus also restarts the effect, but only a gain of focus requests
                        // it.
                        if (isFocused.value) {
                            detailsFocusRequester.requestFocus()
                        }
                    } catch (e: IllegalStateException) {
                        // Failures are logged rather than rethrown, and an IllegalStateException
                        // gets its own message.
                        Timber.e(e, "FloatingBanner LaunchedEffect: detailsFocusRequester.requestFocus() failed - FocusRequester not initialized")
                    } catch (e: Exception) {
                        Timber.e(e, "FloatingBanner LaunchedEffect: detailsFocusRequester.requestFocus() failed with unexpected error")
                    }
                }
            }
        }
    } else {
        // The compact branch tags the card for tests as showcaseType, an underscore, then id, so a
        // showcaseType of X with id 7 gives X_7.
        Card(
            modifier =
                modifier
                    .padding(
                        vertical = KlimtTheme.dimensions.normalPadding,
                        horizontal = 4.dp,
                    ).fillMaxWidth()
                    .semantics { testTag = item.showcaseType + "_" + item.id },
            color = KlimtTheme.colors.cardBackgroundColor,
            onClick = onClick,
        ) {
            // If the details or the backdrop URL is null, the whole chain yields null and no
            // parameters are added.
            val clip =
                item.details
                    ?.backdropUrl
                    ?.let { Uri.parse(it) }
                    ?.buildUpon()
                    ?.apply {
                        // Only the height is set here; whether width and the other optional fields
                        // are present depends on the ImageParams defaults.
                        val params =
                            ImageParams(
                                heightDp = KlimtTheme.dimensions.cardHeightLarge,
                            )
                        with(params) {
                            widthDp?.let {
                                // Dp sizes are turned into pixels with the current density before
                                // toAkamaiSize, so 200dp at density 2 becomes 400 pixels.
                                appendQueryParameter("width", with(LocalDensity.current) { it.toPx() }.toAkamaiSize())
                            }
                            heightDp?.let {
                                appendQueryParameter("height", with(LocalDensity.current) { it.toPx() }.toAkamaiSize())
                            }
                            // Each optional field adds its query parameter only when it is
                            // non-null.
                            watermark?.let { appendQueryParameter("wm", it) }
                            liveDate?.let { appendQueryParameter("livedate", it) }
                            liveNow?.let { appendQueryParameter("now", it) }
                            // A nullable flag: only true adds blur=true, while false or null adds
                            // nothing.
                            if (withBlur == true) {
                                appendQueryParameter("blur", withBlur.toString())
                            }
                        }
                    }?.build()
            Timber.tag("uri akamai ").d(clip.toString())

            // The aspect ratio comes from FLOATING_BANNER_SAFE_AREA, and the crop keeps the
            // top-start corner of the image.
            TrackedAsyncImage(
                uri = clip.toString(),
                modifier =
                    Modifier
                        .aspectRatio(Orientation.FLOATING_BANNER_SAFE_AREA.value)
                        .clip(RectangleShape),
                scale = ContentScale.Crop,
                alignment = Alignment.TopStart,
            )
            // On phones the details are always disabled and receive no focus requester.
            FloatingBannerDetails(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp),
                enabled = false,
                item = item,
                onClick = onClick,
            )
        }
    }
}

@Composable
fun BannerShowcaseTabletPreview(item: List<NewBrowsableItem>) {
    AppTheme {
        // The list must hold at least one item, or this index throws.
        FloatingBanner(item = item[0])
    }
}
