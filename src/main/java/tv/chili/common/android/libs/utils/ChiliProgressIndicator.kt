/*
 * Shows and hides a loader view either at once or by fading its alpha over the given duration, and
 * toggles an optional toolbar listener: off while the loader shows, on again when it hides. The
 * animated paths start a view property animation whose end callback sets the final alpha and
 * visibility through the shared visibility helper. The immediate paths call that helper directly.
 * The public show and hide methods are synchronized on this instance.
 */
package tv.chili.common.android.libs.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import tv.chili.common.android.libs.listeners.ToolbarListener
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.widgets.ChiliLoaderView

/**
 * Utility class used to show the screen progress indicator.
 *
 * @param loaderView Indicator view reference.
 * @param animationDuration Animation duration.
 * @param toolbarListener Listener used to enable or disable the toolbar.
 */
class ChiliProgressIndicator(private val loaderView: ChiliLoaderView,
                             private val animationDuration: Long,
                             private val toolbarListener: ToolbarListener? = null) {

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(ProgressAnimator::class.java)

    private fun animateHide() {
        val animator = loaderView.animate()
        // Stops any fade still running on the view, so an earlier show and this hide do not both
        // drive the alpha.
        animator?.cancel()
        animator.alpha(0.0f)
                .setDuration(animationDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        changeLoaderVisibility(loaderVisibility = false)
                    }
                })
    }

    private fun animateShow() {
        val animator = loaderView.animate()
        animator?.cancel()
        // The view must be visible before fading in; otherwise a GONE loader would animate unseen.
        loaderView.visibility = View.VISIBLE
        animator.alpha(1.0f)
                .setDuration(animationDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        changeLoaderVisibility(loaderVisibility = true)
                    }
                })
    }

    private fun changeLoaderVisibility(loaderVisibility: Boolean) {
        if (loaderVisibility) {
            // Only the show case forces alpha to 1, because an animated hide leaves alpha at 0 and
            // an immediate show would otherwise stay transparent.
            loaderView.alpha = 1.0f
        }
        // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
        loaderView.visibility = if (loaderVisibility) View.VISIBLE else View.GONE
    }

    @Synchronized
    fun hideProgressIndicator(animated: Boolean) {
        log.debug("Hide the activity progress indicator.")
        if (animated) {
            animateHide()
        } else {
            changeLoaderVisibility(loaderVisibility = false)
        }

        // The toolbar is re-enabled at call time, before an animated fade-out ends.
        toolbarListener?.setToolbarEnabled(true)
    }

    fun setBackgroundColor(backgroundColor: Int) {
        loaderView.setLoaderBackgrondColor(backgroundColor)
    }

    fun setTextMessage(message: String?) {
        loaderView.setText(message)
    }

    @Synchronized
    fun showProgressIndicator(animated: Boolean) {
        log.debug("Show the activity progress indicator.")
        if (animated) {
            animateShow()
        } else {
            changeLoaderVisibility(loaderVisibility = true)
        }

        // The toolbar is disabled at call time, even while an animated fade-in is still running.
        toolbarListener?.setToolbarEnabled(false)
    }
}
