/*
 * Holds three ready-made composable lambdas that each draw the archive filter screen with fixed
 * sample text and the same four filters: one plain, one with a selected filter name, and one that
 * matches the first but uses a different key. Each lambda is built once, when the object is first
 * accessed, and every later call reuses that same instance. A caller runs one by invoking it with
 * a Composer and an Int. composableLambdaInstance then opens a group under that lambda's key and
 * calls ArchiveFilterScreen inside it. The three share no state and can be invoked in any order.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.collections.immutable.persistentListOf
import tv.core.klimt.entities.FilterEntity

/**
 * Because this is a Kotlin object, all three fields are initialised together on first access. The
 * backtick name must be spelled exactly as written, quotes included, wherever the object is
 * referenced.
 */
object `ComposableSingletons$ArchiveFilterScreenKt` {

    /**
     * With tracked = false, the lambda does not record which compositions invoked it, so swapping
     * its block would not by itself make them recompose; here the block never changes. The cast to
     * Function2<Composer, Int, Unit> lets the result be stored and called as a plain two-argument
     * function. The footer label is literal text and is not computed from the filterCounter
     * values, and the theme flag is passed as true rather than read from any setting.
     */
    internal val filterScreen: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -433480700,
        tracked = false,
        block = @Composable { ArchiveFilterScreen(
            title = "Search for Tournaments",
            footerButtonStartLabel = "Clear selection",
            footerButtonEndLabel = "Show 123 results",
            emptyScreenSubtitleText = "There are no results matching the applied filters. Please consider adjusting your filter settings.",
            isCurrentAppThemeLight = true,
            filters = persistentListOf(
                FilterEntity(
                    filterId = "1",
                    filterName = "2018 FIFA WORLD CUP RUSSIA™",
                    filterCounter = 10,
                ),
                FilterEntity(
                    filterId = "2",
                    filterName = "2014 FIFA WORLD CUP BRAZIL™",
                    filterCounter = 34,
                ),
                FilterEntity(
                    filterId = "3",
                    filterName = "2010 FIFA WORLD CUP SOUTH AFRICA™",
                    filterCounter = 2,
                ),
                FilterEntity(
                    filterId = "4",
                    filterName = "2006 FIFA WORLD CUP GERMANY™",
                    filterCounter = 176,
                ),
            ),
        ) },
    ) as Function2<Composer, Int, Unit>

    /**
     * Same arguments as filterScreen, plus filterSelectedName, so the selected-filter state renders
     * with the same list.
     */
    internal val filterScreenWithSelection: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1620873765,
        tracked = false,
        block = @Composable {
            // The added filterSelectedName is literal text that equals none of the four filterName
            // strings below. It is still passed through unchanged, so the screen gets a selected
            // name that is absent from its own list.
            ArchiveFilterScreen(
                title = "Search for Tournaments",
                footerButtonStartLabel = "Clear selection",
                footerButtonEndLabel = "Show 123 results",
                emptyScreenSubtitleText = "There are no results matching the applied filters. Please consider adjusting your filter settings.",
                filterSelectedName= "text not found",
                isCurrentAppThemeLight = true,
                filters = persistentListOf(
                    FilterEntity(
                        filterId = "1",
                        filterName = "2018 FIFA WORLD CUP RUSSIA™",
                        filterCounter = 10,
                    ),
                    FilterEntity(
                        filterId = "2",
                        filterName = "2014 FIFA WORLD CUP BRAZIL™",
                        filterCounter = 34,
                    ),
                    FilterEntity(
                        filterId = "3",
                        filterName = "2010 FIFA WORLD CUP SOUTH AFRICA™",
                        filterCounter = 2,
                    ),
                    FilterEntity(
                        filterId = "4",
                        filterName = "2006 FIFA WORLD CUP GERMANY™",
                        filterCounter = 176,
                    ),
                ),
                )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Passes the same arguments as filterScreen but under its own key. Each key therefore yields a
     * separate group even though the output matches.
     */
    internal val filterScreenOwnKey: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2078858868,
        tracked = false,
        block = @Composable { ArchiveFilterScreen(
            title = "Search for Tournaments",
            footerButtonStartLabel = "Clear selection",
            footerButtonEndLabel = "Show 123 results",
            emptyScreenSubtitleText = "There are no results matching the applied filters. Please consider adjusting your filter settings.",
            isCurrentAppThemeLight = true,
            filters = persistentListOf(
                FilterEntity(filterId = "1", filterName = "2018 FIFA WORLD CUP RUSSIA™", filterCounter = 10,),
                FilterEntity(filterId = "2", filterName = "2014 FIFA WORLD CUP BRAZIL™", filterCounter = 34,),
                FilterEntity(filterId = "3", filterName = "2010 FIFA WORLD CUP SOUTH AFRICA™", filterCounter = 2,),
                FilterEntity(filterId = "4", filterName = "2006 FIFA WORLD CUP GERMANY™", filterCounter = 176,),
            ),
        ) },
    ) as Function2<Composer, Int, Unit>
}
