package com.mibeno.tv.media3.ui

/**
 * Runs the create-player action as part of session initialization.
 */
suspend fun initSessionCreatePlayer(viewModel: PlayBackViewModel) {
    // Suspends until the player is created; its exceptions reach the caller.
    viewModel.performCreatePlayerAction()
}
