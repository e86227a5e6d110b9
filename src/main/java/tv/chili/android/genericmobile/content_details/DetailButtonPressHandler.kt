/*
 * Runs one action for the code of the last pressed detail button, read from a Compose State when
 * called. Play codes start playback from zero, the event code resumes from a stored position, one
 * code navigates to the live schedule, and the authentication code launches sign-in.
 */
package tv.chili.android.genericmobile.content_details

import android.app.Activity
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import tv.chili.android.genericmobile.ui.compose.molecules.NavItem
import tv.chili.catalog.android.content_details.DetailButtonParams
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.authentication.AuthenticationLauncher
import tv.chili.services.data.optionsclient.CampaignEntrypoint
import tv.chili.services.data.optionsclient.CampaignEntrypoint.Companion.putEntrypointExtra

suspend fun handleDetailButtonPress(
    startPlayback: (position: Long?) -> Unit,
    activity: Activity,
    navController: NavHostController,
    uiEventButtonPressed: State<DetailButtonParams?>
) {
    // A null params value or any code not listed falls to the empty else branch, so the press does
    // nothing.
    when (uiEventButtonPressed.value?.code) {
        "INFO_BUTTON_ACTION_PLAY" -> {
            startPlayback(0L)
        }

        "FREE" -> {
            startPlayback(0L)
        }

        "FREE_ADS" -> {
            startPlayback(0L)
        }

        "INFO_BUTTON_ACTION_EVENT" -> {
            // Unlike the other play codes, this passes the position carried in the params, which
            // may be null. It reads the State a second time.
            startPlayback(uiEventButtonPressed.value?.position)
        }

        "INFO_BUTTON_ACTION_PLAY_FREE" -> {
            startPlayback(0L)
        }

        "GO_TO_LIVESCHEDULE" -> {
            navController.navigate(NavItem.LiveSchedule.buildRoute())
        }

        "INFO_BUTTON_AUTHENTICATION_REQUIRED_BUTTON" -> {
            val activity = activity
            // Sign-in starts only when the activity implements AuthenticationLauncher; otherwise
            // this code is ignored.
            if (activity is AuthenticationLauncher<*>) {
                // The sign-in intent is built without the new-task flag and tagged with the
                // SignInAndPlay entrypoint extra.
                activity.launchSignIn(
                    customIntent = Api
                        .getSignInIntentWithoutNewTaskFlag(activity)
                        .putEntrypointExtra(CampaignEntrypoint.SignInAndPlay)
                )
            }
        } else -> {}
    }
}
