/*
 * Shows a full-screen end-of-episode view: a cropped landscape backdrop darkened by a black scrim,
 * with a back-to-season button and a next-episode button in the bottom-right corner, all inside an
 * AnalyticsContent scope for a Content screen view. The backdrop uses the episode's own image and
 * falls back to defaultBackdrop. Each button click sends two events to the ContentTracker from the
 * composition local before it invokes its callback. Two LaunchedEffects move focus to the
 * next-episode button: one once after 500 ms, and one on entry and again each time focusKey
 * changes, which also logs a buttons-view event.
 */
package com.mibeno.tv.media3.ui.nextepisode

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mibeno.tv.media3.R
import kotlinx.coroutines.delay
import tv.chili.common.android.libs.analytics.AnalyticsContent
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.analytics.models.NextEpisodeBiAction
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.userdata.android.models.EpisodeMetadata
import tv.chili.userdata.android.models.EpisodeMetadata.Companion.toNewBrowsableItem
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.ui.compose.atoms.buttons.ButtonFillType
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.molecules.ImageParams
import tv.core.klimt.utils.Orientation
import tv.core.klimt.utils.Shape

/**
 * isNextEnabled decides both whether the next button can be clicked and how the back button is
 * styled. A null callback still lets its button send tracking events, but nothing else happens on
 * click.
 */
@Composable
fun NextEpisodeEndScreen(
    metadata: EpisodeMetadata,
    screenName: String?=null,
    isNextEnabled: Boolean = false,
    focusKey: String? = null,
    defaultBackdrop: String?=null,
    showBackToSeason: Boolean = false,
    onBackToSeason: ((EpisodeMetadata) -> Unit)? = null,
    onNextEpisode: ((EpisodeMetadata) -> Unit)? = null,

    ) {

    // screenName may stay null; the screen type is always ScreenType.Content.
    AnalyticsContent(
        params = ScreenViewParams(
            screenName = screenName,
            screenType = ScreenType.Content
        )
    ) {
        // Used only to make the backdrop image as tall as the screen.
        val windowSize = rememberWindowInfo()
        // The tracker can be null, so every tracking call uses ?. and the callbacks still run
        // without one.
        val contentTracker = ContentTracker.localAnalytics.current
        // BottomEnd puts the button row in the bottom-right corner, while the image overrides it
        // with its own TopEnd alignment.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomEnd
        ) {
            // drawContent runs first and the rectangle is drawn after it, so the scrim lies over
            // the image; reversing the order would hide the scrim under the image.
            ContentImage(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.TopEnd)
                    .drawWithContent {
                        // Draw the image content
                        drawContent()

                        // Overlay the black scrim
                        drawIntoCanvas { canvas ->
                            val paint = Paint().apply {
                                // At 45% black, what shows through is 55% of each pixel, so a pure
                                // white pixel of 255 ends up at about 140.
                                color = Color.Black.copy(alpha = 0.45f)
                            }
                            // Rect(Offset.Zero, size) covers the whole drawn area, so the scrim
                            // matches the image bounds whatever the screen size.
                            canvas.drawRect(
                                Rect(Offset.Zero, size),
                                paint
                            )
                        }
                    },
                url = metadata.episodeBackdrop ?: defaultBackdrop,
                shape = Shape.RECTANGLE,
                orientation = Orientation.LANDSCAPE_16_9,
                alignment = Alignment.Center,
                scale = ContentScale.Crop,
                painter = painterResource(R.drawable.placeholder_landscape),
                params = ImageParams(
                    heightDp = windowSize.screenHeight
                )
            )
            // Keeps the buttons 24 dp in from the right and bottom edges.
            Row(
                modifier = Modifier.padding(end = 24.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // focusGroup lets D-pad focus treat the buttons as one group, and spacedBy puts 16
                // dp between them.
                Row(
                    modifier = Modifier
                        .focusGroup(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // remember keeps the same requesters across recompositions; focusRequester is
                    // attached to the next-episode button.
                    val (focusRequester, focusRequester2) = remember { FocusRequester.createRefs() }
                    // The back button appears only when showBackToSeason is true.
                    if(showBackToSeason) {
                        // Both branches send the same events in the same order: a Cancel
                        // select-item event, then a "Navigation Exit" asset click, then
                        // onBackToSeason. They differ only in fill type.
                        if (isNextEnabled) {
                            PrimaryButton(
                                text = stringResource(R.string.next_episode_back_to_season),
                                onClick = {
                                    // Track cancel action
                                    contentTracker?.traceNextEpisodeSelectItem(
                                        item = metadata.toNewBrowsableItem(), action = NextEpisodeBiAction.Cancel
                                    )
                                    // Track Navigation Exit
                                    contentTracker?.traceNextEpisodeAssetClick(
                                        "Navigation Exit", assetName = metadata.toNewBrowsableItem().analyticsTitle
                                    )
                                    onBackToSeason?.invoke(metadata)
                                },
                            )
                        } else {
                            // When next is disabled, the back button is drawn outlined instead of
                            // with the default fill.
                            PrimaryButton(
                                text = stringResource(R.string.next_episode_back_to_season),
                                onClick = {
                                    // Track cancel action
                                    contentTracker?.traceNextEpisodeSelectItem(
                                        item = metadata.toNewBrowsableItem(), action = NextEpisodeBiAction.Cancel
                                    )
                                    // Track Navigation Exit
                                    contentTracker?.traceNextEpisodeAssetClick(
                                        "Navigation Exit", assetName = metadata.toNewBrowsableItem().analyticsTitle
                                    )
                                    onBackToSeason?.invoke(metadata)
                                },
                                type = ButtonFillType.OUTLINED
                            )
                        }
                    }
                    // The next-episode button is always shown but is only enabled when
                    // isNextEnabled is true. Its click sends a NextEpisode select-item event and a
                    // "Navigation Click - Next Episode" asset click, then calls onNextEpisode.
                    PrimaryButton(
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .focusRestorer { focusRequester2 },
                        text = stringResource(R.string.next_episode),
                        onClick = {
                            // Track button click
                            contentTracker?.let {
                                // Track next episode action
                                it.traceNextEpisodeSelectItem(
                                    item = metadata.toNewBrowsableItem(), action = NextEpisodeBiAction.NextEpisode
                                )
                                // Track Navigation Click - Next Episode
                                it.traceNextEpisodeAssetClick(
                                    "Navigation Click - Next Episode", metadata.toNewBrowsableItem().analyticsTitle
                                )
                            }
                            onNextEpisode?.invoke(metadata)
                        },
                        enabled = isNextEnabled
                    )
                    // Keyed on Unit, this runs once per entry into composition and asks for focus
                    // again after 500 ms.
                    LaunchedEffect(key1 = Unit) {
                        delay(500)
                        focusRequester.requestFocus()
                    }
                    // Runs on entry and again whenever focusKey changes, asking for focus right
                    // away. The buttons-view event is logged only when episodeId is not null. If
                    // requesting focus throws, for example because the requester is not yet
                    // attached, the catch prints the error and that tracking call is skipped.
                    LaunchedEffect(key1 = focusKey) {
                        try {
                            focusRequester.requestFocus()
                            // Track next episode buttons view
                            metadata.episodeId?.let { episodeId ->
                                contentTracker?.traceNextEpisodeButtonsViewItem(episodeId)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
