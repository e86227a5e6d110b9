/*
 * Resumes the player and hides its on-screen controls, skipping either step whose object is null.
 */
package com.mibeno.tv.media3

internal fun OldMobilePlayerActivity.resumePlaybackAndHideController() {
    player?.play()
    playerView?.hideController()
}
