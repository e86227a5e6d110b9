/*
 * Four constants whose ordinals follow declaration order, FORWARD being 0 and REVERSE_BOUNCE 3.
 */
package com.dotlottie.dlplayer

enum class Mode {
    
    FORWARD,
    REVERSE,
    BOUNCE,
    REVERSE_BOUNCE;
    companion object
}
