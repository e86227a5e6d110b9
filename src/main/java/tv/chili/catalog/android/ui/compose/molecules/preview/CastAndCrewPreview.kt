/*
 * Supplies Compose previews with one list of two cast and crew entries, built fresh each time the
 * getter is read.
 */
package tv.chili.catalog.android.ui.compose.molecules.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.contentdetails.CastAndCrew

/**
 * The first entry sets a participation type and the second leaves it to the model's constructor
 * default, so one preview shows both forms side by side.
 */
class CastAndCrewPreview : PreviewParameterProvider<List<CastAndCrew>> {
    override val values: Sequence<List<CastAndCrew>>
        get() {
            return sequenceOf(
                listOf(
                    CastAndCrew(
                        personName = "Mario Monicelli",
                        participationType = "DIRECTOR",
                    ),
                    CastAndCrew(
                        personName = "Alberto Sordi",
                    ),
                ),
            )
        }
}
