/*
 * Supplies one cast-and-crew list to Compose previews through PreviewParameterProvider, which
 * renders one preview per element of values.
 */
package tv.chili.android.apps.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.CastAndCrew

class CastAndCrewPreview : PreviewParameterProvider<List<CastAndCrew>> {

    /**
     * The two entries differ in that only the first sets actingRoleName, so a preview shows a
     * member with a role label and one left to the constructor default.
     */
    override val values: Sequence<List<CastAndCrew>>
        get() = sequenceOf(
            listOf(
                CastAndCrew(
                    actingRoleName = "DIRECTOR",
                    displayName = "Mario Monicelli"
                ),
                CastAndCrew(
                    displayName = "Alberto Sordi"
                ),
            )
        )
}
