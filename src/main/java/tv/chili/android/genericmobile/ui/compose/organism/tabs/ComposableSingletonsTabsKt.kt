package tv.chili.android.genericmobile.ui.compose.organism.tabs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import tv.chili.android.genericmobile.R

/**
 * Composable lambdas shared by the tabs composables.
 */
internal object ComposableSingletonsTabsKt {

    /** Carousel title showing the "suggested" tab label. */
    val lambdaSuggestedTitle: @Composable RowScope.() -> Unit = {
        CarouselTitle(title = stringResource(R.string.tab_content_suggested))
    }

    /** Tabs component with all default arguments. */
    val lambdaTabsComponent: @Composable () -> Unit = {
        TabsComponent()
    }
}
