package com.mibeno.tv.media3.ui

/**
 * Runs the Conviva refresh action as part of session initialization.
 */
suspend fun initSessionConvivaRefresh(viewModel: PlayBackViewModel) {
    // Suspends until the refresh action finishes; its exceptions reach the caller.
    viewModel.performRefreshingConvivaAction()
}
