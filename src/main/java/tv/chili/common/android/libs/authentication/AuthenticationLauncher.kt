/*
 * Adds sign-in launching to a ComponentActivity. registerLauncher registers a
 * StartActivityForResult launcher plus a destroy observer, and launchSignIn starts sign-in through
 * loginLauncher. The observer and launchSignIn both use loginLauncher, so storing
 * registerLauncher's result there ties them together.
 */
package tv.chili.common.android.libs.authentication

import android.app.Activity
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import timber.log.Timber

import tv.chili.common.android.libs.Api

interface AuthenticationLauncher<T : ComponentActivity> {
  val loginLauncher: ActivityResultLauncher<Intent>

  /**
   * Call before the activity reaches STARTED, as registerForActivityResult requires. The default
   * argument casts the implementer itself, so omitting it works only when the implementer is the
   * activity.
   */
  @Suppress("UNCHECKED_CAST")
  fun registerLauncher(
      activity: T = this as T,
      successCallback: (() -> Unit)? = null
  ): ActivityResultLauncher<Intent> {
    activity.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
          // Unregistering on destroy releases the launcher, and removing the observer keeps it
          // from running again.
          override fun onDestroy(owner: LifecycleOwner) {
            Timber.d("unregistering launcher")
            loginLauncher.unregister()
            activity.lifecycle.removeObserver(this)
            super.onDestroy(owner)
          }
        })
    return activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        result ->
      when (result.resultCode) {
        Activity.RESULT_OK -> {
          successCallback?.invoke()
        }
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun launchSignIn(activity: T = this as T, customIntent: Intent? = null) {
    // A caller-supplied intent takes precedence over the one built by Api.
    val intent = customIntent ?: Api.getSignInIntentWithoutNewTaskFlag(activity)
    loginLauncher.launch(intent)
  }
}
