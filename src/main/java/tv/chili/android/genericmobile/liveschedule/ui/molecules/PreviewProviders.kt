package tv.chili.android.genericmobile.liveschedule.ui.molecules

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.android.liveschedule.services.retrofit.api.models.LiveContent
import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.android.liveschedule.services.retrofit.api.models.RailKind

/** One sample competition rail with the previews' sample events. */
private val previewRailsAndContents: Pair<List<Rail>, List<LiveContent>> =
    listOf(Rail(id = "rail-1", title = "Example league", kind = RailKind.Competition.kind)) to EventData.listenEvents

/** Rails and their contents for the live schedule section previews. */
class LiveScheduleContentPreviewProvider :
    PreviewParameterProvider<Pair<List<Rail>, List<LiveContent>>> {
    override val values = sequenceOf(previewRailsAndContents)
}

/** Rails and their contents for the top picks row previews. */
class TopPicksPreviewProvider :
    PreviewParameterProvider<Pair<List<Rail>, List<LiveContent>>> {
    override val values = sequenceOf(previewRailsAndContents)
}
