/*
 * Stand-in for the sign-in services of the legacy sign-in and sign-up screens (Google and Facebook sign-in, the
 * account registration): sign-in is not rebuilt. As the OpenID stand-in's authorize page does, it signs the user in
 * at once: it answers with the user the screen holds. No provider is called.
 */
package standin.signin

import tv.chili.common.android.libs.models.User

object SignInStandIn {
    fun signIn(user: User, answer: (User) -> Unit) = answer(user)
}
