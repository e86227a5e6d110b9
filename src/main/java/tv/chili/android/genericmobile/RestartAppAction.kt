/*
 * Lets a no-argument callback restart the app through the held activity.
 */
package tv.chili.android.genericmobile

/** Forwards to [MainActivity.restartApp]. */
private class RestartAppAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.restartApp()
}
