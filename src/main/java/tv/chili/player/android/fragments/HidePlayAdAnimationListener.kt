/*
 * Keeps the play button visible while the hide animation runs, then makes it fully transparent
 * when the animation ends, so the button stays in the layout but cannot be seen.
 */
package tv.chili.player.android.fragments

import android.view.View
import android.view.animation.Animation
import android.widget.ImageButton

/**
 * Listener for hiding the play ad button.
 */
internal class HidePlayAdAnimationListener(playPauseButton: ImageButton) : Animation.AnimationListener {

    private val view = playPauseButton

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        view.alpha = 0f
    }

    override fun onAnimationStart(animation: Animation?) {
        view.visibility = View.VISIBLE
    }

}
