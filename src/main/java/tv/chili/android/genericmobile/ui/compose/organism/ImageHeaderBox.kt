/*
 * Builds the header of a content details screen: a backdrop image on top, an info box with
 * call-to-action buttons under it, and an optional trailer button and countdown. ImageHeaderBox
 * first picks the image ratio, placeholder and backdrop URL from the window info. It then lays the
 * parts out in a ConstraintLayout in which the trailer button and the countdown are placed
 * relative to the info box. The preview functions call it with fixed data to show it plain, with a
 * countdown and as a season.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tv.chili.android.genericmobile.R
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.services.retrofit.models.Countdown
import tv.chili.catalog.android.ui.compose.molecules.CountdownBox
import tv.chili.catalog.android.utils.isLiveNow
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.models.contentdetails.Button
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.InfoButtons
import tv.chili.userdata.android.wishlist.WishListItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.BackdropImage
import tv.core.klimt.ui.compose.atoms.buttons.TrailerButton
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation

/**
 * Callbacks are only passed through: trailer taps go to TrailerButton, CTA taps reach
 * HeaderInfoBox with the tapped Button, and countdown completion goes to CountdownBox.
 */
@Composable
fun ImageHeaderBox(
    details: ContentDetails?,
    modifier: Modifier = Modifier,
    bundle: ContentBundle? = null,
    buttons: InfoButtons? = null,
    onTrailerClicked: () -> Unit = {},
    onCTAClicked: (Button) -> Unit = {},
    countdown: Countdown? = null,
    showCountdown: Boolean = false,
    onCountdownCompleted: () -> Unit = {},
) {
    val context = LocalContext.current
    val windowInfo = rememberWindowInfo()
    // These are declared without a value, so each branch of the following if must assign all three
    // before use.
    val ratio: Orientation
    val placeholderDrawable: Int
    val backdropLink: String?
    if (windowInfo.isMobile) {
        ratio = Orientation.LANDSCAPE_16_9
        placeholderDrawable = R.drawable.placeholder_landscape
        // On mobile, details of type "SIMPLE" use the wide cover and every other type asks
        // getBackdrop, passing the tablet flag. If details is null, the comparison is false and
        // the safe call makes backdropLink null.
        backdropLink = if (details?.type == "SIMPLE") {
            details.wideCoverUrl
        } else {
            details?.getBackdrop(windowInfo.isTablet)
        }
    } else {
        // On non-mobile windows the header is a 4:1 strip and always uses the wide cover, whatever
        // the type.
        ratio = Orientation.LANDSCAPE_4_1
        placeholderDrawable = R.drawable.placeholder_tablet_4_1
        backdropLink = details?.wideCoverUrl
    }

    ConstraintLayout(modifier = modifier) {
        // The backdrop and live stamp get empty constraint blocks, so they keep the layout's
        // default position. The other parts are chained from them.
        val (backdrop, info, countdownBox, trailer, liveStamp) = createRefs()
        BackdropImage(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .constrainAs(backdrop) {},
            url = backdropLink,
            imageRes = placeholderDrawable,
            orientation = ratio,
            alignment = Alignment.TopCenter,
            params = ImageParams(heightDp = KlimtTheme.dimensions.cardHeightMedium),
        )

        // The trailer button appears only when at least one bundle asset is a trailer. A null
        // bundle, video asset or asset list makes the check false, so the button is hidden.
        if (bundle?.videoAsset?.assets?.any { it.isTrailer } == true) {
            TrailerButton(
                modifier =
                    Modifier
                        .constrainAs(trailer) {
                            // Pinned to the right edge with its bottom on the info box's top, so
                            // it sits over the lower edge of the backdrop.
                            end.linkTo(parent.end)
                            bottom.linkTo(info.top)
                        }
                        .semantics {}
                        .width(150.dp),
                onClick = onTrailerClicked,
                text = context.getString(R.string.trailer),
            )
        }

        // The live stamp is hidden while a countdown is shown, even if the content is live now.
        AnimatedVisibility(
            visible = !showCountdown && details?.isLiveNow() == true,
            modifier = Modifier.constrainAs(liveStamp) {},
        ) {
        }

        HeaderInfoBox(
            modifier = Modifier.constrainAs(info) {
                // The info box sits directly under the backdrop. The trailer button and countdown
                // are both positioned from it.
                top.linkTo(backdrop.bottom)
            },
            details = details,
            buttons = buttons,
            onClick = onCTAClicked,
        )

        // The countdown needs both a non-null countdown and showCountdown set to true.
        countdown?.let {
            if (showCountdown) {
                CountdownBox(
                    modifier =
                        Modifier
                            .width(KlimtTheme.dimensions.countdownWidth)
                            .constrainAs(countdownBox) {
                                top.linkTo(info.bottom)
                            },
                    title = stringResource(R.string.countdown_title),
                    millis = it.timeToStartMs,
                    onFinished = onCountdownCompleted,
                )
            }
        }
    }
}

@Composable
fun HeaderImageBoxPreview(
    details: Triple<ContentDetails, ContentBundle, WishListItem>,
) {
    AnalyticsAppTheme {
        ImageHeaderBox(
            details = details.first,
            bundle = details.second,
        )
    }
}

@Composable
fun HeaderImageBoxCountdownPreview(
    details: Pair<ContentDetails, ContentBundle>,
) {
    AnalyticsAppTheme {
        ImageHeaderBox(
            details = details.first,
            bundle = details.second,
            countdown =
                Countdown(null, "20.06.2030 - 09.00", 557287000L),
            showCountdown = true,
        )
    }
}

@Composable
fun HeaderImageBoxSeasonBoxPrev(
    details: Triple<ContentDetails, ContentBundle, WishListItem>,
) {
    AnalyticsAppTheme {
        ImageHeaderBox(
            details = details.first?.copy(title = "Season 3", type = "SEASON"),
            bundle = details.second,
        )
    }
}

@Composable
fun HeaderImageBoxTabletPrev(
    details: Triple<ContentDetails, ContentBundle, WishListItem>,
) {
    AnalyticsAppTheme {
        ImageHeaderBox(
            details = details.first,
            bundle = details.second,
        )
    }
}
