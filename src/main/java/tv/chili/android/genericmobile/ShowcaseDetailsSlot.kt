/*
 * Lazy-list item slot that draws the showcase's children as a ContentCatalog, with each child
 * drawn by a ContentCatalogItemWithTag bound to the showcase details. Both states are read during
 * composition, so the slot redraws when either one changes.
 */
package tv.chili.android.genericmobile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import tv.chili.catalog.android.ui.compose.molecules.ContentCatalog
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

internal class ShowcaseDetailsSlot(
    private val showcaseDetails: State<NewBrowsableItem?>,
    private val contentChildren: State<List<NewBrowsableItem>?>,
    private val activity: SingleShowcaseComposeActivity

) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Nothing is drawn until both the details and the children are non-null.
        showcaseDetails.value?.let { details ->
            val childern = contentChildren.value
            childern?.let { children ->
                ContentCatalog(
                    list = children,
                    function = ContentCatalogItemWithTag(details, activity)
                )
            }
        }
    }
}
