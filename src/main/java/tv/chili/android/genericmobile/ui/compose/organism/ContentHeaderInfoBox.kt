/*
 * Renders the information box at the top of a content details screen, with one layout for each
 * kind of content UI state. ContentHeaderInfoBox is the entry point. It reads fields from the
 * state's contentDetails and content, turns missing values into nulls or empty strings, and passes
 * plain values to one of the header composables. Those headers share building blocks: TeamLogo
 * loads a remote logo through Coil with a placeholder icon, Team and TeamName lay out each side of
 * a match, and SeasonHeaderRow shows a season logo and title. The match layout changes when the
 * window info reports a mobile size, and every duration label turns milliseconds into minutes or
 * seconds.
 */
package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Text
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.mibeno.tv.media3.analytics.VideoQuality
import myiconpack.IcLiveScheduleSearchEmpty
import org.joda.time.DateTime
import tv.chili.android.fifacommon.R
import tv.chili.android.fifacommon.ui.ContentUIState
import tv.chili.android.fifacommon.ui.atoms.ContentTypeLabel
import tv.chili.android.fifacommon.ui.atoms.DetailInfoBoxContainer
import tv.chili.android.fifacommon.ui.atoms.ParentalRatingChip
import tv.chili.android.fifacommon.ui.atoms.UIContentCategory
import tv.chili.android.fifacommon.ui.atoms.VideoQualityChip
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.ui.compose.molecules.Dot
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.models.ParentalInfo
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.Team
import tv.chili.common.android.libs.utils.DateUtils
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.KlimtIcons
import tv.core.klimt.ui.compose.atoms.ChipDateText
import tv.core.klimt.ui.compose.atoms.Icon
import tv.core.klimt.ui.compose.atoms.ShimmerableText
import tv.core.klimt.ui.compose.atoms.TagChip
import tv.core.klimt.ui.compose.atoms.UIDateFormat
import tv.core.klimt.ui.compose.icons.Arrow
import tv.core.klimt.ui.compose.molecules.SignInBadge
import java.util.Locale
import kotlin.math.roundToInt
import tv.chili.catalog.android.ui.compose.preview.ContentDetailsPreview

/**
 * Shows a remote logo inside a square of the given size and draws a placeholder icon until the
 * image has loaded. While Coil has not reported success, the box gets a rounded, tinted background
 * and the icon shrinks to half the box, so a 40dp box holds a 20dp icon. After success the image
 * fills the whole box and its own corners are clipped instead.
 */
@Composable private fun TeamLogo(
    logoUrl: String?,
    size: Dp = 40.dp,
    modifier: Modifier = Modifier,
) {
    // The context is needed by ImageRequest.Builder; it is read here because CompositionLocals can
    // only be read during composition.
    val context = LocalContext.current
    // One vector painter serves as the placeholder, the error image and the fallback, so a
    // missing, loading or failed logo all look the same.
    val errorPlaceholderIc = rememberVectorPainter(image = KlimtIcons.IcLiveScheduleSearchEmpty)
    val placeholderIc = errorPlaceholderIc
    // Remembered per logoUrl, so the request is rebuilt only when the URL changes. The URL is also
    // the disk cache key, so the same URL always maps to the same cache entry.
    val imageRequest =
        remember(logoUrl) {
            ImageRequest.Builder(context)
                .data(logoUrl)
                .crossfade(true)
                .diskCacheKey(key = logoUrl)
                .build()
        }
    // A null URL gives a null model, and Coil answers a null model with the fallback painter
    // instead of making a request.
    val request = logoUrl?.let { imageRequest }
    val painter =
        rememberAsyncImagePainter(
            model = request,
            placeholder = placeholderIc,
            error = errorPlaceholderIc,
            fallback = placeholderIc,
        )
    // Every painter state except Success counts as loading, so Empty, Loading and Error all keep
    // the placeholder look. derivedStateOf recomposes readers only when this boolean flips, not on
    // every painter state change.
    val isLoading by
        remember {
            derivedStateOf { painter.state !is AsyncImagePainter.State.Success }
        }
    // The tinted background and its clip are only on the outer box while the placeholder shows, so
    // a loaded logo is drawn with no background behind it.
    val resolvedModifier = if (isLoading) {
        modifier
            .clip(RoundedCornerShape(4.dp))
            .background(KlimtTheme.colors.primaryElevation)
            .size(size)
    } else modifier.size(size)
    Box(
        contentAlignment = Alignment.Center,
        modifier = resolvedModifier,
    ) {
        // While loading, the image is half the box so the placeholder icon sits centred with a
        // margin. Once loaded, it takes the full size and rounds its own corners.
        val imageModifier = if (isLoading) {
            Modifier.size(size * 0.5f)
        } else {
            Modifier
                .size(size)
                .clip(RoundedCornerShape(4.dp))
        }
        // ContentScale.Fit keeps the whole logo visible at its own aspect ratio inside the square.
        Image(
            painter = painter,
            contentDescription = "team logo",
            modifier =
                imageModifier
                    .drawWithCache {
                        onDrawWithContent {
                            drawContent()
                        }
                    },
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Used for the Loading state: an empty, full-width info box container that holds the header's
 * place.
 */
@Composable private fun HeaderLoadingPlaceholder(modifier: Modifier = Modifier) {
    DetailInfoBoxContainer(
        modifier =
            modifier
                .fillMaxWidth(),
    ) {
    }
}

/**
 * Maps each ContentUIState variant to its header composable and pulls out only the fields that
 * header needs. The callback is passed only to the match header, which calls it with the
 * competition showcase id when the season row is tapped.
 */
@Composable fun ContentHeaderInfoBox(
    modifier: Modifier = Modifier,
    state: ContentUIState,
    category: UIContentCategory,
    onScoutCoreDetailsRequest: (String) -> Unit = {},
) {
    // Every branch reads contentDetails and content through safe calls. A state that lacks either
    // one still renders a header, with the dependent parts left out or shown empty.
    when (state) {
        is ContentUIState.Match -> {
            // Kick-off time, stage title, team pair, season name and season logo are passed on as
            // nullable values, and the match header leaves out each element whose value is null.
            val date = state.contentDetails?.let { ContentDetails.kickOffTime(it) }
            val globalStage = state.contentDetails?.titleTemplate?.globalStage
            val teamPair = state.contentDetails?.let { ContentDetails.teams(it) }
            val seasonName = ContentDetails.seasonName(state.contentDetails)
            val seasonLogoUrl = state.contentDetails?.contextMetadata?.season?.logoUrl
            // Whether the competition showcase id is present decides whether the season row can be
            // clicked and whether it shows an arrow.
            val competitionShowcaseId = state.contentDetails?.contextMetadata?.competition?.showcaseId
            // The match header uses this only when there is no team pair, showing it as the title
            // instead of the two teams.
            val showcaseId = state.contentDetails?.title ?: ""
            MatchHeaderInfo(
                modifier = modifier,
                time = date,
                seasonLogoUrl = seasonLogoUrl,
                category = category,
                title = globalStage,
                teams = teamPair,
                seasonTitle = seasonName,
                showSignInBadge = state.showSignInBadge,
                competitionShowcaseId = competitionShowcaseId,
                showcaseId = showcaseId,
                onScoutCoreDetailsRequest = onScoutCoreDetailsRequest,
            )
        }

        is ContentUIState.Originals -> {
            val showcaseId = state.contentDetails?.title ?: ""
            // The parental rating comes from the first asset that has one; assets without it are
            // skipped. The value is null when no asset has one or the asset list is absent.
            val info = state.content?.videoAsset?.assets?.firstNotNullOfOrNull { it.parental }
            // The streaming-rights quality value, which may be null through the safe calls, is
            // mapped to a VideoQuality for the quality chip.
            val quality = VideoQuality.fromStreamingRightsValue(state.content?.streamingRights?.quality)
            // The production year fills the season-name slot. With no year the string is empty,
            // and the header still renders an empty text in its metadata row.
            val seasonName = state.contentDetails?.productionYear?.toString().orEmpty()
            // The headers treat this value as milliseconds and divide it by 60 000 to get minutes.
            val duration = ContentBundle.contentDuration(state.content)
            OriginalsHeaderInfo(
                modifier = modifier,
                showcaseId = showcaseId,
                info = info,
                quality = quality,
                seasonName = seasonName,
                duration = duration,
            )
        }

        is ContentUIState.Generic -> {
            val showcaseId = state.contentDetails?.title ?: ""
            val duration = ContentBundle.contentDuration(state.content)
            // Season name and season logo feed the optional season row; the row appears only when
            // the name is non-null.
            val seasonName = ContentDetails.seasonName(state.contentDetails)
            val seasonLogoUrl = state.contentDetails?.contextMetadata?.season?.logoUrl
            GenericHeaderInfo(
                modifier = modifier,
                showcaseId = showcaseId,
                duration = duration,
                seasonName = seasonName,
                seasonLogoUrl = seasonLogoUrl,
            )
        }

        is ContentUIState.GenericLiveEvent -> {
            val showcaseId = state.contentDetails?.title ?: ""
            // The start time comes from the content bundle's details, not from contentDetails as
            // in the match branch.
            val startDate = state.content?.details?.startDateTime
            val seasonName = ContentDetails.seasonName(state.contentDetails)
            val seasonLogoUrl = state.contentDetails?.contextMetadata?.season?.logoUrl
            GenericLiveEventHeaderInfo(
                modifier = modifier,
                showcaseId = showcaseId,
                startDate = startDate,
                seasonName = seasonName,
                seasonLogoUrl = seasonLogoUrl,
            )
        }

        is ContentUIState.Series -> {
            // Unlike the other branches, this title is not defaulted to an empty string. A missing
            // title removes the title line from the series header entirely.
            val showcaseId = state.contentDetails?.title
            val info = state.content?.videoAsset?.assets?.firstNotNullOfOrNull { it.parental }
            val quality = VideoQuality.fromStreamingRightsValue(state.content?.streamingRights?.quality)
            // The season count is the number of children of the content bundle. It is null when
            // the content or its children list is absent, and a null count hides the counter.
            val seasonsCount = state.content?.children?.size
            SeriesHeaderInfo(
                modifier = modifier,
                showcaseId = showcaseId,
                info = info,
                quality = quality,
                seasonsCount = seasonsCount,
            )
        }

        is ContentUIState.Episode -> {
            // Season title, season subtitle and episode number are worked out from the whole state
            // by ContentUIState helpers. Each one that is null drops its part of the episode
            // context row.
            val seasonTitle = ContentUIState.currentSeasonTitle(state)
            val seasonSubtitleTitle = ContentUIState.currentSeasonSubtitleTitle(state)
            val episodeNumber = ContentUIState.episodeNumber(state)
            val showcaseId = state.contentDetails?.title ?: ""
            val info = state.content?.videoAsset?.assets?.firstNotNullOfOrNull { it.parental }
            val quality = VideoQuality.fromStreamingRightsValue(state.content?.streamingRights?.quality)
            val seasonName = state.contentDetails?.productionYear?.toString().orEmpty()
            val duration = ContentBundle.contentDuration(state.content)
            EpisodeHeaderInfo(
                modifier = modifier,
                showcaseId = showcaseId,
                contextSeasonTitle = seasonTitle,
                contextSeasonSubtitle = seasonSubtitleTitle,
                episodeNumber = episodeNumber,
                info = info,
                quality = quality,
                seasonName = seasonName,
                duration = duration,
            )
        }

        is ContentUIState.Loading -> {
            // The loading placeholder gets the caller's modifier, so it takes the same place a
            // real header would.
            HeaderLoadingPlaceholder(modifier)
        }
    }
}

/**
 * A row with the season logo, the season title and an optional trailing arrow. Click handling is
 * not added here; the caller adds it through the modifier, and the arrow is only a visual cue.
 */
@Composable fun SeasonHeaderRow(
    modifier: Modifier = Modifier,
    showcaseId: String? = null,
    seasonLogoUrl: String? = null,
    hasOpenTitleTemplateAction: Boolean = false,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 44dp logo uses TeamLogo's placeholder handling, so a season without a logo URL shows
        // the placeholder icon.
        TeamLogo(
            logoUrl = seasonLogoUrl,
            size = 44.dp,
            modifier = Modifier.padding(end = KlimtTheme.dimensions.normalPadding),
        )
        // weight(1f, fill = false) lets the title use at most the width left after the logo and
        // arrow, while shrinking to its own width. A long title wraps to two lines instead of
        // pushing the arrow off the row.
        ShimmerableText(
            modifier = Modifier.weight(1f, fill = false),
            text = showcaseId,
            maxLines = 2,
            style = KlimtTheme.textStyle.headline,
            color = MaterialTheme.colorScheme.onSurface,
        )
        if (hasOpenTitleTemplateAction)
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = "season link arrow",
                modifier = Modifier.padding(start = KlimtTheme.dimensions.normalPadding),
            )
    }
}

/**
 * Series header: an optional title, then a row with parental rating, video quality and season
 * count. Each chip that is present is followed by a dot separator. It uses the material3 Text by
 * full name because the imported Text is the TV one.
 */
@Composable fun SeriesHeaderInfo(
    modifier: Modifier = Modifier,
    showcaseId: String? = null,
    info: ParentalInfo? = null,
    quality: VideoQuality? = null,
    seasonsCount: Int? = null,
) {
    Column(
        modifier = modifier.padding(bottom = KlimtTheme.dimensions.largePadding),
        verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title, which the Series branch can pass, removes the title line and leaves only
        // the metadata row.
        showcaseId?.let {
            androidx.compose.material3.Text(
                text = it,
                style = KlimtTheme.textStyle.title1,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            info?.let {
                ParentalRatingChip(star = it.level)
                Dot()
            }
            quality?.let {
                VideoQualityChip(videoQuality = it.quality)
                Dot()
            }
            // pluralStringResource takes the count twice: once to choose the plural form and once
            // as the format argument. So 1 and 3 can use different wordings while both show the
            // number.
            seasonsCount?.let {
                androidx.compose.material3.Text(
                    text = pluralStringResource(
                        R.plurals.seasons_counter,
                        it,
                        it,
                    ),
                    style = KlimtTheme.textStyle.caption2,
                )
            }
        }
    }
}

/**
 * One side of a match. On mobile the 40dp logo sits above the name. On wider windows they sit side
 * by side with 80dp logos, mirrored so each logo is next to the central versus text: the home side
 * is name then logo, aligned to the end, and the away side is logo then name, aligned to the
 * start.
 */
@Composable private fun Team(
    modifier: Modifier = Modifier,
    team: Team?,
    isAway: Boolean = false,
    teamNameTextStyle: TextStyle =
        KlimtTheme.textStyle.title2.copy(
            fontWeight = FontWeight.W700,
            lineBreak = LineBreak.Paragraph,
        ),
) {
    // The layout is chosen from the window info on each composition, so a change in window size
    // can switch a team between the column and row layouts.
    if (rememberWindowInfo().isMobile) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = modifier,
        ) {
            TeamLogo(
                logoUrl = team?.logoUrl,
                modifier =
                    Modifier.padding(
                        vertical = KlimtTheme.dimensions.largePadding,
                    ),
            )
            // TeamName draws nothing when the name is null, which leaves only the logo on that
            // side.
            TeamName(
                text = team?.name,
                teamNameTextStyle = teamNameTextStyle,
            )
        }
    } else {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = if (isAway) Arrangement.Start else Arrangement.End,
            modifier = modifier,
        ) {
            // Logo before name only for the away side; together with the check below, exactly one
            // logo is drawn on each side.
            if (isAway) {
                TeamLogo(
                    logoUrl = team?.logoUrl,
                    size = 80.dp,
                    modifier =
                        Modifier.padding(
                            vertical = KlimtTheme.dimensions.largePadding,
                        ),
                )
            }
            // The horizontal padding keeps the name apart from the logo next to it in either
            // order.
            TeamName(
                text = team?.name,
                modifier =
                    Modifier.padding(
                        horizontal = KlimtTheme.dimensions.normalPadding,
                    ),
            )
            if (!isAway) {
                TeamLogo(
                    logoUrl = team?.logoUrl,
                    size = 80.dp,
                    modifier =
                        Modifier.padding(
                            vertical = KlimtTheme.dimensions.largePadding,
                        ),
                )
            }
        }
    }
}

/**
 * Originals header: a category tag, a bold title, a divider, then a metadata row with parental
 * chip, quality chip, year and duration, joined by dots.
 */
@Composable internal fun OriginalsHeaderInfo(
    modifier: Modifier = Modifier,
    showcaseId: String,
    info: ParentalInfo? = null,
    quality: VideoQuality? = null,
    seasonName: String,
    duration: Long? = null,
) {
    DetailInfoBoxContainer(
        modifier =
            modifier
                .fillMaxWidth(),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.largePadding),
            horizontalAlignment = Alignment.Start,
        ) {
            // The tag always shows the Originals label, whatever category ContentHeaderInfoBox
            // received.
            TagChip(
                text = UIContentCategory.Originals.label(),
                icon = KlimtIcons.Arrow,
            )
            Text(
                text = showcaseId,
                style = KlimtTheme.textStyle.title2,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface,
            )
            HorizontalDivider()
            Row(
                horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                info?.let {
                    ParentalRatingChip(star = it.level)
                    Dot()
                }
                quality?.let {
                    VideoQualityChip(videoQuality = it.quality)
                    Dot()
                }
                // The season name text is always rendered, even when it is empty, so it is the
                // fixed anchor of the metadata row.
                Text(
                    text = seasonName,
                    style = KlimtTheme.textStyle.subhead,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                duration?.let {
                    // Milliseconds to minutes: 5 400 000 / 60 000 = 90, shown with the minutes
                    // string as 90. One minute or less switches to seconds: 30 000 ms is 0.5
                    // minutes, shown as 30 seconds. Exactly 60 000 ms gives 1.0, which is not
                    // above 1, so it shows 60 seconds. roundToInt rounds half up, so 90 000 ms
                    // (1.5 minutes) shows as 2.
                    val durationInMinutes = it / (1000f * 60f)
                    Dot()
                    Text(
                        text = when {
                            durationInMinutes > 1f ->
                                stringResource(
                                    id = R.string.content_duration_txt,
                                    durationInMinutes.roundToInt(),
                                )

                            else ->
                                stringResource(
                                    id = R.string.content_duration_seconds_txt,
                                    (durationInMinutes * 60).roundToInt(),
                                )
                        },
                        style = KlimtTheme.textStyle.subhead,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        }
    }
}

/**
 * Episode header: a context row with season title, subtitle and episode number, then a bold title,
 * a divider, and the same metadata row as the originals header.
 */
@Composable private fun EpisodeHeaderInfo(
    modifier: Modifier = Modifier,
    showcaseId: String,
    contextSeasonTitle: String? = null,
    contextSeasonSubtitle: String? = null,
    episodeNumber: Int? = null,
    info: ParentalInfo? = null,
    quality: VideoQuality? = null,
    seasonName: String,
    duration: Long? = null,
) {
    DetailInfoBoxContainer(
        modifier =
            modifier
                .fillMaxWidth(),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.largePadding),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the season title has weight with fill off. In a narrow row it is the
                // element that gives up width and ends with an ellipsis, while the subtitle and
                // episode number keep their full width.
                contextSeasonTitle?.let {
                    Text(
                        text = it,
                        modifier = Modifier.weight(1f, fill = false),
                        style = KlimtTheme.textStyle.caption2,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Dot()
                }
                contextSeasonSubtitle?.let {
                    Text(
                        text = it,
                        style = KlimtTheme.textStyle.caption2,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Dot()
                }
                episodeNumber?.let {
                    Text(
                        text = stringResource(
                            id = R.string.episode_number_label,
                            String.format(Locale.getDefault(), "%02d", it),
                        ),
                        style = KlimtTheme.textStyle.caption2,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                    )
                }
            }
            Text(
                text = showcaseId,
                style = KlimtTheme.textStyle.title2,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface,
            )
            HorizontalDivider()
            Row(
                horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                info?.let {
                    ParentalRatingChip(star = it.level)
                    Dot()
                }
                quality?.let {
                    VideoQualityChip(videoQuality = it.quality)
                    Dot()
                }
                Text(
                    text = seasonName,
                    style = KlimtTheme.textStyle.subhead,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                duration?.let {
                    // Same minutes-or-seconds rule as the originals header, using the same two
                    // string resources.
                    val durationInMinutes = it / (1000f * 60f)
                    Dot()
                    Text(
                        text = when {
                            durationInMinutes > 1f ->
                                stringResource(
                                    id = R.string.content_duration_txt,
                                    durationInMinutes.roundToInt(),
                                )

                            else ->
                                stringResource(
                                    id = R.string.content_duration_seconds_txt,
                                    (durationInMinutes * 60).roundToInt(),
                                )
                        },
                        style = KlimtTheme.textStyle.subhead,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        }
    }
}

/**
 * Match header. At the top is a centred, wrapping line with the category label, kick-off time,
 * stage title and sign-in badge; each optional piece is preceded by a dot. Below it come either
 * the two teams around a versus text or, with no team pair, the showcase title. An optional season
 * row at the bottom can link to the competition.
 */
@Composable fun MatchHeaderInfo(
    modifier: Modifier = Modifier,
    category: UIContentCategory,
    time: DateTime? = null,
    title: String? = null,
    teams: Pair<Team?, Team?>? = null,
    seasonTitle: String? = null,
    seasonLogoUrl: String? = null,
    competitionShowcaseId: String? = null,
    showcaseId: String? = "",
    showSignInBadge: Boolean = false,
    onScoutCoreDetailsRequest: (String) -> Unit = {},
) {
    // The window info is read once here and decides both the vertical alignment of the teams row
    // and the top offset of the versus text.
    val windowSizeInfo = rememberWindowInfo()
    DetailInfoBoxContainer(
        modifier =
            modifier
                .fillMaxWidth(),
    ) {
        Column(
            modifier =
                Modifier
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // FlowRow moves the metadata onto a second line when it does not fit, showing at most
            // two lines, centred.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                maxLines = 2,
            ) {
                ContentTypeLabel(
                    category = category,
                )

                time?.let {
                    // toDate turns the Joda DateTime into a java.util.Date. The text formatting
                    // itself is done by ChipDateText with the given format.
                    val formattedDate = it.toDate()
                    // Each dot is centred vertically in its flow line and padded on both sides, so
                    // it separates the category label from what follows.
                    Dot(
                        modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .padding(horizontal = KlimtTheme.dimensions.normalPadding),
                    )
                    ChipDateText(
                        date = formattedDate,
                        format = UIDateFormat.ContentDetailsMatchHeader,
                    )
                }

                title?.let {
                    Dot(
                        modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .padding(horizontal = KlimtTheme.dimensions.normalPadding),
                    )

                    Text(
                        text = it,
                        style = KlimtTheme.textStyle.subhead,
                        color = MaterialTheme.colorScheme.secondary,
                    )
                }

                if (showSignInBadge) {
                    Dot(
                        modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .padding(horizontal = KlimtTheme.dimensions.normalPadding),
                    )

                    SignInBadge()
                }
            }
            // Any non-null pair takes this branch, even one where both teams are null; only a null
            // pair falls back to the showcase title below.
            teams?.let {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = KlimtTheme.dimensions.largePadding,
                            ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment =
                        if (windowSizeInfo.isMobile) Alignment.Top else Alignment.CenterVertically,
                ) {
                    // If either name has more than 20 characters, both names and the versus text
                    // use 18.sp. For example, a 21-character home name triggers it for both sides.
                    // A missing team or name counts as length 0.
                    val isTooLongHomeTeamName = (it.first?.name?.length ?: 0) > 20
                    val isTooLongAwayTeamName = (it.second?.name?.length ?: 0) > 20
                    val useSmallerFont = isTooLongHomeTeamName || isTooLongAwayTeamName

                    val teamNameTextStyle = when (useSmallerFont) {
                        true -> KlimtTheme.textStyle.title2.copy(
                            fontWeight = FontWeight.W700,
                            lineBreak = LineBreak.Paragraph,
                            fontSize = 18.sp,
                        )

                        else -> KlimtTheme.textStyle.title2.copy(
                            fontWeight = FontWeight.W700,
                            lineBreak = LineBreak.Paragraph,
                        )
                    }

                    // Both teams take weight 0.5f and split the width left after the versus text
                    // equally, which keeps the versus text centred.
                    Team(
                        modifier =
                            Modifier
                                .weight(0.5f),
                        team = it.first,
                        teamNameTextStyle = teamNameTextStyle,

                    )
                    Text(
                        text = stringResource(id = R.string.versus),
                        modifier =
                            Modifier.padding(
                                start = KlimtTheme.dimensions.normalPadding,
                                top = if (windowSizeInfo.isMobile) 78.dp else 0.dp,
                                end = KlimtTheme.dimensions.normalPadding,
                            ),
                        style = teamNameTextStyle,
                        color = Color(0xFFE5E5E5),
                    )
                    // isAway mirrors this side so its logo is next to the versus text.
                    Team(
                        modifier =
                            Modifier
                                .weight(0.5f),
                        team = it.second,
                        isAway = true,
                        teamNameTextStyle = teamNameTextStyle,
                    )
                }
            } ?: run {
                // orEmpty guards the nullable id. The title is cut with an ellipsis after two
                // lines.
                Text(
                    text = showcaseId.orEmpty(),
                    modifier =
                        Modifier
                            .padding(
                                vertical = KlimtTheme.dimensions.largePadding,
                            ),
                    style = KlimtTheme.textStyle.title2,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            // The divider and season row appear only when there is a season title.
            seasonTitle?.let {
                HorizontalDivider()
                SeasonHeaderRow(
                    modifier =
                        Modifier
                            .padding(
                                top = KlimtTheme.dimensions.normalPadding,
                            )
                            .then(
                                if (competitionShowcaseId != null) {
                                    Modifier
                                        .clickable {
                                            // The captured id is smart-cast to non-null here
                                            // because it is a read-only parameter checked just
                                            // above.
                                            onScoutCoreDetailsRequest.invoke(competitionShowcaseId)
                                        }
                                } else {
                                    Modifier
                                },
                            ),
                    showcaseId = it,
                    seasonLogoUrl = seasonLogoUrl,
                    hasOpenTitleTemplateAction = competitionShowcaseId?.isNotBlank() == true,
                )
            }
        }
    }
}

/**
 * Generic header: an optional duration line, a bold title, and an optional season row without
 * click handling.
 */
@Composable internal fun GenericHeaderInfo(
    modifier: Modifier = Modifier,
    showcaseId: String,
    duration: Long? = null,
    seasonName: String? = null,
    seasonLogoUrl: String? = null,
) {
    // A null duration gives null minutes, which removes the duration line below.
    val durationInMinutes = duration?.let { it / (1000f * 60f) }
    DetailInfoBoxContainer(
        modifier =
            modifier
                .fillMaxWidth(),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.largePadding),
        ) {
            durationInMinutes?.let { durationInMinutes ->
                Text(
                    text = when {
                        // Same minutes-or-seconds split as the other headers, but with the
                        // description label strings. For example, 45 000 ms is 0.75 minutes and
                        // shows as 45 seconds.
                        durationInMinutes > 1f ->
                            stringResource(
                                id = R.string.content_desc_duration_minutes_label,
                                durationInMinutes.roundToInt(),
                            )

                        else ->
                            stringResource(
                                id = R.string.content_desc_duration_seconds_label,
                                (durationInMinutes * 60).roundToInt(),
                            )
                    },
                    modifier =
                        Modifier
                            .padding(
                                bottom = KlimtTheme.dimensions.normalPadding,
                            ),
                    style = KlimtTheme.textStyle.subhead,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
            Text(
                text = showcaseId,
                style = KlimtTheme.textStyle.title2,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // The season row uses its defaults, so it is neither clickable nor shows an arrow.
            seasonName?.let {
                HorizontalDivider()
                SeasonHeaderRow(
                    showcaseId = it,
                    seasonLogoUrl = seasonLogoUrl,
                )
            }
        }
    }
}

/**
 * Live event header: an optional formatted start date, a bold title and an optional season row.
 */
@Composable private fun GenericLiveEventHeaderInfo(
    modifier: Modifier = Modifier,
    showcaseId: String,
    startDate: DateTime? = null,
    seasonName: String? = null,
    seasonLogoUrl: String? = null,
) {
    // Remembered per startDate, so the formatting runs again only when the date changes. The
    // pattern gives day, short month, year and 24-hour time.
    val formattedStartDate =
        remember(startDate) {
            startDate?.let {
                DateUtils.formatDate(it.millis, "dd MMM yyyy HH:mm")
            }
        }
    DetailInfoBoxContainer(
        modifier =
            modifier
                .fillMaxWidth(),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.largePadding),
        ) {
            // The date line depends on startDate being present; ShimmerableText receives the
            // remembered string.
            startDate?.let {
                ShimmerableText(
                    modifier =
                        Modifier
                            .padding(
                                bottom = KlimtTheme.dimensions.normalPadding,
                            ),
                    text = formattedStartDate,
                    style = KlimtTheme.textStyle.subhead,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
            Text(
                text = showcaseId,
                style = KlimtTheme.textStyle.title2,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface,
            )
            seasonName?.let {
                HorizontalDivider()
                SeasonHeaderRow(
                    showcaseId = it,
                    seasonLogoUrl = seasonLogoUrl,
                )
            }
        }
    }
}

/**
 * Shows a team name centred, at most three lines with an ellipsis, and nothing at all when the
 * name is null. The default style matches the one Team builds.
 */
@Composable private fun TeamName(
    modifier: Modifier = Modifier,
    text: String? = null,
    teamNameTextStyle: TextStyle =
        KlimtTheme.textStyle.title2.copy(
            fontWeight = FontWeight.W700,
            lineBreak = LineBreak.Paragraph,
        ),
) {
    text?.let {
        Text(
            modifier = modifier,
            color = MaterialTheme.colorScheme.onSurface,
            text = it,
            style = teamNameTextStyle,
            textAlign = TextAlign.Center,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Preview of the match header: teams from the preview parameter, kick-off one hour after now, and
 * the sign-in badge shown.
 */
@LightDarkPreviews @Composable private fun MatchHeaderInfoPreview(
    @PreviewParameter(ContentDetailsPreview::class)
    contentItemForPreview: Pair<ContentDetails, ContentBundle>,
) {
    AnalyticsAppTheme {
        MatchHeaderInfo(
            title = "Quarter-finals",
            category = UIContentCategory.LiveEvent,
            time = DateTime.now().plusHours(1),
            teams = ContentDetails.teams(contentItemForPreview.first),
            showSignInBadge = true,
        )
    }
}

/**
 * Replaces the home team with a name longer than 20 characters to show the smaller team-name font.
 * The safe-call copy leaves the teams null if the sample has none.
 */
@LightDarkPreviews @Composable private fun MatchHeaderInfoPreviewWithLongTeamNames(
    @PreviewParameter(ContentDetailsPreview::class)
    contentItemForPreview: Pair<ContentDetails, ContentBundle>,
) {
    AnalyticsAppTheme {
        MatchHeaderInfo(
            title = "Quarter-finals",
            category = UIContentCategory.LiveEvent,
            time = DateTime.now().plusHours(1),
            teams = ContentDetails.teams(contentItemForPreview.first)?.copy(
                first = Team(name = "longlonglonglong longlonglonglonglonglonlgonoglono"),
            ),
            showSignInBadge = true,
        )
    }
}

/**
 * The 5 400 000 ms duration shows as 90 minutes.
 */
@LightDarkPreviews @Composable private fun OriginalsHeaderInfoPreview() {
    AnalyticsAppTheme {
        OriginalsHeaderInfo(
            showcaseId = "Series name",
            info = ParentalInfo("TV16", "TV16"),
            quality = VideoQuality.HD,
            seasonName = "2023",
            duration = 5400000,
        )
    }
}

/**
 * Series header preview with three seasons, which shows the plural season counter.
 */
@LightDarkPreviews @Composable private fun HeaderInfoPreview() {
    AnalyticsAppTheme {
        SeriesHeaderInfo(
            showcaseId = "Series name",
            info = ParentalInfo("TV16", "TV16"),
            quality = VideoQuality.HD,
            seasonsCount = 3,
        )
    }
}
