package tv.chili.android.genericmobile.ui.compose.organism

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import tv.chili.android.fifacommon.R
import tv.chili.android.fifacommon.ui.ContentUIState
import tv.chili.android.fifacommon.ui.atoms.ContentDescriptionTextButton
import tv.chili.android.fifacommon.ui.molecules.ContentCardMode
import tv.chili.android.fifacommon.ui.molecules.SectionContentCard
import tv.chili.android.genericmobile.ui.compose.atoms.ContentDescriptionText
import tv.chili.android.genericmobile.ui.compose.molecules.ContentDescriptionSection
import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.catalog.android.ui.compose.molecules.Dot
import tv.chili.catalog.android.utils.audioLanguagesText
import tv.chili.catalog.android.utils.getSubtitleMap
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.chili.common.android.libs.analytics.ContentTracker
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.KlimtTheme
import tv.chili.catalog.android.ui.compose.preview.ContentDetailsPreview

/**
 * Lays out the description sections for each kind of content state. The order of sections differs
 * per kind, and Loading draws a single section with no arguments.
 */
@Composable
fun ContentDescriptionBox(
    modifier: Modifier = Modifier,
    state: ContentUIState,
    onShowcaseClick: ((String) -> Unit)? = null,
    onEpisodeClick: ((NewBrowsableItem) -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.largePadding),
        horizontalAlignment = Alignment.Start
    ) {
        when (state) {
            is ContentUIState.Match -> {
                MatchInfoSection(state = state, onShowcaseClick = onShowcaseClick)
                // Audio section should be second.
                AudioLanguageSection(state = state)
                StoryLineSection(state = state)
                CompetitionInfoSection(state = state)
                Spacer(modifier = modifier.padding(bottom = KlimtTheme.dimensions.largePadding))
            }

            is ContentUIState.Generic, is ContentUIState.GenericLiveEvent -> {
                StoryLineSection(state = state)
                AudioLanguageSection(state = state)
                // isGeneric makes CompetitionInfoSection include the content category label.
                CompetitionInfoSection(state = state, isGeneric = true)
                Spacer(modifier = modifier.padding(bottom = KlimtTheme.dimensions.largePadding))
            }

            is ContentUIState.Episode -> {
                StoryLineSection(state = state)
                AudioLanguageSection(state = state)
                CastSection(state = state)
                // The dropdown starts on the season the episode belongs to, not on the first
                // season.
                val season = ContentUIState.currentSeason(uiContentState = state)
                // Keyed on season, so the selection resets whenever the current season of the
                // episode changes. The index is the season's position in the key order of
                // episodes, which is the same order SeasonsDropdown numbers from. If episodes is
                // null, the selection is null and no season controls or episodes are shown.
                var selectedSeason by remember(season) {
                    mutableStateOf(
                        season?.let { s ->
                            state.episodes?.keys?.indexOf(s)?.let { it to s }
                        }
                    )
                }
                // The dropdown, header and episode list all read the same selected pair, so
                // picking a season updates all three together.
                selectedSeason?.let {
                    SeasonsDropdown(
                        episodes = state.episodes,
                        season = it,
                        details = state.contentDetails,
                        onSelect = { season ->
                            selectedSeason = season
                        }
                    )
                    SeasonEpisodesHeader(episodes = state.episodes, season = it)
                    // A click is forwarded only if the caller gave onEpisodeClick. Otherwise the
                    // cards do nothing.
                    EpisodesList(
                        episodes = state.episodes,
                        season = it,
                        onItemClick = { selectedEpisode -> onEpisodeClick?.invoke(selectedEpisode) }
                    )
                }
            }

            is ContentUIState.Originals -> {
                StoryLineSection(state = state)
                AudioLanguageSection(state = state)
                CastSection(state = state)
                Spacer(modifier = modifier.padding(bottom = KlimtTheme.dimensions.largePadding))
            }

            is ContentUIState.Series -> {
                // Not keyed, so the chosen season survives recomposition and starts at the first
                // key with index 0. If episodes is null, the selection stays null and the
                // dropdown, header and list are all skipped.
                var selectedSeason by remember {
                    mutableStateOf(state.episodes?.keys?.firstOrNull()?.let { 0 to it })
                }

                StoryLineSection(state = state)
                AudioLanguageSection(state = state)

                selectedSeason?.let {
                    SeasonsDropdown(
                        episodes = state.episodes,
                        season = it,
                        details = state.contentDetails,
                        onSelect = { season ->
                            selectedSeason = season
                        }
                    )
                    SeasonEpisodesHeader(episodes = state.episodes, season = it)
                    EpisodesList(
                        episodes = state.episodes,
                        season = it,
                        onItemClick = { selectedEpisode -> onEpisodeClick?.invoke(selectedEpisode) }
                    )
                }
            }

            ContentUIState.Loading -> ContentDescriptionSection()
        }
    }
}

@Composable
private fun AudioLanguageSection(state: ContentUIState) {
    val context = LocalContext.current
    val audioLabel = state.content?.audioLanguagesText()
    // distinct() runs on the split lists before flatten(), so only identical value lists are
    // collapsed, not single languages. For example, values "en, fr" and "en, fr" give [en, fr],
    // but "en" and "en, fr" give [en, en, fr].
    val subtitles = state.content?.getSubtitleMap(context)?.values?.map { it.split(", ") }?.distinct()?.flatten()
    var showSubtitles by remember { mutableStateOf(false) }
    // The sheet opens straight to its full height instead of stopping half-way.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val audioItem: (@Composable RowScope.() -> Unit)? = audioLabel?.let {
        {
            // A weight with fill = false lets a long audio label shrink to leave room for the
            // subtitles button, without stretching when it is short.
            ContentDescriptionSection(
                modifier = Modifier.weight(1f, fill = false),
                description = it
            )
        }
    }

    // An empty subtitle list gets no button, so the sheet cannot be opened with nothing to list.
    val subtitleItem: (@Composable RowScope.() -> Unit)? = subtitles?.takeIf {
        it.isNotEmpty()
    }?.let {
        { ContentDescriptionTextButton(text = stringResource(id = R.string.content_desc_subtitles_label)) { showSubtitles = true } }
    }

    // The titled section is emitted only if there is an audio label or at least one subtitle.
    // Otherwise nothing is drawn for audio.
    listOfNotNull(audioItem, subtitleItem)
        .takeIf { it.isNotEmpty() }
        ?.let {
            ContentDescriptionSection(title = stringResource(id = R.string.content_desc_audio_lang_title)) {
                ContentDescriptionDotRow(items = it)
            }
        }

    if (showSubtitles) {
        ModalBottomSheet(
            onDismissRequest = { showSubtitles = false },
            sheetState = bottomSheetState
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(KlimtTheme.dimensions.largePadding),
                verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.content_details_subtitles_title),
                    style = KlimtTheme.textStyle.title3,
                )
                subtitles?.forEach { subtitle ->
                    ContentDescriptionText(
                        text = subtitle
                    )
                }
            }
        }
    }
}

@Composable
private fun EpisodesList(
    episodes: Map<NewBrowsableItem, List<NewBrowsableItem>>? = null,
    season: Pair<Int, NewBrowsableItem>,
    onItemClick: (NewBrowsableItem) -> Unit = {}
) {
    // Nothing is rendered when the season has no entry in episodes.
    episodes?.get(season.second)?.let { list ->
        Column(
            verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
            horizontalAlignment = Alignment.Start
        ) {
            list.forEach { episode ->
                SectionContentCard(
                    item = episode,
                    onClick = { onItemClick(episode) },
                    mode = ContentCardMode.Global(showTimeChip = NewBrowsableItem.showTimeChip(episode))
                )
            }
        }
    }
}

/**
 * Horizontal container for episode header section. Contains season title and episode count number.
 *
 * @param episodes Mapping of season total episodes split into seasons. Each season is represented as key in mapping and it refers to episodes list.
 * @see NewBrowsableItem
 * @param season Index of a season inside pair and season itself. Index taken from ordered [episodes] map.
 * @see NewBrowsableItem
 */
@Composable
private fun SeasonEpisodesHeader(episodes: Map<NewBrowsableItem, List<NewBrowsableItem>>? = null, season: Pair<Int, NewBrowsableItem>) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        season.second.title?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.W500,
                style = KlimtTheme.textStyle.subhead
            )
        }

        episodes?.get(season.second)?.let {
            // The dot separates the title from the count, so it is drawn only when a title was
            // drawn. The count itself appears only if the season has an entry in episodes.
            if (season.second.title != null) {
                Dot()
            }
            ContentDescriptionText(
                text = pluralStringResource(
                    id = R.plurals.episodes_counter,
                    count = it.size,
                    it.size
                )
            )
        }
    }
}

/**
 * Seasons dropdown container.
 *
 * Shows the selected season number and, when there is more than one season, lets the user pick another one. Delegates season select event to the owner using [onSelect] lambda callback.
 *
 * @param episodes Mapping of season total episodes split into seasons. Each season is represented as key in mapping and it refers to episodes list.
 * @see NewBrowsableItem
 * @param season Index of a season inside pair and season itself. Index taken from ordered [episodes] map.
 * @param details [ContentDetails] for a current season. Used for analytics when the dropdown is opened.
 * @param onSelect Invoked with a [Pair] of the selected season index and the season.
 * @see NewBrowsableItem
 */
@Composable
private fun SeasonsDropdown(
    episodes: Map<NewBrowsableItem, List<NewBrowsableItem>>? = null,
    season: Pair<Int, NewBrowsableItem>,
    details: ContentDetails?,
    onSelect: (Pair<Int, NewBrowsableItem>) -> Unit = {}
) {
    val contentTracker = ContentTracker.localAnalytics.current
    var expanded by remember { mutableStateOf(false) }

    // The whole dropdown, including the current season label, is hidden unless there are at least
    // two seasons. A null map counts as zero seasons.
    if (episodes?.keys?.size ?: 0 > 1) {
        Box {
            Row(
                modifier = Modifier
                    .border(
                        width = 2.dp,
                        color = Color(0xFF455B7A),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickable {
                        expanded = true
                        // Analytics are sent only when details exist. The tracker may be absent,
                        // in which case only the menu opens.
                        if (details != null) contentTracker?.traceSeriesDropdownSelection(details)
                    }
                    .padding(
                        horizontal = KlimtTheme.dimensions.largePadding,
                        vertical = KlimtTheme.dimensions.normalPadding
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ContentDescriptionText(
                    modifier = Modifier.padding(
                        end = KlimtTheme.dimensions.largePadding + KlimtTheme.dimensions.largePadding
                    ),
                    text = stringResource(R.string.season_number_label, season.first + 1)
                )
                Icon(Icons.Default.KeyboardArrowDown, contentDescription = "Dropdown arrow")
            }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // The lambda's season shadows the parameter. Each item reports its own key and
                // that key's position, so a selection always matches the numbering shown in the
                // label.
                episodes?.keys?.forEachIndexed { index, season ->
                    DropdownMenuItem(
                        text = { Text(text = stringResource(R.string.season_number_label, index + 1), style = KlimtTheme.textStyle.subhead) },
                        onClick = {
                            onSelect(index to season)
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * A widget consisting of [FlowRow] with items that are separated by Dot component. Delegates widget painting to the owner using [items] lambdas.
 *
 * Example:
 * ```
 * ContentDescriptionDotRow(
 *  items = listOf {
 *      ContentDescriptionSection(text = "some text", title = "some title")
 *  }
 * )
 * ```
 *
 * Result:
 * ```
 * #Item1
 * ```
 *
 * ----
 * Example:
 * ```
 * ContentDescriptionDotRow(
 *  items = listOf {
 *      ContentDescriptionSection(text = "some text", title = "some title")
 *  } {
 *      Text(text = "hello world")
 *  }
 * )
 * ```
 *
 * Result:
 * ```
 * #Item1 • #Item2
 * ```
 *
 * ----
 * Example:
 * ```
 * ContentDescriptionDotRow(
 *  items = listOf {
 *      ContentDescriptionSection(text = "some text", title = "some title")
 *  } {
 *      Text(text = "hello world")
 *  } {
 *      Text(text = "first line\n second line")
 *  }
 * )
 * ```
 *
 * Result:
 * ```
 * #Item1 • #Item2
 * #      • #Item3
 * 1st line
 * 2nd line
 * ```
 */
@Composable
private fun ContentDescriptionDotRow(items: List<(@Composable RowScope.() -> Unit)?>? = null) {
    items?.let { list ->
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
            verticalArrangement = Arrangement.Bottom
        ) {
            list.forEachIndexed { index, item ->
                item?.let {
                    // The separator is drawn before every item after position 0, so n shown items
                    // get n - 1 dots. Null items draw neither a dot nor content.
                    if (index > 0) {
                        Dot(
                            Modifier.align(Alignment.CenterVertically)
                        )
                    }
                    it()
                }
            }
        }
    }
}

/**
 * The widget consist of two text items.
 *
 * Has some modifications when secondText & onClick are passed. The second text becomes a link.
 * Displays [linkText], followed by bullet point and then [secondText]. When user performs a click on [secondText], the [onClick] callback will be invoked.
 *
 * Example without [secondText] & [onClick]:
 * ```
 *  ContinuousTextFlow(linkText = stringResource(id = R.string.some_text_here))
 * ```
 *
 * Result: R.string.some_text_here
 *
 * ----
 *
 * Example with both non-null:
 * ```
 *  ContinuousTextFlow(
 *      linkText = stringResource(id = R.string.first_line),
 *      secondText = stringResource(id = R.string.second_line),
 *  ) {
 *      Log.d("ClickListener", "has been clicked")
 *  }
 * ```
 *
 * Result: (first line) • (second line).
 * Second line is underlined and clickable, a click on it invokes onClick.
 *
 *
 * If at least one is null, a design gets modified and does not have separate styling for both texts.
 */
@Composable
private fun ContinuousTextFlow(
    linkText: String,
    secondText: String? = null,
    onClick: (() -> Unit)? = null
) {
    // The underlined, clickable second part needs both a second text and a click handler.
    if (secondText != null && onClick != null) {
        // Remembered on onClick so the annotated string keeps the same listener across
        // recompositions.
        val clickableText = remember(onClick) {
            LinkInteractionListener {
                onClick()
            }
        }

        val multiColorText = buildAnnotatedString {
            append(linkText)
            append("  •  ")
            withLink(LinkAnnotation.Clickable("second_text", linkInteractionListener = clickableText)) {
                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(secondText)
                }
            }
        }

        Text(
            text = multiColorText,
            color = Color(0xFFE5E5E5),
            style = KlimtTheme.textStyle.subhead
        )
    } else {
        // This is reached when either value is null. A secondText without onClick is still
        // appended with the separator, and a null secondText leaves just linkText. For example,
        // "A" and "B" give "A  •  B".
        val mergedString = linkText + secondText?.let { "  •  $secondText" }.orEmpty()
        ContentDescriptionText(text = mergedString)
    }
}

/**
 * Match info widget.
 * A build consists of [ContinuousTextFlow] that contains match information. If function argument [onShowcaseClick] is passed, the function is going to be invoked when a click event is performed on organizer's title.
 *
 * @param onShowcaseClick Lambda for organizerId that delegates showcaseId to the onwer.
 * @see ContinuousTextFlow
 * @see ContentDetails.matchInfoText
 */
@Composable
fun MatchInfoSection(state: ContentUIState, onShowcaseClick: ((String) -> Unit)? = null) {
    // A null or blank match info hides the whole section, including the organizer link.
    ContentDetails.matchInfoText(contentDetails = state.contentDetails)?.takeIf { it.isNotBlank() }?.let { info ->
        val organizer = state.contentDetails?.contextMetadata?.organizer
        val organizerTitle = organizer?.title
        // onClick is null when the organizer has no showcaseId, which makes ContinuousTextFlow
        // fall back to plain text. It is keyed on the callback and the id, so the link listener is
        // rebuilt only when one of them changes.
        val onClick: (() -> Unit)? = remember(onShowcaseClick, organizer?.showcaseId) {
            organizer?.showcaseId?.let { id -> { if (onShowcaseClick != null) onShowcaseClick(id) } }
        }
        ContentDescriptionSection(
            title = stringResource(id = R.string.content_desc_match_info_title),
            content = {
                ContinuousTextFlow(linkText = info, secondText = organizerTitle, onClick = onClick)
            }
        )
    }
}

@Composable
fun CompetitionInfoSection(state: ContentUIState, isGeneric: Boolean = false) {
    // Only generic content passes its category label into the competition values. Match content
    // passes null.
    val conviva = if (isGeneric) state.uiContentCategory.label() else null
    // The section is skipped when contentDetails is null or when competitionInfoValues returns
    // null.
    state.contentDetails?.let { ContentDetails.competitionInfoValues(contentDetails = it, category = conviva) }?.let { competitionInfoValues ->
        ContentDescriptionSection(
            title = stringResource(id = R.string.content_desc_competition_info_title),
            content = {
                ContentDescriptionText(text = competitionInfoValues.joinToString("  •  "))
            }
        )
    }
}

/**
 * Story line description.
 *
 * @see ContentDetails.tagLine
 * @see ContentDescriptionSection
 */
@Composable
fun StoryLineSection(state: ContentUIState, isGeneric: Boolean = false) {
    // A blank tag line hides the section. With isGeneric the text is shown without the section
    // title.
    state.contentDetails?.tagLine?.takeIf { it.isNotBlank() }?.let { storyLine ->
        if (isGeneric) {
            ContentDescriptionSection(description = storyLine)
        } else {
            ContentDescriptionSection(
                title = stringResource(id = R.string.content_desc_title),
                content = { ContentDescriptionSection(description = storyLine) }
            )
        }
    }
}

/**
 * Cast & crew description.
 *
 * @see ContentDetails.castAndCrew
 * @see ContentDescriptionSection
 */
@Composable
private fun CastSection(state: ContentUIState) {
    // An empty cast list hides the section. The names are joined with the same dotted separator as
    // other rows.
    state.contentDetails?.castAndCrew?.takeIf { it.isNotEmpty() }?.let { cast ->
        ContentDescriptionSection(
            title = stringResource(id = R.string.content_desc_cast_title),
            content = { ContentDescriptionText(text = cast.joinToString("  •  ")) }
        )
    }
}

@Preview
@Composable
private fun ContentDescriptionBoxMatchPreview(@PreviewParameter(ContentDetailsPreview::class) state: Pair<ContentDetails, ContentBundle?>) {
    AnalyticsAppTheme {
        // A null bundle gives a state built from null, so the preview also covers the no-content
        // case.
        ContentDescriptionBox(state = ContentUIState.Match(state.second?.copy(details = state.first)))
    }
}

@Preview
@Composable
private fun ContentDescriptionBoxGenericPreview(@PreviewParameter(ContentDetailsPreview::class) state: Pair<ContentDetails, ContentBundle?>) {
    AnalyticsAppTheme {
        ContentDescriptionBox(state = ContentUIState.Generic(state.second?.copy(details = state.first)))
    }
}

@Preview
@Composable
private fun ContentDescriptionBoxGenericLivePreview(@PreviewParameter(ContentDetailsPreview::class) state: Pair<ContentDetails, ContentBundle?>) {
    AnalyticsAppTheme {
        ContentDescriptionBox(state = ContentUIState.GenericLiveEvent(state.second?.copy(details = state.first)))
    }
}

@Preview
@Composable
private fun ContentDescriptionBoxOriginalsPreview(
    @PreviewParameter(ContentDetailsPreview::class)
    state: Pair<ContentDetails, ContentBundle?>
) {
    AnalyticsAppTheme {
        ContentDescriptionBox(state = ContentUIState.Originals(state.second?.copy(details = state.first)))
    }
}
