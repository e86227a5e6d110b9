package tv.chili.common.android.libs.avodmetadata.usecase

import android.content.Context

/**
 * The video an ad request is for. The consent values may be given by the caller; when they are
 * not, the use case reads the IAB TCF keys of the default shared preferences.
 */
data class Input(
    val id: String,
    val type: String?,
    val catalogId: String?,
    val freeMode: String?,
    val language: String? = null,
    val gdprTcfString: String? = null,
    val gdprApplies: Int? = null,
) {
    /** The form of the legacy player: a context first, and the asset's id and type by name. */
    constructor(
        context: Context?,
        videoAssetId: String,
        videoAssetType: String?,
        language: String?,
        catalogId: String?,
        freeMode: String?,
        gdprTcfString: String? = null,
        gdprApplies: Int? = null,
    ) : this(videoAssetId, videoAssetType, catalogId, freeMode, language?.takeIf { it.isNotEmpty() }, gdprTcfString, gdprApplies)
}
