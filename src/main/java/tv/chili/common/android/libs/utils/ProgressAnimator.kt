/*
 * Shows and hides a loader view over a content view, either by cross-fading alphas over
 * animationDuration or by switching visibility at once, and disables the toolbar through
 * ToolbarListener while the loader is up. The full show/dismiss pair fades the loader and the
 * content in opposite directions, while the Polling pair animates only the loader and leaves the
 * content as it is. Every animated path cancels running fades on the views it animates before
 * starting new ones. Hidden views get GONE or INVISIBLE as chosen by gone, and at construction the
 * loader, or its first ProgressBar child, is tinted.
 */
package tv.chili.common.android.libs.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import timber.log.Timber
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.listeners.ToolbarListener

/**
 * Utility class for displaying/dismissing a progress indicator on top of the current view.
 */
class ProgressAnimator
/***
 * Constructor
 *
 * @param contentView       The view that holds all UI Elements that they should be
 * hidden while the loader is visible
 * @param loaderView        The view that should be shown while showing the loader
 * @param animationDuration The duration of the animation
 */
@JvmOverloads
constructor(
    private val contentView: View?,
    private val loaderView: View?,
    private val animationDuration: Long,
    private val toolbarListener: ToolbarListener? = null,
    gone: Boolean = true
) {

    // Runs before invisibleStatus is assigned, which is safe because tinting never reads it.
    init {
        checkLoaderView(loaderView)
    }

    private val invisibleStatus = if (gone) View.GONE else View.INVISIBLE

    /**
     * Constructor (simplified)
     *
     * @param contentView The content view that should be hidden
     * @param loaderView  The loader view that should be faded in, when the contentView fades out
     */
    constructor(contentView: View?, loaderView: View, animationDuration: Long, gone: Boolean)
            : this(contentView, loaderView, animationDuration, null, gone)

    // Public methods lock on this instance, but animation end callbacks set visibility outside
    // that lock.
    @Synchronized
    fun isVisibile(): Boolean {
        return loaderView?.visibility == View.VISIBLE
    }

    private fun checkLoaderView(loaderView: View?) {
        if (loaderView is ViewGroup) {
            changeViewGroupColor(loaderView)
        } else changeColor(loaderView)
    }

    // Only direct children are searched, and the search stops at the first ProgressBar, so later
    // ones keep their own color.
    private fun changeViewGroupColor(loaderView: ViewGroup?): Boolean {
        loaderView?.let {
            for (numberOfChild in 0 until it.childCount) {
                if (changeColor(it.getChildAt(numberOfChild))) {
                    return true
                }
            }
        }
        return false
    }

    private fun changeColor(loader: View?): Boolean {
        if (loader is ProgressBar) {
            // MULTIPLY tints the spinner's indeterminate drawable with colorPrimary from the
            // loader's own context.
            loader.indeterminateDrawable
                .colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(loader.context, R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY
            )
            return true
        }
        return false
    }

    /**
     * Show the activity progress indicator (cross fade animation).
     */
    private fun crossFadeShowProgressIndicator() {
        Timber.v("Show the activity progress indicator with cross fade animation.")
        // Set the loader view as the default progress indicator
        loaderView?.apply {
            // Alpha goes to 0 before the view turns visible, so the fade starts from transparent
            // instead of flashing at full opacity.
            alpha = 0f
            visibility = View.VISIBLE
            // A view's ViewPropertyAnimator keeps its listener between animate() calls, so
            // clearing it stops a previous dismiss listener from hiding the loader when this
            // fade-in ends.
            animate()?.alpha(1f)?.setDuration(animationDuration)?.setListener(null)
        }
        // Fade out the content as the progress indicator
        contentView?.apply {
            animate()?.alpha(0f)?.setDuration(animationDuration)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The content is hidden only once its fade ends and stays at alpha 0,
                        // which the dismiss paths reset.
                        contentView?.visibility = invisibleStatus
                    }
                })
        }
    }


    // Fades in only the loader, leaving the content visible beneath it.
    private fun crossFadeShowProgressIndicatorPolling() {
        Timber.v("Show the activity progress indicator with cross fade animation.")
        // Set the loader view as the default progress indicator
        loaderView?.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()?.alpha(1f)?.setDuration(animationDuration)?.setListener(null)
        }
    }

    /**
     * Dismiss the progress indicator (cross fade animation).
     */
    private fun crossFadeDismissProgressIndicator() {
        Timber.v("Hide the activity progress indicator with cross fade animation.")
        // Fade in the content view
        contentView?.apply {
            // Content is hidden at alpha 0 after a show, so restarting from 0 gives a smooth
            // fade-in even when the earlier fade was cut off.
            alpha = 0f
            visibility = View.VISIBLE
            animate()?.alpha(1f)?.setDuration(animationDuration)?.setListener(null)
        }
        // Fade out the loader view
        loaderView?.apply {
            animate()?.alpha(0f)?.setDuration(animationDuration)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        loaderView?.visibility = invisibleStatus
                    }
                })
        }
    }

    /**
     * Clear the cross fade animation.
     */
    private fun clearCrossFadeAnimation() {
        // Canceling stops half-finished fades from overriding the alpha and visibility set next.
        loaderView?.animate()?.cancel()
        contentView?.animate()?.cancel()
    }

    private fun clearCrossFadeAnimationPolling() {
        loaderView?.animate()?.cancel()
    }

    private fun crossFadeDismissProgressIndicatorPolling() {
        Timber.v("Hide the activity progress indicator with cross fade animation.")
        // Fade out the loader view
        loaderView?.apply {
            animate()?.alpha(0f)?.setDuration(animationDuration)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        loaderView?.visibility = invisibleStatus
                    }
                })
        }
    }

    @Synchronized
    fun showProgressIndicator() {
        // The no-argument variants always animate.
        showProgressIndicator(true)
    }

    @Synchronized
    fun showProgressIndicatorPolling() {
        showProgressIndicatorPolling(true)
    }

    /**
     * Show the progress indicator.
     */
    @Synchronized
    fun showProgressIndicator(animated: Boolean) {
        Timber.d("Show the activity progress indicator.")
        if (animated) {
            clearCrossFadeAnimation()
            crossFadeShowProgressIndicator()
        } else {
            // Without animation the final states are written directly, after canceling any fade
            // that could later overwrite them.
            clearCrossFadeAnimation()
            loaderView?.apply {
                // A canceled fade can leave the loader partly transparent, so alpha is forced to
                // 1.
                alpha = 1f
                visibility = View.VISIBLE
            }
            contentView?.apply {
                visibility = invisibleStatus
            }
        }
        // The toolbar stays disabled until a dismiss call re-enables it.
        toolbarListener?.setToolbarEnabled(false)
    }

    @Synchronized
    fun showProgressIndicatorPolling(animated: Boolean) {
        Timber.d("Show the activity progress indicator.")
        if (animated) {
            clearCrossFadeAnimationPolling()
            crossFadeShowProgressIndicatorPolling()
        } else {
            clearCrossFadeAnimationPolling()
            loaderView?.apply {
                alpha = 1f
                visibility = View.VISIBLE
            }
        }
        toolbarListener?.setToolbarEnabled(false)
    }

    @Synchronized
    fun dismissProgressIndicator() {
        dismissProgressIndicator(true)
    }

    @Synchronized
    fun dismissProgressIndicatorPolling() {
        dismissProgressIndicatorPolling(true)
    }

    @Synchronized
    fun dismissProgressIndicatorPolling(animated: Boolean) {
        Timber.d("Hide the activity progress indicator.")
        if (animated) {
            clearCrossFadeAnimationPolling()
            crossFadeDismissProgressIndicatorPolling()
        } else {
            // The non-animated polling dismiss only hides the loader and leaves the content
            // untouched.
            loaderView?.apply {
                visibility = invisibleStatus
            }
        }
        toolbarListener?.setToolbarEnabled(true)
    }

    @Synchronized
    fun dismissProgressIndicator(animated: Boolean) {
        Timber.d("Hide the activity progress indicator.")
        if (animated) {
            clearCrossFadeAnimation()
            crossFadeDismissProgressIndicator()
        } else {
            clearCrossFadeAnimation()
            loaderView?.apply {
                visibility = invisibleStatus
            }
            contentView?.apply {
                // An animated show leaves the content at alpha 0, so making it visible without
                // restoring alpha would still show nothing.
                alpha = 1f
                visibility = View.VISIBLE
            }
        }
        // Re-enables the toolbar whether or not the dismiss was animated.
        toolbarListener?.setToolbarEnabled(true)
    }
}
