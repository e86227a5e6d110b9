/*
 * Groups a video asset id with optional ad metadata and an autoplay flag that defaults to false.
 */
package com.mibeno.tv.media3.models

import tv.chili.common.android.libs.avodmetadata.models.AvodMetadataModel

data class CreateSessionBody(
    val videoAssetId: String,
    val advMetadata: AvodMetadataModel? = null,
    val autoPlay: Boolean = false,
)
