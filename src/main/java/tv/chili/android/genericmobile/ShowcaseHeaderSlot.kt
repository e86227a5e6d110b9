/*
 * Lazy-list item slot that draws a ShowcaseHeader for the showcase details held in state,
 * recomposing when that state changes.
 */
package tv.chili.android.genericmobile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import tv.chili.android.genericmobile.ui.compose.organism.singleshowcase.ShowcaseHeader
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

internal class ShowcaseHeaderSlot(
    private val showcaseDetails: State<NewBrowsableItem?>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // While the details are still null, the slot draws nothing.
        showcaseDetails.value?.let { details ->
            ShowcaseHeader(details)
        }
    }
}
