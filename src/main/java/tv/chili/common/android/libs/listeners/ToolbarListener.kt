package tv.chili.common.android.libs.listeners

/**
 * Lets a long-running view (a progress indicator) turn the host's toolbar actions off and on.
 */
interface ToolbarListener {
    fun setToolbarEnabled(enabled: Boolean)
}
