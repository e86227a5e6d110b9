package com.mibeno.tv.media3

import tv.core.chromecast.RequestCastDispatcher

// Hands the current catalog id and playback position over to the cast dispatcher.
private suspend fun TVPlayerActivity.requestCast() {
    // A missing catalog id is sent as an empty string.
    val catalogId = currentCatalogId ?: ""
    // Without a player, position 0 is handed over.
    val currentPosition = player?.currentPosition ?: 0L
    RequestCastDispatcher.requestCast(
        catalogId,
        currentPosition
    )
}
