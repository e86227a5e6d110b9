/*
 * Defines authentication callbacks in which only performSignin must be implemented; every other
 * hook defaults to doing nothing.
 */
package tv.chili.common.android.libs.authentication

interface CoreAuthentication {
  fun performSignin()

  fun onAuthenticationSuccessfull() {}

  fun onPostRegistrationSuccessfull() {}

  fun onSocialAuthenticationSuccessfull() {}

  fun hideBackArrow() {}

  fun showActionBarLogo() {}

  fun hideActionBarLogo(title: String? = null) {}
}
