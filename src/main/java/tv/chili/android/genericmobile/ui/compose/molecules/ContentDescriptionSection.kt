/*
 * Shows an optional title above either a description capped at three lines or caller-supplied
 * content, stacked in a column.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import tv.chili.android.genericmobile.ui.compose.atoms.ContentDescriptionText
import tv.chili.android.genericmobile.ui.compose.atoms.ContentDescriptionTitle
import tv.chili.common.android.libs.analytics.AnalyticsAppTheme
import tv.core.klimt.theme.KlimtTheme

@Composable
fun ContentDescriptionSection(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    content: @Composable () -> Unit = {}
) {
    // Children are left-aligned and separated by the theme's normalPadding; with neither title nor
    // description, only content is drawn, and it defaults to nothing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title adds no child, so no spacing gap is left for it.
        if (title != null) {
            ContentDescriptionTitle(text = title)
        }
        // The custom content is shown only when there is no description text
        description?.let {
            ContentDescriptionText(text = it, maxLines = 3)
        } ?: content()
    }
}

/**
 * The preview supplies a description, so the default empty content is not used here.
 */
@Preview(showBackground = true)
@Composable
private fun ContentDescriptionSectionPreview() {
    AnalyticsAppTheme {
        ContentDescriptionSection(
            title = "Title",
            description = "Description",
        )
    }
}
