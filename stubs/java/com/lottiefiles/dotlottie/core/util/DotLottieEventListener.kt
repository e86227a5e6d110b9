// Stand-in for the animation player's event listener (com.lottiefiles.dotlottie, the
// dotLottie player): the vendor library is not served. Carries the two events its callers receive.
package com.lottiefiles.dotlottie.core.util

interface DotLottieEventListener {
    /** Called for each frame shown, with the frame number. */
    fun onFrame(frame: Float) {}

    /** Called once a non-looping animation has played to its end. */
    fun onComplete() {}
}
