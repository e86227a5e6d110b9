/*
 * Provides one list of three extras metadata entries for previewing an extras section.
 */
package tv.chili.android.apps.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.VideoAssetMetadataModel

class ExtrasPreview : PreviewParameterProvider<List<VideoAssetMetadataModel>> {

    /**
     * All three share loadValue 48729 and differ in exclusivity: unset, true and false in that
     * order. Only the last sets assetType, so the preview covers defaulted and explicit values
     * side by side.
     */
    override val values: Sequence<List<VideoAssetMetadataModel>>
        get() = sequenceOf(
            listOf(
                VideoAssetMetadataModel(
                    name = "La quattordicesima domenica nel tempo ordinario - trailer",
                    loadValue = 48729
                ),
                VideoAssetMetadataModel(
                    name = "Monicelli Interview",
                    loadValue = 48729,
                    isExclusive = true
                ),
                VideoAssetMetadataModel(
                    assetType = "PREMIUM",
                    name = "Il mito di Alberto Sordi",
                    loadValue = 48729,
                    isExclusive = false
                ),
            )
        )
}
