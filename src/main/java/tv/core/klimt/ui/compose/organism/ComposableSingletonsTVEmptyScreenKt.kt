/*
 * Keeps one reusable composable lambda that draws the TV empty screen with a theme icon and fixed
 * title and subtitle strings.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import tv.core.klimt.theme.KlimtTheme

object `ComposableSingletons$TVEmptyScreenKt` {

    /**
     * The title and subtitle literals are passed to TVEmptyScreen as they stand, and the icon
     * comes from KlimtTheme.icons.
     */
    internal val tvEmptyScreen: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1953005788,
        tracked = false,
        block = @Composable { TVEmptyScreen(
            icon = KlimtTheme.icons.downloadEmpty,
            title = "mychili_download_nodownload_text",
            subtitle = "call_to_action_show_content_for_all_digital",
        ) },
    ) as Function2<Composer, Int, Unit>
}
