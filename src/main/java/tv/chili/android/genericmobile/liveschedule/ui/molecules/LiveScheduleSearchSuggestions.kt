/*
 * Builds the suggestions block of the live schedule search as entries of a lazy list: an optional
 * empty-results row, a header with a "clear all" action, then one row per stored rail. The header
 * item is always added, but its content only fades in while suggestions exist. Each suggestion row
 * shows a logo, title, subtitle and a close button, and reports clicks back through the callbacks
 * along with its on-screen position. EmptyResultsRow is reused alone and inside the card of
 * EmptyResultsBox, and the previews render these pieces inside theme wrappers.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import tv.chili.android.genericmobile.R
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.core.klimt.theme.AppThemeSurface
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Card

/**
 * Clear callbacks receive the display index of a single row, or null when "clear all" is tapped.
 */
fun LazyListScope.liveScheduleSearchSuggestions(
    mode: SuggestionsMode = SuggestionsMode.Suggestions,
    suggestions: PersistentList<Rail> = persistentListOf(),
    onSuggestionClick: (Rail, Int) -> Unit = { _, _ -> },
    onClearSuggestionClick: (Int?) -> Unit = { _ -> },
) {
    // Only the Empty mode adds a list entry here; every other mode adds nothing before the header.
    when (mode) {
        SuggestionsMode.Empty -> item { EmptyResultsRow() }
        else -> {}
    }

    // The header stays in the list as an entry even when there are no suggestions, so
    // AnimatedVisibility can fade it out when the last suggestion is removed.
    item {
        AnimatedVisibility(
            visible = suggestions.isNotEmpty(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = KlimtTheme.dimensions.normalPadding, top = KlimtTheme.dimensions.largePadding, end = KlimtTheme.dimensions.normalPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    stringResource(R.string.live_schedule_recent_searches_label).uppercase(),
                    color = KlimtTheme.colors.text200,
                    style = KlimtTheme.textStyle.caption1,
                )
                Text(
                    buildAnnotatedString {
                        // stringResource may be called here because the buildAnnotatedString
                        // lambda is inline and runs within the composable.
                        val clearAll = stringResource(R.string.live_schedule_recent_searches_clear_all)
                        append(clearAll)
                        // The underline spans the whole label, from 0 to its length.
                        addStyle(SpanStyle(textDecoration = TextDecoration.Underline), 0, clearAll.length)
                    },
                    // A null index clears all suggestions
                    modifier = Modifier.clickable { onClearSuggestionClick(null) },
                    fontWeight = FontWeight.Normal,
                    style = KlimtTheme.textStyle.caption1,
                )
            }
        }
    }
    // Suggestions are shown in reverse order
    items(suggestions.size) { index ->
        val item = suggestions.asReversed().get(index)
        // The index handed to both callbacks is the position in the reversed view, not in
        // suggestions: with three rails [A, B, C] shown as C, B, A, tapping A reports index 2
        // although A sits at 0 in the list. The rail passed to onClearClick is ignored in favour
        // of that index.
        LiveScheduleSearchSuggestionItem(
            modifier = Modifier.padding(start = KlimtTheme.dimensions.normalPadding),
            rail = item,
            onClick = { onSuggestionClick(it, index) },
            onClearClick = { onClearSuggestionClick(index) },
        )
    }
}

@Composable
fun LiveScheduleSearchSuggestionItem(
    modifier: Modifier = Modifier,
    rail: Rail,
    onClick: (Rail) -> Unit = {},
    onClearClick: (Rail) -> Unit = {},
) {
    // Padding comes before clickable, so the vertical padding lies outside the tappable area.
    Row(
        modifier = modifier
            .padding(vertical = KlimtTheme.dimensions.largePadding)
            .clickable { onClick(rail) },
        horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.largePadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SearchResultItemLogo(imageUrl = rail.logoUrl)
        // Weight 1f gives the text column all the width left over, which keeps the close button at
        // the row's end.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding), horizontalAlignment = Alignment.Start) {
            // with(Rail) puts the Rail companion object in scope as receiver, which is how
            // sectionTitle and detailedSubtitle are resolved on the rail.
            Text(text = with(Rail) { rail.sectionTitle() }, style = KlimtTheme.textStyle.headline)
            Text(text = with(Rail) { rail.detailedSubtitle() }, color = KlimtTheme.colors.text300, style = KlimtTheme.textStyle.subhead)
        }
        // The icon button handles its own tap, so tapping it clears the row without also
        // triggering the row's onClick.
        IconButton(onClick = { onClearClick(rail) }) {
            Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_klimt_close_small_24), tint = KlimtTheme.colors.text300, contentDescription = null)
        }
    }
}

@Composable
fun EmptyResultsRow(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The top padding applies to the text only, so callers' modifiers on the row add to it
        // rather than replace it.
        Text(
            modifier = Modifier.padding(top = KlimtTheme.dimensions.largePadding),
            text = stringResource(R.string.live_schedule_search_empty_results),
            textAlign = TextAlign.Start,
            color = Color.White,
            style = KlimtTheme.textStyle.subhead,
        )
    }
}

@Composable
fun EmptyResultsBox(modifier: Modifier = Modifier) {
    // The card fills the width with large padding around it, and the row inside gets a further
    // normal padding.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = KlimtTheme.dimensions.largePadding),
        color = KlimtTheme.colors.primaryElevation,
    ) {
        EmptyResultsRow(
            modifier = Modifier.padding(KlimtTheme.dimensions.normalPadding),
        )
    }
}

@Preview
@Composable
fun LiveScheduleSearchSuggestionItemPreview() {
    AppThemeSurface {
        // Renders one suggestion row from a Rail built with only id, title and kind set.
        LiveScheduleSearchSuggestionItem(rail = Rail(id = "", title = "", kind = ""))
    }
}

@Preview
@Composable
fun EmptyResultsBoxPreview() {
    // Shows the empty-results card inside AnalyticsAppTheme.
    AnalyticsAppTheme {
        EmptyResultsBox()
    }
}

@Preview
@Composable
private fun EmptyResultsRowPreview() {
    AnalyticsAppTheme {
        EmptyResultsRow()
    }
}
