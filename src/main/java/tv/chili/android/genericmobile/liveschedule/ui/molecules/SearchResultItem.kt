/*
 * Draws one search result row for a Rail: a logo on the left, then a column with a headline title
 * and a dimmer subtitle. SearchResultItemPlaceholder repeats the same Row and Column spacing and
 * alignment, but passes no logo URL and uses ShimmerableText for the text. The two preview
 * functions wrap these in AnalyticsAppTheme, so KlimtTheme values resolve.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.ShimmerableText

/**
 * The caller's modifier is applied first, and the full-width sizing and padding are chained after
 * it.
 */
@Composable
fun SearchResultItem(
    modifier: Modifier = Modifier,
    rail: Rail
) {
    // Horizontal padding is zero, so the only horizontal gap is the spacedBy gap between the logo
    // and the text column.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = KlimtTheme.dimensions.largePadding
            ),
        horizontalArrangement = Arrangement.spacedBy(
            KlimtTheme.dimensions.normalPadding
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchResultItemLogo(imageUrl = rail.logoUrl)

        Column(
            verticalArrangement = Arrangement.spacedBy(
                KlimtTheme.dimensions.normalPadding
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Both text values come from calls made inside with(Rail), which resolves them in the
            // Rail companion object's scope.
            Text(
                text = with(Rail) { rail.sectionTitle() },
                style = KlimtTheme.textStyle.headline
            )
            Text(
                text = with(Rail) { rail.detailedSubtitle() },
                color = KlimtTheme.colors.text300,
                style = KlimtTheme.textStyle.subhead
            )
        }
    }
}

/**
 * Its spacing and alignment match SearchResultItem line for line. Layout changes to one should be
 * copied to the other.
 */
@Composable
fun SearchResultItemPlaceholder() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = KlimtTheme.dimensions.largePadding
            ),
        horizontalArrangement = Arrangement.spacedBy(
            KlimtTheme.dimensions.normalPadding
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null imageUrl is passed because a placeholder has no rail to load a logo from.
        SearchResultItemLogo(imageUrl = null)

        Column(
            verticalArrangement = Arrangement.spacedBy(
                KlimtTheme.dimensions.normalPadding
            ),
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerableText(
                style = KlimtTheme.textStyle.headline,
            )
            ShimmerableText(
                style = KlimtTheme.textStyle.subhead,
                color = KlimtTheme.colors.text300
            )
        }
    }
}

/**
 * Only the first Rail of the pair's first list is shown, and the LiveContent list is never read.
 * An empty rail list makes first() throw NoSuchElementException.
 */
@Composable
fun SearchResultItemPreview(
    pair: Pair<List<Rail>, List<LiveContent>>
) {
    AnalyticsAppTheme {
        SearchResultItem(rail = pair.first.first())
    }
}

/**
 * Needs no data, so it can render without a Rail.
 */
@Preview
@Composable
fun SearchResultItemPlaceholderPreview() {
    AnalyticsAppTheme {
        SearchResultItemPlaceholder()
    }
}
