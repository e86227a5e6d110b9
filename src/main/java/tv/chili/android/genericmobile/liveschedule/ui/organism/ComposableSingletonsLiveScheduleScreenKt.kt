/*
 * Holds the live schedule screen's fixed composable pieces as object-level lambda values, so the
 * screen can pass the same instances each time instead of building new lambdas. Those that extend
 * LazyItemScope are lazy-list item bodies, and the ones taking an Int fit counted items blocks.
 * The title lambdas take no scope and fit plain composable slots. All sizes and text styles come
 * from KlimtTheme.
 */
package tv.chili.android.genericmobile.liveschedule.ui.organism

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import tv.chili.android.fifacommon.ui.molecules.SectionContentCardPlaceholder
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.liveschedule.ui.molecules.TopPicksRow
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.Loader

// Static composable content shared by the live schedule screen.
internal object ComposableSingletonsLiveScheduleScreenKt {
    /**
     * The two padding calls stack, so the bottom edge gets normalPadding plus largePadding while
     * the top gets only normalPadding.
     */
    val topPicksItem: @Composable LazyItemScope.() -> Unit = {
        TopPicksRow(
            modifier = Modifier
                .padding(vertical = KlimtTheme.dimensions.normalPadding)
                .padding(bottom = KlimtTheme.dimensions.largePadding),
        )
    }

    val liveNowTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.live_schedule_live_now_title),
            style = KlimtTheme.textStyle.headline.copy(fontWeight = FontWeight.Medium),
        )
    }

    /**
     * The index argument is ignored, so every row of a counted items block shows the same
     * placeholder card.
     */
    val liveNowPlaceholderItem: @Composable LazyItemScope.(Int) -> Unit = {
        SectionContentCardPlaceholder()
    }

    val domesticCompetitionTitleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.live_schedule_domestic_competition_title),
            modifier = Modifier.padding(vertical = KlimtTheme.dimensions.largePadding),
            style = KlimtTheme.textStyle.title3,
        )
    }

    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider()
    }

    /**
     * Same content as the live-now placeholder, but kept as its own value for the competition
     * sections.
     */
    val competitionPlaceholderItem: @Composable LazyItemScope.(Int) -> Unit = {
        SectionContentCardPlaceholder()
    }

    val otherCompetitionTitleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.live_schedule_other_competition_title),
            modifier = Modifier.padding(vertical = KlimtTheme.dimensions.largePadding),
            style = KlimtTheme.textStyle.title3,
        )
    }

    val nextMatchesTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.live_schedule_next_matches_title),
            style = KlimtTheme.textStyle.headline.copy(fontWeight = FontWeight.Medium),
        )
    }

    /**
     * Filling the item's space and aligning top-center keeps the loader at the top middle rather
     * than the vertical centre.
     */
    val loaderItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter,
        ) {
            Loader()
        }
    }

    /**
     * Renders the whole screen with its default arguments.
     */
    val screenPreview: @Composable () -> Unit = {
        LiveScheduleScreen()
    }
}
