/*
 * Provides three prebuilt composable lambdas that render the empty-results screen in different
 * argument combinations. Each is created once with its own key and untracked. When invoked with a
 * Composer and an Int, each calls EmptyScreen inside that key's group.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import tv.core.klimt.theme.KlimtTheme

object `ComposableSingletons$EmptyScreenKt` {

    /**
     * Passes an icon, the subtitle and an action button label, but no title.
     */
    internal val emptyScreenWithAction: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2104698590,
        tracked = false,
        block = @Composable { EmptyScreen(
            icon = KlimtTheme.icons.downloadEmpty,
            emptyScreenSubTitle = "There are no results matching the applied filters. Please consider adjusting your filter settings.",
            actionButtonText = "Browse Catalogue",
        ) },
    ) as Function2<Composer, Int, Unit>

    /**
     * Passes only the subtitle, so every other EmptyScreen parameter keeps its default.
     */
    internal val emptyScreenSubtitleOnly: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 500475241,
        tracked = false,
        block = @Composable { EmptyScreen(
            emptyScreenSubTitle = "There are no results matching the applied filters. Please consider adjusting your filter settings.",
        ) },
    ) as Function2<Composer, Int, Unit>

    /**
     * Adds a title with its colour taken from MaterialTheme.colorScheme.onPrimary. It also sets
     * 16.dp title spacing, alongside the same icon and subtitle.
     */
    internal val mandatoryUpdateScreen: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -701171121,
        tracked = false,
        block = @Composable { EmptyScreen(
            icon = KlimtTheme.icons.downloadEmpty,
            emptyScreenTitle = "Mandatory Update",
            emptyScreenTitleColor = MaterialTheme.colorScheme.onPrimary,
            emptyScreenSubTitle = "There are no results matching the applied filters. Please consider adjusting your filter settings.",
            emptyScreenTitleSpacing = 16.dp,
        ) },
    ) as Function2<Composer, Int, Unit>
}
