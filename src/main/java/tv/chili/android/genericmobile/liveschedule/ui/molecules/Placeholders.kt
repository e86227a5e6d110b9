package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.shimmerBackground

/** A date chip's place while the dates load: a shimmering chip of the chips' height and shape. */
@Composable
fun DateShadow(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(56.dp)
            .height(KlimtTheme.dimensions.chipHeight)
            .shimmerBackground(RoundedCornerShape(KlimtTheme.dimensions.chipCornerRadius))
    )
}

/** A live card's place while the schedule loads: a 16:9 picture and two lines of text. */
@Composable
fun LivingCard(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.width(KlimtTheme.dimensions.cardWidthLiveSchedule),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .shimmerBackground(RoundedCornerShape(8.dp))
        )
        Box(modifier = Modifier.fillMaxWidth(0.8f).height(14.dp).shimmerBackground(RoundedCornerShape(4.dp)))
        Box(modifier = Modifier.fillMaxWidth(0.5f).height(12.dp).shimmerBackground(RoundedCornerShape(4.dp)))
    }
}

/**
 * A search result row's place while results load: a picture and two lines; with [randomWidth]
 * the lines take a width of their own per row, so the rows do not look alike.
 */
@Composable
fun SearchResultItemSkeleton(modifier: Modifier = Modifier, randomWidth: Boolean = true) {
    val widths = remember(randomWidth) {
        if (randomWidth) Random.nextFloat() * 0.4f + 0.5f to Random.nextFloat() * 0.3f + 0.3f else 0.8f to 0.5f
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .width(96.dp)
                .aspectRatio(16f / 9f)
                .shimmerBackground(RoundedCornerShape(4.dp))
        )
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(modifier = Modifier.fillMaxWidth(widths.first).height(14.dp).shimmerBackground(RoundedCornerShape(4.dp)))
            Box(modifier = Modifier.fillMaxWidth(widths.second).height(12.dp).shimmerBackground(RoundedCornerShape(4.dp)))
        }
    }
}
