/*
 * Signs the user out of Google Sign-In: each call builds a client with the default sign-in options
 * for the given context and asks it to sign out.
 */
package tv.chili.android.apps.utils

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleLogoutUtils(
        private val context: Context
) {

    companion object {
        @JvmStatic
        fun logoutFromGoogle(context: Context) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
            val googleSignInClient = GoogleSignIn.getClient(context, gso)
            googleSignInClient.signOut()
        }
    }
}
