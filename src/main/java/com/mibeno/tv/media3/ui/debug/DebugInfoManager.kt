package com.mibeno.tv.media3.ui.debug

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import com.mibeno.tv.media3.StreamingUtils
import com.mibeno.tv.media3.WPlayer

import kotlinx.coroutines.flow.StateFlow

/**
 * Lifecycle-aware manager for debug information collection.
 * Detaches its player listener when the lifecycle owner is destroyed.
 */
class DebugInfoManager(
    streamingUtils: StreamingUtils?,
    context: Context
) : DefaultLifecycleObserver {
    
    private val debugInfoListener = DebugInfoPlayerListener(streamingUtils, context)
    
    // StateFlow for debug info - observe in compose
    val debugInfo: StateFlow<DebugInfo> = debugInfoListener.debugInfo
    
    private var attachedPlayer: WPlayer? = null
    
    /**
     * Attach debug listener to a player, detaching it from any previous one first.
     * 
     * @param player The WPlayer instance to monitor
     * @param trackSelector Optional track selector handed to the listener
     */
    fun attachToPlayer(player: WPlayer, trackSelector: DefaultTrackSelector? = null) {
        // Detaching first stops the listener from staying registered on the previous player when
        // players are swapped.
        detachFromPlayer()
        attachedPlayer = player
        debugInfoListener.setPlayer(player.player)
        // A null selector never overwrites the listener's current trackSelector.
        trackSelector?.let { debugInfoListener.setTrackSelector(it) }
        player.addListener(debugInfoListener)
    }
    
    /**
     * Detach debug listener from current player.
     * Call this when the player is released or view is destroyed.
     */
    fun detachFromPlayer() {
        // This does nothing when no player is attached, but clear() still runs, so repeated calls
        // are harmless to the attach state.
        attachedPlayer?.player?.removeListener(debugInfoListener)
        attachedPlayer = null
        debugInfoListener.clear()
    }
    
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }
    
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }
    
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Detaching here releases the player reference once the owner is gone.
        detachFromPlayer()
    }
}
