/*
 * Closing the parental PIN popup records a trace event, then finishes the fragment's whole
 * activity instead of only dismissing the popup.
 */
package tv.chili.player.android.fragments

import tv.chili.common.android.libs.analytics.types.TraceEventType

internal class ParentalPopupCloseAction(playerFragment: PlayerFragment) : () -> Unit {
    private val fragment: PlayerFragment = playerFragment

    override fun invoke() {
        fragment.traceParentalPin(TraceEventType.PopupCloseRequestParentalPin)
        fragment.requireActivity().finish()
    }

}
