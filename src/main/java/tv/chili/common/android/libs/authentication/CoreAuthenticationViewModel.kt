/*
 * Holds the sign-up and sign-in form state in one shared mutable `user`, which the default save
 * methods write field by field. The interface also declares the flows that report each
 * authentication step's outcome. `saveUser` and `setConfigurationReady` only store data here;
 * implementations add the signalling.
 */
package tv.chili.common.android.libs.authentication

import java.util.Locale
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import tv.chili.common.android.libs.models.User
import tv.chili.services.data.configuration.Configuration

interface CoreAuthenticationViewModel {

    var configuration: Configuration
    var fbAccessToken: String
    val user: User

    val isConfigurationReady: StateFlow<Configuration?>
    val isUserSignupSuccessfully: StateFlow<Boolean?>
    val isUserSignupFacebookSuccessfully: StateFlow<Boolean?>
    val isUserSignupGoogleSuccessfully: StateFlow<Boolean?>
    val isPostRegistrationSuccessfully: StateFlow<Boolean?>
    val isUserConsentsUpdateSuccessfully: StateFlow<Boolean?>
    val isUserSigninSuccessfully: StateFlow<Boolean?>
    val isUserPasswordRecoverySuccessfully: SharedFlow<Boolean?>
    val isFacebookAccessTokenRequestedSuccessfully: SharedFlow<Boolean?>

    fun setUserPasswordCreated(userName: String?)

    /**
     * The username is the email lowercased with the device's default locale, so the same address
     * always yields the same username whatever its typed casing.
     */
    fun saveEmail(email: String) {
        user.email = email
        user.username = email.lowercase(Locale.getDefault())
    }

    fun savePassword(password: String) {
        user.password = password
    }

    fun saveName(name: String) {
        user.firstName = name
    }

    fun saveSurname(surname: String) {
        user.lastName = surname
    }

    fun savePhone(phone: String?) {
        user.phoneNumber = phone
    }

    /**
     * This default ignores `authTypeAndSocial` and only merges profile fields. Overrides can use
     * the pair to decide which outcome to report.
     */
    fun saveUser(authenticatedUser: User, authTypeAndSocial: Pair<String, String?>) {
        fillUser(authenticatedUser)
    }

    fun setConfigurationReady(configuration: Configuration) {
        this.configuration = configuration
    }

    /**
     * A null token leaves any earlier `fbAccessToken` in place rather than clearing it.
     */
    fun saveFacebookAccessToken(token: String?) {
        token?.let { fbAccessToken = it }
    }

    /**
     * Copies only the profile fields listed here. Email, username and phone number set earlier by
     * the save methods are kept. The password is always cleared, so a stored password does not
     * outlive authentication.
     */
    fun fillUser(newUser: User) {
        user.firstName = newUser.firstName
        user.lastName = newUser.lastName
        user.country = newUser.country
        user.password = null
        user.birthDate = newUser.birthDate
        user.id = newUser.id
        user.facebookId = newUser.facebookId
        user.facebookImageUrl = newUser.facebookImageUrl
    }
}
