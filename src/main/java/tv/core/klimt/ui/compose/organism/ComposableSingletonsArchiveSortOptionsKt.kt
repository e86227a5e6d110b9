/*
 * Keeps one reusable composable lambda that draws the archive sort options with four fixed labels
 * and the first one selected.
 */
package tv.core.klimt.ui.compose.organism

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ArchiveSortOptionsKt` {

    /**
     * selectedOption is "Most Recent", the first entry in options, and the empty onSelectOption
     * callback ignores any choice.
     */
    internal val sortOptions: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1780745750,
        tracked = false,
        block = @Composable { ArchiveSortOptions(
            sortTitle = "SORT BY",
            options = listOf("Most Recent", "Last Recent", "A - Z", "Z - A"),
            selectedOption = "Most Recent",
            onSelectOption = {},
        ) },
    ) as Function2<Composer, Int, Unit>
}
