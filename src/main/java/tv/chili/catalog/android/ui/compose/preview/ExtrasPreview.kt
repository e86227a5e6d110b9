/*
 * Supplies Compose previews with one list of three extra videos that share the same duration but
 * differ in title and premium settings.
 */
package tv.chili.catalog.android.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.VideoAssetMetadataModel

class ExtrasPreview : PreviewParameterProvider<List<VideoAssetMetadataModel>> {
    /**
     * The first entry leaves type and premiumEnabledOnVod at their defaults. The second sets
     * premiumEnabledOnVod to true. The third is typed PREMIUM with premiumEnabledOnVod false, so
     * three separate combinations render side by side.
     */
    override val values
        get() = sequenceOf(
            listOf(
                VideoAssetMetadataModel(
                    duration = 48729,
                    title = "La quattordicesima domenica nel tempo ordinario - trailer"
                ),
                VideoAssetMetadataModel(
                    duration = 48729,
                    title = "Monicelli Interview",
                    premiumEnabledOnVod = true
                ),
                VideoAssetMetadataModel(
                    duration = 48729,
                    type = "PREMIUM",
                    title = "Il mito di Alberto Sordi",
                    premiumEnabledOnVod = false
                )
            )
        )
}
