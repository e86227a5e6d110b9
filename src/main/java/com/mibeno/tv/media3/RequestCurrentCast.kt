/*
 * Starts casting the current catalog item from the player's current position, or from zero when
 * there is no player.
 */
package com.mibeno.tv.media3

import tv.core.chromecast.RequestCastDispatcher

internal fun OldMobilePlayerActivity.requestCurrentCast() {
    RequestCastDispatcher.requestCast(currentCatalogId ?: "", player?.currentPosition ?: 0L)
}
