/*
 * Supplies one list of three extra video assets for previewing an extras section.
 */
package tv.chili.catalog.android.ui.compose.molecules.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tv.chili.common.android.libs.models.VideoAssetMetadataModel

class ExtrasPreview : PreviewParameterProvider<List<VideoAssetMetadataModel>> {
    override val values: Sequence<List<VideoAssetMetadataModel>>
        get() {
            // All three share the same duration value, so the rows differ only in label, highlight
            // flag and asset type. The highlight flag is left unset on the first, true on the
            // second and false on the third. Only the last sets an asset type, PREMIUM.
            return sequenceOf(
                listOf(
                    VideoAssetMetadataModel(
                        label = "La quattordicesima domenica nel tempo ordinario - trailer",
                        duration = 48729L,
                    ),
                    VideoAssetMetadataModel(
                        label = "Monicelli Interview",
                        duration = 48729L,
                        isHighlight = true,
                    ),
                    VideoAssetMetadataModel(
                        assetType = "PREMIUM",
                        label = "Il mito di Alberto Sordi",
                        duration = 48729L,
                        isHighlight = false,
                    ),
                ),
            )
        }
}
