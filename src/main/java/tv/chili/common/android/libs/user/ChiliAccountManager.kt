package tv.chili.common.android.libs.user

import tv.chili.common.android.libs.authentication.AccountProvider
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.common.android.libs.models.User

/**
 * This interface provides methods for manage a user's account.
 */
interface ChiliAccountManager : AccountProvider {

    /**
     * @return the current logged user information or {@code null} if there are no user logged in.
     */
    fun getAccountInfo(): User?

    /**
     * @return the current device id.
     */
    fun getDeviceId(): String?

    /**
     * @return `true` if the current session has a logged User.
     */
    fun isLogged(): Boolean {
        // Derived from getAccountInfo rather than stored, so it always agrees with it; an override
        // of getAccountInfo changes this result too.
        return getAccountInfo() != null
    }

    /**
     * Add a new account into the AccountManager, removing the older ones.
     *
     * @param username the username of the current user.
     * @param accessToken the user's access and refresh tokens.
     * @throws AccountStorageException in case of any error.
     */
    @Throws(AccountStorageException::class)
    fun addAccount(username: String, accessToken: AccessToken)

    /**
     * Remove all the saved accounts and related tokens.
     */
    fun removeAccount()

    /**
     * Update the saved access and refresh tokens.
     *
     * @param oldRefreshToken the user's previous refresh token.
     * @param accessToken original user authorization and related access tokens.
     */
    fun updateAccessTokens(oldRefreshToken: String, accessToken: AccessToken)

    /**
     * Store the new access and refresh tokens for every saved account.
     *
     * @param oldRefreshToken the user's previous refresh token.
     * @param accessToken original user authorization and related access tokens.
     */
    fun createNScreenAccessTokens(oldRefreshToken: String, accessToken: AccessToken)

    /**
     * Update the current user info.
     *
     * @param user the user information.
     */
    @Throws(AccountStorageException::class)
    fun updateAccountInfo(user: User?)

    /**
     * Keys for the per-account user data held in the Android AccountManager. Data already saved on
     * a device stays under the old key, so changing one of these strings makes that data
     * unreadable; treat them as a stored format.
     */
    companion object {

        const val USER_DATA_KEY_APPLICATION_ID: String = "APPLICATION_ID"
        const val USER_DATA_KEY_OAUTH2_TOKEN_TYPE: String = "OAUTH2_TOKEN_TYPE"
        // This is not a key by itself. It is put in front of each custom authorization header
        // name, so a header named X-Foo is stored under CHILI_CUSTOM_X-Foo.
        const val USER_DATA_KEY_CUSTOM_PREFIX: String = "CHILI_CUSTOM_"
        const val USER_DATA_KEY_PERMISSIONS: String = "PERMISSIONS"
        const val USER_DATA_KEY_USER_STATUS: String = "USER_STATUS"
        const val USER_DATA_KEY_USER_HAS_ADULT_ACCESS: String = "USER_HAS_ADULT_ACCESS"
        const val USER_DATA_KEY_USER_PARENTAL_LEVEL: String = "USER_PARENTAL_LEVEL"
        const val USER_DATA_KEY_USER_PARENTAL_COUNTRY: String = "USER_PARENTAL_COUNTRY"
        const val USER_DATA_KEY_USER_PARENTAL_PIN: String = "USER_PARENTAL_PIN"
        const val USER_DATA_KEY_USER_PURCHASE_PIN: String = "USER_PURCHASE_PIN"
        const val USER_DATA_KEY_USER_BIRTH_DATE: String = "USER_BIRTH_DATE"
        const val USER_DATA_KEY_DEVICE_ID: String = "DEVICE_ID"
        const val USER_DATA_KEY_USER_ID: String = "USER_ID"
        const val USER_DATA_KEY_USER_FIRST_NAME: String = "USER_FIRST_NAME"
        const val USER_DATA_KEY_USER_LAST_NAME: String = "USER_LAST_NAME"
        const val USER_DATA_KEY_USER_EMAIL: String = "USER_EMAIL"
        const val USER_DATA_KEY_USER_GENDER: String = "USER_GENDER"
        const val USER_DATA_KEY_USER_PHONE_NUMBER: String = "USER_PHONE_NUMBER"
        const val USER_DATA_KEY_USER_COUNTRY: String = "USER_COUNTRY"
        const val USER_DATA_KEY_USER_FACEBOOK_ID: String = "USER_FACEBOOK_ID"
        const val USER_DATA_KEY_USER_CINEPLEXX_USER_ID: String = "USER_CINEPLEXX_USER_ID"
        const val USER_DATA_KEY_USER_XBOX360_LIVE_ID: String = "USER_XBOX360_LIVE_ID"
        const val USER_DATA_KEY_USER_SAMSUNG_GUID: String = "USER_SAMSUNG_GUID"
        const val USER_DATA_KEY_USER_TRACKING_ENABLED: String = "USER_TRACKING_ENABLED"
        const val USER_DATA_KEY_USER_THIRD_PARTIES_ENABLED: String = "USER_THIRD_PARTIES_ENABLED"
        const val USER_DATA_KEY_PERSONALIZED_ADVERTISING_ENABLED: String =
            "USER_PERSONALIZED_ADVERTISING_ENABLED"
        const val USER_DATA_KEY_USER_NEWSLETTER_ENABLED: String = "USER_NEWSLETTER_ENABLED"
        const val USER_DATA_KEY_INDIRECT_MARKETING_ENABLED: String =
            "USER_INDIRECT_MARKETING_ENABLED"
        const val USER_DATA_KEY_USER_WELCOME_PROMOTION_CODE: String =
            "USER_WELCOME_PROMOTION_CODE"
        const val USER_DATA_KEY_USER_SUPPLIER_NAME: String = "USER_SUPPLIER_NAME"
        const val USER_DATA_KEY_USER_SOCIAL_REFERRAL: String = "USER_SOCIAL_REFERRAL"
        // Holds all additional parameters as a single Gson JSON string rather than one key per
        // field.
        const val USER_DATA_ADDITIONAL_PARAMETERS_KEY: String = "ADDITIONAL_PARAMETERS"
    }
}
