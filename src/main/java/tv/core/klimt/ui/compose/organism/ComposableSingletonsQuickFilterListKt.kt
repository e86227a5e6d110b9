/*
 * Keeps one reusable composable lambda that draws a quick filter list of three fixed entries with
 * the first one selected.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$QuickFilterListKt` {

    /**
     * selectedIndex 0 points at "Filter 1", the first of the three items. The second constructor
     * argument is passed as the same literal for every item.
     */
    internal val quickFilterList: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 640126252,
        tracked = false,
        block = @Composable { QuickFilterList(
            items = listOf(
                QuickFilterEntity("Filter 1", ""),
                QuickFilterEntity("Filter 2", ""),
                QuickFilterEntity("Filter 3", ""),
            ),
            selectedIndex = 0,
        ) },
    ) as Function2<Composer, Int, Unit>
}
