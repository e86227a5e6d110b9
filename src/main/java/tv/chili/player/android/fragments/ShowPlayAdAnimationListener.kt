/*
 * Makes the play button visible when its show animation starts and opaque when it ends. The end
 * also schedules the fragment to hide the play ad two seconds later on the button's handler.
 */
package tv.chili.player.android.fragments

import android.view.View
import android.view.animation.Animation
import android.widget.ImageButton

internal class ShowPlayAdAnimationListener(playPauseButton: ImageButton, playerFragment: PlayerFragment) :
        Animation.AnimationListener {

    private val view = playPauseButton
    private val fragment = playerFragment

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        view.postDelayed({ fragment.hidePlayAd() }, 2000)
        view.alpha = 1f
    }

    override fun onAnimationStart(animation: Animation?) {
        view.visibility = View.VISIBLE
    }

}
