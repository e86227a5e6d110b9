/*
 * Draws one showcase row of its children through MobileContentRow, sending child clicks to the
 * activity's itemClicked and "see all" clicks to the same callback with the showcase itself.
 * Rounded, horizontal and vertical showcase types pick square, 16:9 and 2:3 images, and any other
 * type uses the theme's ratio for the current window.
 */
package tv.chili.android.genericmobile

import androidx.compose.runtime.Composable
import tv.chili.android.genericmobile.ui.compose.molecules.MobileContentRow
import tv.chili.catalog.android.models.ShowcaseViewType
import tv.chili.catalog.android.models.ShowcaseViewType.Companion.getShowcaseViewType
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.WindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.utils.Orientation

internal class MobileContentRowSlot(
    private val showcase: NewBrowsableItem,
    private val index: Int,
    private val windowInfo: WindowInfo,
    private val activity: SingleShowcaseComposeActivity,
    private val childrenOfShowcase: List<NewBrowsableItem>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A missing title shows as an empty string, and analytics receive the showcase paired with
        // this row's index.
        MobileContentRow(
            list = childrenOfShowcase,
            title = showcase.title ?: "",
            analyticsInfo = showcase to index,
            orientation = when(getShowcaseViewType(showcase.showcaseType)){
                ShowcaseViewType.ROUNDED -> Orientation.SQUARE
                ShowcaseViewType.HORIZONTAL -> Orientation.LANDSCAPE_16_9
                ShowcaseViewType.VERTICAL -> Orientation.PORTRAIT_2_3
                else -> KlimtTheme.config.ratio(windowInfo)
            },
            onItemClicked = activity.itemClicked,
            onSeeAllClicked = { activity.itemClicked.invoke(showcase) },
        )
    }
}
