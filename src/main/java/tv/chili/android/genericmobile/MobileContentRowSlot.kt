package tv.chili.android.genericmobile

import androidx.compose.runtime.Composable
import tv.chili.android.genericmobile.ui.compose.molecules.MobileContentRow
import tv.chili.catalog.android.models.ShowcaseViewType
import tv.chili.catalog.android.models.getShowcaseViewType
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.WindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.utils.Orientation

/**
 * Draws one row of a showcase's children, titled after the showcase.
 */
internal class MobileContentRowSlot(
    private val showcase: NewBrowsableItem,
    private val index: Int,
    private val windowInfo: WindowInfo,
    private val activity: SingleShowcaseComposeActivity,
    private val childrenOfShowcase: List<NewBrowsableItem>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A null showcase title is shown as an empty string.
        MobileContentRow(
            items = childrenOfShowcase,
            title = showcase.title ?: "",
            viewModelProvider = showcase to index,
            orientation = when(showcase.getShowcaseViewType()){
                ShowcaseViewType.ROUNDED -> Orientation.SQUARE
                ShowcaseViewType.HORIZONTAL -> Orientation.LANDSCAPE_16_9
                ShowcaseViewType.VERTICAL -> Orientation.PORTRAIT_2_3
                else -> KlimtTheme.config.ratio(windowInfo)
            },
            renditionTags = activity.showcaseViewModel.configuration.renditionSemanticTags,
            onCatalogItemClicked = activity.itemClicked,
            onRowClicked = { activity.itemClicked.invoke(showcase) },
        )
    }
}
