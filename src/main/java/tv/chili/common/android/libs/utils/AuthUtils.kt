package tv.chili.common.android.libs.utils

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import tv.chili.common.android.libs.user.ChiliAccountManager

/** Used to check for and monitor changes in the user's authentication status. */
class AuthUtils @Inject constructor(
  val chiliAccountManager: ChiliAccountManager
) {

  /** Used to monitor the user's login status by observing this flow. */
  val isLoggedFlow = MutableStateFlow(chiliAccountManager.getAccountInfo() != null)

  /** Checks if the user is logged in or not. */
  fun isLogged(): Boolean {
    // Queries the account manager on each call, so it can differ from isLoggedFlow until
    // updateLogin runs.
    return chiliAccountManager.getAccountInfo() != null
  }

  /** Used to inform the class that the user has logged in. */
  fun updateLogin() {
    isLoggedFlow.value = chiliAccountManager.getAccountInfo() != null
  }

  /** Used to inform the class that the user has logged out. */
  fun logout() {
    // Sets false without querying the account manager.
    isLoggedFlow.value = false
  }
}
