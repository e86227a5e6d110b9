package tv.chili.android.genericmobile.liveschedule.ui.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.android.genericmobile.liveschedule.ui.molecules.LiveScheduleContentPreviewProvider
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail

/**
 * Supplies a single preview case: two identical rails paired with two identical live contents, all
 * built from the sample rail and event of the live schedule's preview providers.
 */
class ListOfRailsPreview : PreviewParameterProvider<Pair<List<Rail>, List<LiveContent>>> {

    override val values: Sequence<Pair<List<Rail>, List<LiveContent>>>
        get() = LiveScheduleContentPreviewProvider().values.map { (rails, contents) ->
            Pair(
                listOf(rails[0], rails[0]),
                listOf(contents[0], contents[0]))
        }
}
