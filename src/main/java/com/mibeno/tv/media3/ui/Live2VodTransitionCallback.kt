/*
 * Lets the view model's live-to-VOD handling be passed as a function.
 */
package com.mibeno.tv.media3.ui

class Live2VodTransitionCallback(private val viewModel: PlayBackViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.handleLive2VODTransition()
    }
}
