/*
 * Runs as a no-argument callback. It records the forgotten-PIN trace event on the fragment, then
 * starts an ACTION_VIEW intent for the configuration's parental control link.
 */
package tv.chili.player.android.fragments

import android.content.Intent
import android.net.Uri

import tv.chili.common.android.libs.analytics.types.TraceEventType

internal class ForgottenPinClickAction(playerFragment: PlayerFragment) : () -> Unit {
    private val fragment: PlayerFragment = playerFragment

    override fun invoke() {
        fragment.traceParentalPin(TraceEventType.RequestParentalForgottenPinClick)
        val intent: Intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(fragment.configuration!!.parentalControlLink)
        fragment.startActivity(intent)
    }

}
