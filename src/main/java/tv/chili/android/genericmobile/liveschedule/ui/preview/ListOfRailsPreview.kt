package tv.chili.android.genericmobile.liveschedule.ui.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail

/**
 * Supplies a single preview case: two identical rails paired with two identical live contents, all
 * built from the shared dummies.
 */
class ListOfRailsPreview : PreviewParameterProvider<Pair<List<Rail>, List<LiveContent>>> {

    override val values: Sequence<Pair<List<Rail>, List<LiveContent>>>
        get() = sequenceOf(Pair(
                listOf(RAIL_DUMMY, RAIL_DUMMY),
                listOf(CONTENT_DUMMY, CONTENT_DUMMY))
        )
}
