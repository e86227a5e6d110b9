/*
 * Names five video asset kinds and derives one from an exact string or from a metadata model's
 * boolean flags, giving null when nothing matches or the model is null.
 */
package tv.chili.common.android.libs.analytics.types

import tv.chili.common.android.libs.models.VideoAssetMetadataModel

enum class VideoAssetType(val videoAssetName: String) {
  Main("MAIN"),
  Trailer("TRAILER"),
  Extra("EXTRA"),
  Live("LIVE"),
  Premium("PREMIUM");

  companion object {
    fun fromName(videoAssetName: String): VideoAssetType? =
        values().find { it.videoAssetName == videoAssetName }

    fun fromVideoAssetMetadataModel(
        videoAssetMetadataModel: VideoAssetMetadataModel?
    ): VideoAssetType? {
      videoAssetMetadataModel?.let { type ->
        return when {
          type.isLive -> Live
          type.isMain -> Main
          type.isTrailer -> Trailer
          type.isPremium -> Premium
          type.isExtra -> Extra
          else -> null
        }
      }
      return null
    }
  }
}
