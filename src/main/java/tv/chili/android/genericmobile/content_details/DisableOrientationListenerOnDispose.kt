/*
 * Disposable-effect result that disables the given orientation listener when the effect leaves
 * composition, stopping its sensor callbacks.
 */
package tv.chili.android.genericmobile.content_details

import androidx.compose.runtime.DisposableEffectResult

internal class DisableOrientationListenerOnDispose(
    private val orientationListener: DisplayModeOrientationListener
) : DisposableEffectResult {
    override fun dispose() {
        orientationListener.disable()
    }
}
