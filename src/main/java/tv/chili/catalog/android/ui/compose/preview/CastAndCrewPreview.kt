/*
 * Supplies Compose previews with one sample cast list: a crew member whose role is DIRECTOR and a
 * cast member whose role is left at its default.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.CastAndCrew

class CastAndCrewPreview : PreviewParameterProvider<List<CastAndCrew>> {
    override val values
        get() = sequenceOf(
            listOf(
                CastAndCrew(role = "DIRECTOR", fullName = "Mario Monicelli"),
                CastAndCrew(fullName = "Alberto Sordi")
            )
        )
}
