/*
 * Pairs a Media3 MediaItem with its catalog id, language, quality, codec and ssai flag;
 * mediaItemList is optional and null by default.
 */
package com.mibeno.tv.media3.models

import androidx.media3.common.MediaItem

data class CustomMediaItem(
    val mediaItem: MediaItem,
    val catalogId: String,
    val language: String,
    val quality: String,
    val codec: String,
    val ssai: Boolean,
    val mediaItemList: List<MediaItem>? = null,
)
