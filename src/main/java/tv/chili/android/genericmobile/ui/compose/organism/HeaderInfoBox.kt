/*
 * Renders a content-details header made of metadata plus a call-to-action area, laid out
 * differently depending on whether the window counts as mobile. HeaderInfoBox renders nothing when
 * details is null and shows a Loader while buttons is null. Otherwise it shows an optional
 * progress bar built from the bookmark, followed by the vertical button list, whose clicks are
 * forwarded to onClick. Only the mobile branch reports an onboarding trace to the ContentTracker
 * taken from the composition local, and only when an authentication-required button is present.
 * The three previews pass sample details and a single authentication button, rendered in phone and
 * tablet frames.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlin.Pair
import kotlin.Triple
import tv.chili.android.fifacommon.ui.molecules.ContentCTAVertical
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.models.contentdetails.Button
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.InfoButtons
import tv.chili.services.data.optionsclient.CampaignEntrypoint
import tv.chili.services.data.optionsclient.CampaignPlatform
import tv.chili.userdata.android.wishlist.WishListItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.ui.compose.atoms.Loader
import tv.core.klimt.ui.compose.atoms.ContentProgressIndicator
import tv.chili.catalog.android.ui.compose.preview.ContentDetailsPreview
import tv.chili.catalog.android.ui.compose.preview.ContentHeaderPreview

/**
 * Both data parameters are nullable and are handled separately, so details can appear before the
 * buttons have arrived. onClick defaults to a no-op, which makes the buttons inert unless a
 * handler is passed.
 */
@Composable
fun HeaderInfoBox(
    modifier: Modifier = Modifier,
    details: ContentDetails?,
    buttons: InfoButtons?,
    onClick: (Button) -> Unit = {}
) {
    // The isMobile flag read here chooses between the stacked layout and the side-by-side layout
    // below.
    val windowInfo = rememberWindowInfo()
    // The tracker may be absent, and the safe call in the effect then skips tracing without
    // failing.
    val contentTracker = ContentTracker.localAnalytics.current
    // With null details the whole box contributes no UI, not even the loader.
    details?.let {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (windowInfo.isMobile) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Weights 4 and 1 split the row into fifths, so with 360dp of available width
                    // the metadata gets 288dp and the spacer keeps the remaining 72dp empty.
                    ContentMetadata(
                        modifier = Modifier
                            .weight(4f)
                            .align(alignment = Alignment.Top),
                        details = details
                    )

                    Spacer(Modifier.weight(1f))
                }

                // A null buttons value is the loading state; an InfoButtons with an empty list
                // still skips the loader.
                if (buttons == null) {
                    Loader()
                } else {
                    // The progress bar appears only when a bookmark exists, using its duration as
                    // the total and its position as the progress.
                    buttons.bookmark?.let {
                        ContentProgressIndicator(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            total = it.duration,
                            progress = it.position
                        )
                    }
                    // Track the sign-in overlay when an authentication button is shown
                    val authVisible =
                        buttons.buttons.any { it.type == "AUTHENTICATION_REQUIRED_BUTTON" }
                    // Only the mobile layout traces this. The other layout shows the same buttons
                    // without tracing. The trace runs in an effect, so it fires once when an auth
                    // button enters the composition of this branch.
                    if (authVisible) {
                        // The effect is keyed on the tracker, so supplying a different tracker
                        // instance cancels the effect and traces again. The trace also fires again
                        // if the auth button disappears and later returns.
                        LaunchedEffect(contentTracker) {
                            contentTracker?.traceOnBoarding(
                                TraceEventType.OnBoardingOverlayBannerAction,
                                CampaignPlatform.Mobile,
                                CampaignEntrypoint.SignInAndPlay
                            )
                        }
                    }
                    ContentCTAVertical(
                        modifier = Modifier.fillMaxWidth(),
                        buttons = buttons.buttons,
                        onButtonClick = onClick
                    )
                }
            } else {
                // In the wide layout the metadata and the button column both have weight 4, so
                // each takes half of the row.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ContentMetadata(
                        modifier = Modifier
                            .weight(4f)
                            .align(alignment = Alignment.Top),
                        details = details
                    )
                    // The button column is centred vertically against the metadata, and its
                    // children are spaced 8dp apart instead of the outer 16dp.
                    Column(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterVertically)
                            .weight(4f)
                            .padding(vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (buttons == null) {
                            Loader()
                        } else {
                            // Unlike the mobile branch, this progress bar has no horizontal
                            // padding and fills the column's width as given.
                            buttons.bookmark?.let {
                                ContentProgressIndicator(
                                    total = it.duration,
                                    progress = it.position,
                                )
                            }
                            ContentCTAVertical(
                                modifier = Modifier.fillMaxWidth(),
                                buttons = buttons.buttons,
                                onButtonClick = onClick
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Only the ContentDetails half of the provider's pair is used. The single authentication button
 * makes the mobile branch's tracing effect run in this preview.
 */
@Preview(showBackground = true)
@Composable
fun HeaderInfoBoxPreview(
    @PreviewParameter(ContentDetailsPreview::class) data: Pair<ContentDetails, ContentBundle>
) {
    AnalyticsAppTheme {
        HeaderInfoBox(
            details = data.first,
            buttons = InfoButtons(
                listOf(Button("AUTHENTICATION_REQUIRED_BUTTON", ""))
            )
        )
    }
}

/**
 * This preview takes the same inputs as the phone preview but renders them in a tablet device
 * frame.
 */
@Preview(
    showBackground = true,
    device = Devices.NEXUS_10
)
@Composable
fun HeaderInfoBoxTabletPreview(
    @PreviewParameter(ContentDetailsPreview::class) data: Pair<ContentDetails, ContentBundle>
) {
    AnalyticsAppTheme {
        HeaderInfoBox(
            details = data.first,
            buttons = InfoButtons(
                listOf(Button("AUTHENTICATION_REQUIRED_BUTTON", ""))
            )
        )
    }
}

/**
 * This preview uses the season header provider's triple, of which only the first element is passed
 * on, with the same single authentication button.
 */
@Preview(showBackground = true)
@Composable
fun HeaderSeasonInfoBoxPreview(
    @PreviewParameter(ContentHeaderPreview::class) data: Triple<ContentDetails, ContentBundle, WishListItem>
) {
    AnalyticsAppTheme {
        HeaderInfoBox(
            details = data.first!!,
            buttons = InfoButtons(
                listOf(Button("AUTHENTICATION_REQUIRED_BUTTON", ""))
            )
        )
    }
}
