// Stand-in for the animation player's event listener (com.lottiefiles.welverio, the renamed
// dotLottie player): the vendor library is not served. Carries the two events its callers receive.
package com.lottiefiles.welverio.core.util

interface WelveRioEventListener {
    /** Called for each frame shown, with the frame number. */
    fun onFrame(frame: Float) {}

    /** Called once a non-looping animation has played to its end. */
    fun onComplete() {}
}
