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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import tv.chili.catalog.android.content_details.ContentDetailsViewModel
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

@Composable
fun ContentHeaderScreen(
    model: ContentDetailsViewModel = viewModel()
) {
    AnalyticsContent {
        val contentDetailsState = model.contentDetails.observeAsState()
        val contentState = model.content.observeAsState()
        val countdownState = model.countdown.observeAsState()
        val infoButtonsState = model.infoButtons.observeAsState()

        // Siblings are requested only when the details type is SEASON.
        if (contentDetailsState.value?.type == "SEASON") {
            model.getSiblings()
        }

        // Each callback is remembered per model, so recomposition hands ContentHeader the same
        // lambdas and they are rebuilt only when the model changes.
        ContentHeader(
            details = contentDetailsState.value,
            bundle = contentState.value,
            countdown = countdownState.value,
            buttons = infoButtonsState.value,
            onButtonPressed = remember(model) {
                {
                    model.onContentButtonPressed(it)
                }
            },
            onTrailerClick = remember(model) {
                {
                    model.onTrailerClick()
                }
            },
            onChapterClick = remember(model) {
                { ch ->
                    // Chapters needing login forward the login button; free ones start playback directly
                    if (InfoButtons.authenticationRequired(ch.infoButtons)) {
                        ch.infoButtons
                            ?.buttons
                            ?.first { it.code == "AUTHENTICATION_REQUIRED_BUTTON" }
                            ?.let { model.onContentButtonPressed(it) }
                    } else if (InfoButtons.freePlay(ch.infoButtons) || NewBrowsableItem.freePlay(ch)) {
                        // Free chapters play with their own id and freeMode. A chapter that
                        // neither needs login nor is free does nothing on click.
                        model.onPlayChapter(ch.id, ch.freeMode)
                    }
                }
            },
            onPlayClick = remember(model) {
                {
                    // A play click here only asks the model to load the info buttons again.
                    model.getInfoButtons()
                }
            }
        )
    }
}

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
    // Starts false until the effect below runs. Pressing play also clears it, and it stays hidden
    // until countdown changes.
    var showCountdown by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val tracker = ContentTracker.LocalAnalytics.current

    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {

        // Play first forwards to onPlayClick and then hides the countdown.
        ImageHeaderBox(
            details = details,
            modifier = Modifier,
            bundle = bundle,
            buttons = buttons,
            onTrailerClick = onTrailerClick,
            onButtonPressed = onButtonPressed,
            countdown = countdown,
            showCountdown = showCountdown,
            onPlayClick = {
                onPlayClick()
                showCountdown = false
            }
        )

        // Viewing is traced only when details, bundle and a tracker are all present. A missing
        // validity or catalog type is sent as an empty string.
        if (details != null && bundle != null && tracker != null) {
            tracker.traceViewItem(
                details,
                bundle.streamingRights.validity ?: "",
                bundle.libraryItem?.catalogType ?: "",
                bundle.streamingRights.chosenBusinessModel,
                bundle.analyticsOptionItems?.map { it.itemVariant }
            )
        }

        // The chapter row appears only when the bundle has children. An empty list gives an empty
        // row.
        bundle?.children?.let { chapters ->
            LazyRow(
                modifier = Modifier.padding(
                    horizontal = KlimtTheme.dimensions.normalPadding
                ),
                horizontalArrangement = KlimtTheme.dimensions.rowHorizontalArrangement
            ) {
                // SEASON cards go through onChapterClick, SERIES cards open DetailComposeActivity
                // for that child, and any other type, including null details, draws nothing.
                items(chapters) { ch ->
                    when (details?.type) {
                        "SEASON" -> {
                            SeasonChapterCard(
                                content = ch,
                                onClick = { onChapterClick(ch) }
                            )
                        }

                        "SERIES" -> {
                            SeasonChapterCard(
                                content = ch,
                                onClick = {
                                    context.startActivity(
                                        Intent(
                                            context,
                                            DetailComposeActivity::class.java
                                        ).apply {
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

        // Keyed on countdown, so the flag is recomputed only when a different countdown arrives.
        // It is shown only for a positive timeToStartMs; 0, negative or null hide it.
        LaunchedEffect(key1 = countdown) {
            showCountdown = countdown?.timeToStartMs?.let {
                it > 0
            } ?: false
        }
    }
}

@Preview
@Composable
private fun ContentHeaderPrev(
    @PreviewParameter(provider = LiveContentPreview::class)
    input: Triple<ContentDetails, ContentBundle, Countdown>
) {
    // The preview passes no buttons and keeps the default no-op callbacks, so clicks do nothing.
    AnalyticsAppTheme {
        Surface {
            ContentHeader(
                details = input.first,
                bundle = input.second,
                countdown = input.third
            )
        }
    }
}
