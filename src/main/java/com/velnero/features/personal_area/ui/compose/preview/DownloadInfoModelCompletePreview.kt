/*
 * Feeds one Compose preview a pair of the shared sample download from getDownloadComplete() and
 * the sample asset.
 */
package com.velnero.features.personal_area.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadInfoModel

class DownloadInfoModelCompletePreview :
    PreviewParameterProvider<Pair<DownloadInfoModel, AssetModel>> {
    /**
     * Each read builds a new sequence around the same two instances.
     */
    override val values: Sequence<Pair<DownloadInfoModel, AssetModel>>
        get() = sequenceOf(
            Pair(getDownloadComplete(), getAssetModel())
        )
}
