/*
 * Exposes the activity's playTrailer as a function taking the trailer's argument bundle.
 */
package tv.chili.android.genericmobile.content_details

import android.os.Bundle

internal class PlayTrailerReference(
    val activity: DetailComposeActivity
) : Function1<Bundle, Unit> {

    override fun invoke(args: Bundle) {
        activity.playTrailer(args)
    }
}
