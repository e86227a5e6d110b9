/*
 * Supplies one fixed list of five KindEntity values as preview data for composables that take a
 * list of kinds.
 */
package tv.core.klimt.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.core.klimt.entities.KindEntity

class ArchiveKindsPreview : PreviewParameterProvider<List<KindEntity>> {
    /**
     * One list in the sequence means one preview render, and only the competition entry has a
     * non-null third value.
     */
    override val values = sequenceOf(
        listOf(
            KindEntity("team", "National Team", null, false),
            KindEntity("season", "Season", null, false),
            KindEntity(
                "competition",
                "Tournament",
                "3 ITEMS SELECTED", false
            ),
            KindEntity("stage", "Stage", null, false),
            KindEntity("video-type", "video type", null, false),
        )
    )
}
