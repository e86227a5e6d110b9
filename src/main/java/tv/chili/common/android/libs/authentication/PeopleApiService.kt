/*
 * Wraps Google Sign-In for an activity: the sign-in options ask for an ID token, email, profile
 * and the age-range scope. Permission checks work against the last signed-in account, and login
 * queries the People API for the current user's age ranges. Login and permission checks only act
 * when a Google account is already signed in; a failed People API call signs that account out
 * through the same options used to build the client.
 */
package tv.chili.common.android.libs.authentication

import android.accounts.Account
import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.people.v1.PeopleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.common.android.libs.R

class PeopleApiService(activity: Activity) {
    private val httpTransport = AndroidHttp.newCompatibleTransport();
    private val jsonFactory = JacksonFactory.getDefaultInstance();

    private val ageScope = Scope("https://www.googleapis.com/auth/profile.agerange.read")

    var activity: Activity = activity

    /**
     * Built once from the constructor activity; logout passes it to GoogleSignIn.getClient before
     * signing out.
     */
    val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.resources.getString(R.string.google_client_id))
            .requestEmail()
            .requestProfile()
            .requestScopes(ageScope)
            .build()

    /**
     * Returns true with no signed-in account and right after firing a permission request, so true
     * does not mean the scope is granted; only an account that already holds the scope reaches the
     * re-checked hasPermissions return.
     */
    fun requirePermission(activity: Activity): Boolean {
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        if (account != null) {
            val hasPermissions = GoogleSignIn.hasPermissions(account, ageScope)
            if (!hasPermissions) {
                GoogleSignIn.requestPermissions(activity, 5, account, ageScope)
            } else {
                return GoogleSignIn.hasPermissions(account, ageScope)
            }
        }
        // Reached without a google account or after the permission was requested
        return true
    }

    suspend fun login(activity: Activity, skipAgeRange: Boolean) {
        GoogleSignIn.getLastSignedInAccount(activity)?.let {
            Timber.d("Logging with google account")
            val result = runCatching {
                val googleAccountCredential =
                        GoogleAccountCredential.usingOAuth2(activity, setOf("profile"))
                googleAccountCredential.selectedAccount = Account(it.email
                        ?: "", "com.google")
                // The People API execute call blocks on network I/O, so it runs on the IO
                // dispatcher; any exception it throws is captured by runCatching.
                withContext(Dispatchers.IO) {
                    PeopleService.Builder(httpTransport, jsonFactory, googleAccountCredential)
                        .setApplicationName(activity.getString(R.string.app_name))
                        .build()
                        .people()
                        .get("people/me")
                        .set("personFields", "ageRanges")
                        .execute()
                }
            }

            result.onFailure { throwable ->
                Timber.d("fail to login with google: ${it.email} ${throwable.message}")
                logout(activity)
                    throwable.printStackTrace()
            }

            result.onSuccess { person ->
                if (person.ageRanges != null) {
                    val ageRange =
                            person.ageRanges?.firstOrNull()?.run { this.ageRange }
                }
            }
        }
    }

    fun logout(activity: Activity) {
        GoogleSignIn.getClient(activity, gso).signOut()
    }
}
