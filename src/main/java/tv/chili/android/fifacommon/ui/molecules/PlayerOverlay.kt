/*
 * Draws a full-screen overlay for the video player: a cropped, blurred background image with a
 * tinted layer, and foreground content that depends on a PlayerOverlayUIState.
 * PlayerOverlayContainer works out the blur radius and tint alpha from the state and from whether
 * the window is mobile. It also asks for an image whose height matches the overlay.
 * PlayerOverlayContent picks the foreground for each state: countdowns, date chips and team names,
 * an error message, or rotating waiting messages above the looping animation from
 * LiveStartingLoading. Each of the two composables fades itself out on its own when its state
 * equals Playback.
 */
package tv.chili.android.fifacommon.ui.molecules

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dotlottie.dlplayer.Mode
import com.mibeno.tv.media3.ui.atoms.ContentDateChip
import com.lottiefiles.dotlottie.core.compose.ui.DotLottieAnimation
import com.lottiefiles.dotlottie.core.util.DotLottieSource
import kotlinx.coroutines.delay
import timber.log.Timber
import tv.chili.android.fifacommon.R
import tv.chili.android.fifacommon.ui.atoms.UIContentCategory
import tv.chili.catalog.android.ui.compose.molecules.CountdownBox
import tv.chili.catalog.android.ui.compose.molecules.CountdownMode
import tv.chili.common.android.libs.models.contentdetails.Team
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.MatchTitleHeader
import tv.core.klimt.ui.compose.molecules.toAkamaiSize

@Composable
fun PlayerOverlayContainer(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    state: PlayerOverlayUIState = PlayerOverlayUIState.Loading,
    content: @Composable () -> Unit = {},
) {
    val windowInfo = rememberWindowInfo()

    // On mobile only Countdown blurs the image. On wider windows Countdown uses BLUR_RADIUS,
    // Default uses its own blurRadius, and every other state gets 0.dp. For example, a Default
    // state shows a sharp image on mobile but its own blur on a tablet. Keying remember on state
    // rebuilds the derived value whenever the state changes.
    val blurRadius =
        remember(state) {
            derivedStateOf {
                when {
                    windowInfo.isMobile ->
                        if (state is PlayerOverlayUIState.Countdown) {
                            PlayerOverlayUIState.BLUR_RADIUS
                        } else {
                            0.dp
                        }

                    else ->
                        when (state) {
                            is PlayerOverlayUIState.Countdown -> PlayerOverlayUIState.BLUR_RADIUS
                            is PlayerOverlayUIState.Default -> state.blurRadius
                            else -> 0.dp
                        }
                }
            }
        }
    // Wide windows give Default its own opacity, Series 0, and every other state, Loading
    // included, 0.7. On mobile only Countdown, LiveStartingSoon and ErrorRefresh get 0.7, so a
    // mobile Default shows no tint.
    val opacity =
        remember(state) {
            derivedStateOf {
                when {
                    !windowInfo.isMobile -> {
                        when (state) {
                            is PlayerOverlayUIState.Default -> state.opacity
                            is PlayerOverlayUIState.Series -> 0.0f
                            else -> 0.7f
                        }
                    }

                    state is PlayerOverlayUIState.Countdown ||
                        state is PlayerOverlayUIState.LiveStartingSoon ||
                        state is PlayerOverlayUIState.ErrorRefresh -> 0.7f

                    else -> 0.0f
                }
            }
        }

    // Visibility uses equality against Playback, so every other state keeps the overlay on screen,
    // fading in and out.
    AnimatedVisibility(
        modifier = modifier,
        visible = state != PlayerOverlayUIState.Playback,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        val colorScheme = KlimtTheme.colors
        val context = LocalContext.current
        val density = LocalDensity.current
        val configuration = LocalConfiguration.current
        val windowInfo = rememberWindowInfo()

        // The request is rebuilt only when imageUrl changes. A rotation or density change alone
        // keeps the height parameter computed earlier.
        val imageRequest =
            remember(imageUrl) {
                // A null imageUrl stops the chain and becomes an empty string. Otherwise two query
                // parameters are appended. The height is the overlay height in dp converted to
                // pixels and then passed through toAkamaiSize. For example, 300.dp at density 2.0
                // gives 600f before that sizing step.
                val parsedUri =
                    imageUrl?.let { Uri.parse(it) }?.buildUpon()?.apply {
                        appendQueryParameter("context", "app")
                        appendQueryParameter(
                            "height",
                            with(PlayerOverlayUIState) {
                                overlayHeight(
                                    isMobile = windowInfo.isMobile,
                                    orientation = configuration.orientation,
                                )
                            }.run { with(density) { toPx() } }.toAkamaiSize(),
                        )
                    }?.build()?.toString().orEmpty()

                // Only the builder is remembered, and build() is called again on each
                // recomposition below.
                ImageRequest
                    .Builder(context)
                    .data(parsedUri)
                    .crossfade(true)
            }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The blur reads blurRadius.value here, so a change in that derived value redraws the
            // image. Both the loading and the failure cases show the same landscape placeholder.
            AsyncImage(
                model = imageRequest.build(),
                contentDescription = "Player overlay background",
                modifier =
                    Modifier
                        .fillMaxSize()
                        .blur(radius = blurRadius.value),
                placeholder = painterResource(R.drawable.placeholder_landscape),
                error = painterResource(R.drawable.placeholder_landscape),
                contentScale = ContentScale.Crop,
            )

            // This tint layer sits over the image using the theme overlay colour at the computed
            // alpha. An alpha of 0 makes it fully transparent.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(
                            colorScheme.contentDetailsOverlayColor.copy(alpha = opacity.value),
                        ),
            )

            // The caller's content is composed last, so it draws above both the image and the
            // tint.
            content()
        }
    }
}

/**
 * Loads the raw liveloading animation bytes once and then shows them as a looping, autoplaying
 * animation 64dp tall, fading in once the data exists.
 */
@Composable
fun LiveStartingLoading(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Null means the bytes are not loaded yet. Keeping them in state makes the assignment
    // recompose this composable and reveal the animation.
    val lottieData = remember { mutableStateOf<ByteArray?>(null) }
    // The effect is keyed on the loaded value, so it runs again after a successful load, but the
    // null check turns that second run into a no-op. If reading fails, the value stays null, the
    // effect is not restarted, and nothing is ever shown.
    LaunchedEffect(lottieData.value) {
        if (lottieData.value == null) {
            try {
                // The use block closes the resource stream whether or not readBytes throws.
                context.resources.openRawResource(R.raw.liveloading).use { inputStream ->
                    lottieData.value = inputStream.readBytes()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // The fixed 64dp height goes on the visibility wrapper, while the caller's modifier is applied
    // to the animation itself.
    AnimatedVisibility(
        modifier = Modifier.height(64.dp),
        visible = lottieData.value != null,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        lottieData.value?.let { data ->
            DotLottieAnimation(
                modifier =
                    modifier
                        .height(64.dp)
                        .scale(1.0f),
                source = DotLottieSource.Data(data),
                autoplay = true,
                playMode = Mode.FORWARD,
                loop = true,
            )
        }
    }
}

/**
 * Chooses the foreground for each overlay state inside a centred column spaced by the theme's
 * large padding. pair supplies the two team names, content is the caller's slot, and
 * onCountdownClick fires when a countdown finishes.
 */
@Composable
fun PlayerOverlayContent(
    modifier: Modifier = Modifier,
    pair: Pair<Team?, Team?>? = null,
    state: PlayerOverlayUIState = PlayerOverlayUIState.Loading,
    content: @Composable () -> Unit = {},
    onCountdownClick: () -> Unit = {},
) {
    val windowInfo = rememberWindowInfo()
    AnimatedVisibility(
        visible = state != PlayerOverlayUIState.Playback,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column(
            modifier = modifier,
            verticalArrangement =
                Arrangement.spacedBy(
                    KlimtTheme.dimensions.largePadding,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (state) {
                is PlayerOverlayUIState.Countdown ->
                    when {
                        // Mobile countdowns show only the full countdown box, without the date
                        // chip, team names or caller content.
                        windowInfo.isMobile ->
                            CountdownBox(
                                title = stringResource(R.string.countdown_title),
                                millis = state.timeToStartMillis,
                                onFinished = onCountdownClick,
                            )

                        else -> {
                            // Wide countdowns stack the start date, the team header, a compact
                            // countdown and the caller content, in that order.
                            ContentDateChip(
                                startTime = state.streamingStartDate,
                            )
                            // With no pair, the header is left out. A missing team yields an empty
                            // title on its side.
                            pair?.let { teams ->
                                MatchTitleHeader(
                                    leftTitle = teams.first?.name ?: "",
                                    rightTitle = teams.second?.name ?: "",
                                )
                            }
                            CountdownBox(
                                title = stringResource(R.string.countdown_title),
                                millis = state.timeToStartMillis,
                                onFinished = onCountdownClick,
                                mode = CountdownMode.Compact,
                            )
                            content()
                        }
                    }

                is PlayerOverlayUIState.Default -> {
                    if (windowInfo.isMobile) {
                        // Returning from the AnimatedVisibility lambda leaves the column empty, so
                        // mobile shows no foreground for Default.
                        return@AnimatedVisibility
                    }

                    // Start and end dates are shown only for these four categories. Other
                    // categories get just the team header and the content.
                    val displayDates =
                        state.contentCategory == UIContentCategory.Live ||
                            state.contentCategory == UIContentCategory.LiveEvent ||
                            state.contentCategory == UIContentCategory.FullMatchReplay ||
                            state.contentCategory == UIContentCategory.OtherLiveStream

                    if (displayDates) {
                        ContentDateChip(
                            startTime = state.contentStartDate,
                            endTime = state.endDate,
                        )
                    }

                    pair?.let { teams ->
                        MatchTitleHeader(
                            leftTitle = teams.first?.name ?: "",
                            rightTitle = teams.second?.name ?: "",
                        )
                    }
                    content()
                }

                is PlayerOverlayUIState.ErrorRefresh -> {
                    // The error text is always shown. The caller content, for example a retry
                    // action, is added only on wide windows.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.player_error_message),
                            style = KlimtTheme.textStyle.body,
                            textAlign = TextAlign.Center,
                        )
                        if (!windowInfo.isMobile) {
                            content()
                        }
                    }
                }

                is PlayerOverlayUIState.LiveStartingSoon -> {
                    // This index and the effect below live only while this branch is composed.
                    // Leaving LiveStartingSoon and coming back restarts at the first message.
                    val messageIndex = remember { mutableIntStateOf(0) }
                    val messages =
                        listOf(
                            R.string.player_live_starting_message_1,
                            R.string.player_live_starting_message_2,
                            R.string.player_live_starting_message_3,
                            R.string.player_live_starting_message_4,
                            R.string.player_live_starting_message_5,
                        )
                    // Rotates through the waiting messages every five seconds
                    LaunchedEffect(Unit) {
                        while (true) {
                            // Logs the index about to be shown, before each five-second wait.
                            Timber.d("LIVE STARTING SOON: Message index: ${messageIndex.intValue}")
                            delay(5000L)
                            // The modulo wraps the index: with five messages, index 4 becomes (4 +
                            // 1) % 5 = 0, so one full cycle takes 25 seconds.
                            messageIndex.intValue = (messageIndex.intValue + 1) % messages.size
                        }
                    }
                    Column(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .padding(
                                    horizontal = KlimtTheme.dimensions.largePadding,
                                ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The loading animation sits above the current message in a centred column
                        // padded on both sides.
                        LiveStartingLoading()
                        Text(
                            text = stringResource(messages[messageIndex.intValue]),
                            style = KlimtTheme.textStyle.body,
                            textAlign = TextAlign.Center,
                        )
                    }
                }

                is PlayerOverlayUIState.CountdownMoreThanTwoHours -> {
                    // On mobile this state draws nothing. Wide windows get the dates, teams and
                    // content but no countdown box.
                    if (windowInfo.isMobile) {
                        return@AnimatedVisibility
                    }

                    ContentDateChip(
                        startTime = state.contentStartDate,
                        endTime = state.endDate,
                    )
                    pair?.let { teams ->
                        MatchTitleHeader(
                            leftTitle = teams.first?.name ?: "",
                            rightTitle = teams.second?.name ?: "",
                        )
                    }
                    content()
                }

                else -> Unit
            }
        }
    }
}
