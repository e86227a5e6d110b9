/*
 * Shows the header of a content detail page: an image header with a countdown, trailer and action
 * buttons, a row of chapter cards, and a view-item analytics trace. ContentHeaderScreen reads the
 * view model's state holders and turns a countdown overlay state into a Countdown. It then passes
 * values and callbacks that lead back into the model to ContentHeader, which takes plain values so
 * the preview can compose it without a model. ContentHeader keeps its own flag for whether the
 * countdown is visible. Chapter cards in a season report clicks through onChapterClick, while
 * cards in a series open a new DetailComposeActivity.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import tv.chili.android.fifacommon.ui.ContentDetailsViewModel
import tv.chili.android.fifacommon.ui.molecules.PlayerOverlayUIState
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.services.retrofit.models.Countdown
import tv.chili.catalog.android.ui.compose.molecules.SeasonChapterCard
import tv.chili.catalog.android.ui.compose.preview.LiveContentPreview
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.analytics.AnalyticsContent
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.models.contentdetails.Button
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.InfoButtons
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.core.klimt.theme.KlimtTheme

/**
 * Each state holder's value is read during composition, so a change to any of them recomposes the
 * header. Callbacks are remembered per model instance, so they keep the same identity across
 * recompositions.
 */
@Composable
fun ContentHeaderScreen(
    model: ContentDetailsViewModel
) {
    AnalyticsContent {
        val contentDetailsState = model.contentDetails
        val contentState = model.contentBundle
        // The view model keeps its countdown in the overlay state it derives.
        val countdown = (model.playerOverlayUIState.value as? PlayerOverlayUIState.Countdown)?.let {
            // A null streamingStartDate becomes an empty string through orEmpty(), and the
            // remaining milliseconds are passed on unchanged. When the overlay state is not a
            // Countdown, countdown is null and the header shows no countdown.
            Countdown(null, it.streamingStartDate?.toString().orEmpty(), it.timeToStartMillis)
        }
        val infoButtonsState = model.infoButtons

        ContentHeader(
            details = contentDetailsState.value,
            bundle = contentState.value,
            countdown = countdown,
            buttons = infoButtonsState.value,
            onButtonPressed = remember(model) {
                {
                    model.onContentButtonPressed(it)
                }
            },
            onTrailerClick = remember(model) {
                {
                    // The first trailer of the content plays.
                    model.contentBundle.value?.videoAsset?.assets?.firstOrNull { it.isTrailer }
                        ?.let { model.onExtraClicked(it, null) }
                }
            },
            onChapterClick = remember(model) {
                { ch ->
                    // Chapters needing login forward the login button; free ones start playback directly
                    if (with(InfoButtons) { ch.infoButtons.authenticationRequired() }) {
                        // The chapter's AUTHENTICATION_REQUIRED_BUTTON is sent to the same model
                        // handler as a button pressed in the header.
                        ch.infoButtons
                            ?.buttons
                            ?.first { it.code == "AUTHENTICATION_REQUIRED_BUTTON" }
                            ?.let { model.onContentButtonPressed(it) }
                    } else if (with(InfoButtons) { ch.infoButtons.freePlay() } || NewBrowsableItem.freePlay(ch)) {
                        // Free chapters open in the page, which plays them with their own id and
                        // freeMode. A chapter that neither needs login nor is free does nothing on
                        // click.
                        model.reloadContent(ch.id)
                    }
                }
            },
            onPlayClick = remember(model) {
                {
                    // The end of the countdown only asks the model to load the info buttons again.
                    model.getInfoButtons()
                }
            }
        )
    }
}

/**
 * Every parameter defaults to null or a no-op, so the header can be composed without a view model,
 * as the preview below does.
 */
@Composable
fun ContentHeader(
    details: ContentDetails? = null,
    bundle: ContentBundle? = null,
    countdown: Countdown? = null,
    buttons: InfoButtons? = null,
    onButtonPressed: (Button) -> Unit = {},
    onTrailerClick: () -> Unit = {},
    onChapterClick: (NewBrowsableItem) -> Unit = {},
    onPlayClick: () -> Unit = {}
) {
    // Starts false until the effect below runs. The end of the countdown also clears it, and it
    // stays hidden until countdown changes.
    var showCountdown by remember { mutableStateOf(false) }
    // Captured during composition so that series chapter clicks can start an activity.
    val context = LocalContext.current
    // The tracker is read here, in composable scope, because the LaunchedEffect block below cannot
    // read composition locals.
    val tracker = ContentTracker.localAnalytics.current

    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {

        // The end of the countdown first forwards to onPlayClick and then hides the countdown.
        ImageHeaderBox(
            details = details,
            modifier = Modifier,
            bundle = bundle,
            buttons = buttons,
            onTrailerClicked = onTrailerClick,
            onCTAClicked = onButtonPressed,
            countdown = countdown,
            showCountdown = showCountdown,
            onCountdownCompleted = {
                onPlayClick()
                showCountdown = false
            }
        )

        // Viewing is traced only when details and bundle are present. A missing validity is sent
        // as an empty string.
        if (details != null && bundle != null) {
            // Keyed on details and bundle, so the trace is sent once for each new pair and again
            // whenever either one changes. A change only to buttons does not send it again, and
            // the buttons sent are the ones current when the effect starts.
            LaunchedEffect(details, bundle) {
                tracker.traceViewItem(
                    content = details,
                    businessModel = bundle.streamingRights.chosenBusinessModel,
                    variant = bundle.streamingRights.validity ?: "",
                    infoButtons = buttons,
                )
            }
        }

        // No chapter row is drawn when the bundle or its children are null.
        bundle?.children?.let { chapters ->
            LazyRow(
                modifier = Modifier.padding(
                    horizontal = KlimtTheme.dimensions.normalPadding
                ),
                horizontalArrangement = KlimtTheme.dimensions.rowHorizontalArrangement
            ) {
                // Cards appear only for SEASON and SERIES details; for any other type, or null
                // details, each item composes nothing.
                items(chapters) { ch ->
                    when (details?.type) {
                        "SEASON" -> {
                            SeasonChapterCard(
                                content = ch,
                                onClick = { onChapterClick(ch) }
                            )
                        }

                        "SERIES" -> {
                            // In a series, a chapter opens as its own detail screen instead of
                            // going through onChapterClick.
                            SeasonChapterCard(
                                content = ch,
                                onClick = {
                                    context.startActivity(
                                        Intent(
                                            context,
                                            DetailComposeActivity::class.java
                                        ).apply {
                                            // The chapter id is passed to the new activity under
                                            // the "content_id" key.
                                            putExtra("content_id", ch.id)
                                        }
                                    )
                                }
                            )
                        }

                        else -> {}
                    }
                }
            }
        }

        // Runs on first composition and whenever countdown changes. For example, a timeToStartMs
        // of 5000 sets showCountdown to true, while 0, a negative value, a null time or a null
        // countdown set it to false.
        LaunchedEffect(key1 = countdown) {
            showCountdown = countdown?.timeToStartMs?.let {
                it > 0
            } ?: false
        }
    }
}

/**
 * LiveContentPreview supplies the details, bundle and countdown triples for this preview.
 */
@Preview
@Composable
private fun ContentHeaderPrev(
    @PreviewParameter(provider = LiveContentPreview::class)
    input: Triple<ContentDetails, ContentBundle, Countdown>
) {
    AnalyticsAppTheme {
        Surface {
            // No buttons or callbacks are passed, so taps in the preview do nothing.
            ContentHeader(
                details = input.first,
                bundle = input.second,
                countdown = input.third
            )
        }
    }
}
