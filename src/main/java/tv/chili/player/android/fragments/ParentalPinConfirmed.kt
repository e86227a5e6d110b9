/*
 * Callback that takes the entered parental PIN. It traces the confirmation, stores the PIN on the
 * fragment, then requests the session stream for the fragment's video asset.
 */
package tv.chili.player.android.fragments

import tv.chili.common.android.libs.analytics.types.TraceEventType

internal class ParentalPinConfirmed(playerFragment: PlayerFragment) : (String) -> Unit {
    private val fragment: PlayerFragment = playerFragment

    override fun invoke(pin: String) {
        fragment.traceParentalPin(TraceEventType.ConfirmRequestParentalPin)
        fragment.parentalPin = pin
        fragment.readSessionStream(fragment.videoAssetId)
    }

}
