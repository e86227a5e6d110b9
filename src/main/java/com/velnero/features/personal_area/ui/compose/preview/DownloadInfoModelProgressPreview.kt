/*
 * Feeds one Compose preview a pair of the sample download from getDownloadProgress() and the
 * sample asset; that download differs from the complete one only in downloadStatus.
 */
package com.velnero.features.personal_area.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadInfoModel

class DownloadInfoModelProgressPreview :
    PreviewParameterProvider<Pair<DownloadInfoModel, AssetModel>> {
    override val values: Sequence<Pair<DownloadInfoModel, AssetModel>>
        get() = sequenceOf(
            Pair(getDownloadProgress(), getAssetModel())
        )
}
