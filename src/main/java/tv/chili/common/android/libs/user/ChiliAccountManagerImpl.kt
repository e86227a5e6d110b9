/*
 * Keeps one signed-in user in the Android AccountManager under a configured account type. Profile
 * fields are stored as string user data, and the access and refresh tokens are stored as auth
 * tokens under two configured token types. addAccount clears every account of the type before
 * adding the new one, which lets getAccount treat the first account as the active user.
 * getAccountInfo and getDeviceId read only that first account, while updateAccessTokens,
 * createNScreenAccessTokens and updateAccountInfo write to every account of the type.
 * getAccountInfo rebuilds a User from the same keys that updateAccountInfo writes, with additional
 * parameters kept as a JSON string.
 */
package tv.chili.common.android.libs.user

import android.accounts.Account
import android.accounts.AccountManager
import android.text.TextUtils
import com.google.gson.Gson
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber
import tv.chili.common.android.libs.authentication.pairing.UserAdditionalParameters
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.common.android.libs.models.User
import tv.chili.services.http.HeadersHolder

/**
 * mAccessTokenType and mRefreshTokenType name the auth token types under which the two tokens are
 * saved and replaced. mCustomAuthorizationHeaders lists the header names whose values addAccount
 * copies from the AccessToken into user data.
 */
class ChiliAccountManagerImpl(
    private val mAccountManager: AccountManager,
    private val mAccountType: String,
    private val mAccessTokenType: String,
    private val mRefreshTokenType: String,
    private val mCustomAuthorizationHeaders: List<String>,
    private val mDateTimeFormatter: DateTimeFormatter
) : ChiliAccountManager {

    /**
     * @return the current logged user information or {@code null} if there are no user logged in.
     */
    override fun getAccountInfo(): User? {
        // Only the account chosen by getAccount is read, and with no account null is returned
        // without touching any user data.
        val account = getAccount()
        if (account == null) {
            return null
        } else {
            // Each field is taken straight from user data, so a key that was never written leaves
            // that field null.
            val accountInfo = User()
            accountInfo.username = account.name
            accountInfo.id = mAccountManager.getUserData(
                account, ChiliAccountManager.USER_DATA_KEY_USER_ID
            )
            accountInfo.country = mAccountManager.getUserData(
                account, ChiliAccountManager.USER_DATA_KEY_USER_COUNTRY
            )
            accountInfo.firstName = mAccountManager.getUserData(
                account, ChiliAccountManager.USER_DATA_KEY_USER_FIRST_NAME
            )
            accountInfo.lastName = mAccountManager.getUserData(
                account, ChiliAccountManager.USER_DATA_KEY_USER_LAST_NAME
            )
            accountInfo.email = mAccountManager.getUserData(
                account, ChiliAccountManager.USER_DATA_KEY_USER_EMAIL
            )
            val birthday = mAccountManager.getUserData(
                account, ChiliAccountManager.USER_DATA_KEY_USER_BIRTH_DATE
            )
            // The birth date is assigned only when the stored text is non-empty, so a missing or
            // empty value leaves whatever birthDate User() starts with.
            if (!TextUtils.isEmpty(birthday)) {
                accountInfo.birthDate = birthday
            }
            accountInfo.phoneNumber = mAccountManager.getUserData(
                account, ChiliAccountManager.USER_DATA_KEY_USER_PHONE_NUMBER
            )
            accountInfo.status = mAccountManager.getUserData(
                account, ChiliAccountManager.USER_DATA_KEY_USER_STATUS
            )
            // updateAccountInfo stores this value as Gson JSON, and a null additional parameters
            // object is stored as the text null, which Gson reads back as null.
            val additionalParamsJson = mAccountManager
                .getUserData(
                    account,
                    ChiliAccountManager.USER_DATA_ADDITIONAL_PARAMETERS_KEY
                )
            if (additionalParamsJson != null) {
                // A parse failure is printed and swallowed, so a malformed stored string still
                // returns the User, just without additional parameters.
                try {
                    accountInfo
                        .additionalParameters = Gson().fromJson(
                        additionalParamsJson,
                        UserAdditionalParameters::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return accountInfo
        }
    }

    /**
     * Add a new account into the AccountManager, removing the older ones.
     *
     * @param username    the username of the current user.
     * @param accessToken the user's access and refresh tokens.
     * @throws AccountStorageException in case of any error.
     */
    @Throws(AccountStorageException::class)
    override fun addAccount(username: String, accessToken: AccessToken) {
        Timber.i(
            "Save a new account into the account manager (accountType: "
                + mAccountType + ", username: xxxx@xxxx"
                + ", accessToken: " + accessToken + ")."
        )
        // Every account of the type is removed before the new one is added, so the new account is
        // normally the only one and getAccount's index 0 points at it.
        val oldUsers = mAccountManager.getAccountsByType(mAccountType)
        val oldUsersCount = oldUsers.size
        for (index in 0 until oldUsersCount) {
            val oldAccount = oldUsers[index]
            Timber.i(
                "Remove the older account before register the new one (oldAccount: "
                    + oldAccount + ")."
            )
            // When AndroidBuildInformation.checkVersion(22) passes, the synchronous
            // removeAccountExplicitly from API level 22 is used; otherwise legacyRemoveAccount
            // waits on the older future-based call.
            if (AndroidBuildInformation.checkVersion(22)) {
                mAccountManager.removeAccountExplicitly(oldAccount)
            } else {
                legacyRemoveAccount(oldAccount)
            }
        }
        val newAccount = AccountFactory.newInstance(username, mAccountType)
        // addAccountExplicitly returns false when the account cannot be added, for example when
        // one with the same name and type still exists. No password or extras are passed, so all
        // data is written afterwards and only on success.
        if (!mAccountManager.addAccountExplicitly(newAccount, null, null)) {
            val e = AccountStorageException(
                "Cannot save the user authorization into the device."
            )
            Timber.e(
                e, "Cannot save the user authorization into the account manager (username: xxxx@xxxx"
                    + ", accessToken: " + accessToken + ")."
            )
            throw e
        } else {
            mAccountManager
                .setUserData(
                    newAccount,
                    ChiliAccountManager.USER_DATA_KEY_APPLICATION_ID,
                    accessToken.applicationId
                )
            mAccountManager
                .setUserData(
                    newAccount,
                    ChiliAccountManager.USER_DATA_KEY_OAUTH2_TOKEN_TYPE,
                    accessToken.tokenType
                )
            // Scopes are saved as one string joined by comma and space: scopes read and write are
            // stored as "read, write", and a null scope list is stored as an empty string.
            mAccountManager
                .setUserData(
                    newAccount,
                    ChiliAccountManager.USER_DATA_KEY_PERMISSIONS,
                    TextUtils.join(", ", accessToken.scopes.orEmpty())
                )
            // For each configured header name, such as X-Foo, the token's value for that header is
            // saved under CHILI_CUSTOM_X-Foo, joining the prefix and the name exactly.
            val headerIterator: Iterator<*> = mCustomAuthorizationHeaders.iterator()
            while (headerIterator.hasNext()) {
                val customHeaderName = headerIterator.next() as String
                val customHeaderValue = accessToken.getHeader(customHeaderName)
                mAccountManager
                    .setUserData(
                        newAccount,
                        ChiliAccountManager.USER_DATA_KEY_CUSTOM_PREFIX + customHeaderName,
                        customHeaderValue
                    )
            }
            Timber.i(
                "Register the user's access token (accountType: " + mAccountType
                    + ", username: xxxx@xxxx"
                    + ", authToken: xxxx)."
            )
            // The two tokens are written last, each under its own configured token type, so a
            // later setAuthToken with the same type replaces it.
            mAccountManager
                .setAuthToken(
                    newAccount,
                    mAccessTokenType, accessToken.accessToken
                )
            Timber.i(
                "Register the user's refresh token (accountType: " + mAccountType
                    + ", username: xxxx@xxxx"
                    + ", refreshToken: xxxx)."
            )
            mAccountManager.setAuthToken(newAccount, mRefreshTokenType, accessToken.refreshToken)
        }
    }

    /**
     * Update the saved access and refresh tokens.
     *
     * @param oldRefreshToken the user's previous refresh token.
     * @param accessToken     original user authorization and related access tokens.
     */
    override fun updateAccessTokens(oldRefreshToken: String, accessToken: AccessToken) {
        // Both new tokens must be non-empty. If either one is null or empty, nothing is written
        // and only an error is logged, so the stored pair stays unchanged.
        val users = mAccountManager.getAccountsByType(mAccountType)
        val newAccessToken = accessToken.accessToken
        val newRefreshToken = accessToken.refreshToken
        if (!TextUtils.isEmpty(newAccessToken) && !TextUtils.isEmpty(newRefreshToken)) {
            val usersCount = users.size
            // Every account of the type gets the same pair, not only the one returned by
            // getAccount.
            for (index in 0 until usersCount) {
                val eachAccount = users[index]
                Timber.i(
                    "Register the new user's access token (accountType: " + mAccountType
                        + ", username: xxxx@xxxx"
                        + ", authToken: xxxx)."
                )
                mAccountManager
                    .setAuthToken(
                        eachAccount,
                        mAccessTokenType,
                        accessToken.accessToken
                    )
                Timber.i(
                    "Register the user's refresh token (accountType: " + mAccountType
                        + ", username: xxxx@xxxx"
                        + ", refreshToken: xxxx)."
                )
                mAccountManager
                    .setAuthToken(
                        eachAccount,
                        mRefreshTokenType,
                        accessToken.refreshToken
                    )
            }
        } else {
            Timber.e(
                "Empty access and/or refresh tokens: accessTokenEmpty=${TextUtils.isEmpty(newAccessToken)}"
                    + ", refreshTokenEmpty=${TextUtils.isEmpty(newRefreshToken)}"
            )
        }
    }

    /**
     * Store the new access and refresh tokens for every saved account.
     *
     * @param oldRefreshToken the user's previous refresh token.
     * @param accessToken     original user authorization and related access tokens.
     */
    override fun createNScreenAccessTokens(oldRefreshToken: String, accessToken: AccessToken) {
        // Unlike updateAccessTokens there is no emptiness check, so whatever accessToken holds is
        // written to every account of the type.
        val accounts = mAccountManager.getAccountsByType(mAccountType)
        val accountsCount = accounts.size
        for (index in 0 until accountsCount) {
            val eachAccount = accounts[index]
            Timber.i(
                "Register the new user's access token (accountType: " + mAccountType
                    + ", username: xxxx@xxxx"
                    + ", authToken: xxxx)."
            )
            mAccountManager
                .setAuthToken(
                    eachAccount,
                    mAccessTokenType,
                    accessToken.accessToken
                )
            Timber.i(
                "Register the user's refresh token (accountType: " + mAccountType
                    + ", username: xxxx@xxxx"
                    + ", refreshToken: xxxx)."
            )
            mAccountManager
                .setAuthToken(
                    eachAccount,
                    mRefreshTokenType,
                    accessToken.refreshToken
                )
        }
    }

    /**
     * Update the current user info.
     *
     * @param user the user information.
     */
    @Throws(AccountStorageException::class)
    override fun updateAccountInfo(user: User?) {
        // With a null user, every field below is passed to setUserData as null and the additional
        // parameters as the JSON text null.
        Timber.i("Update the user info (accountType: " + mAccountType + ", user: " + user + ")")
        val accounts = mAccountManager.getAccountsByType(mAccountType)
        val accountsCount = accounts.size
        // Every account of the type is overwritten with the same values. The username is only
        // logged here and is never compared against the account name.
        for (index in 0 until accountsCount) {
            val account = accounts[index]
            Timber.i(
                "comparing username: "
                    + user?.username + " with " + "ACCOUNT: name: " + account.name + " type: " + account.type
            )
            mAccountManager
                .setUserData(
                    account,
                    ChiliAccountManager.USER_DATA_KEY_USER_ID,
                    user?.id
                )
            mAccountManager
                .setUserData(
                    account,
                    ChiliAccountManager.USER_DATA_KEY_USER_FIRST_NAME,
                    user?.firstName
                )
            mAccountManager
                .setUserData(
                    account,
                    ChiliAccountManager.USER_DATA_KEY_USER_LAST_NAME,
                    user?.lastName
                )
            mAccountManager
                .setUserData(
                    account,
                    ChiliAccountManager.USER_DATA_KEY_USER_EMAIL,
                    user?.email
                )
            mAccountManager
                .setUserData(
                    account,
                    ChiliAccountManager.USER_DATA_KEY_USER_COUNTRY,
                    user?.country
                )
            mAccountManager
                .setUserData(
                    account,
                    ChiliAccountManager.USER_DATA_KEY_USER_BIRTH_DATE,
                    user?.birthDate
                )
            mAccountManager
                .setUserData(
                    account,
                    ChiliAccountManager.USER_DATA_KEY_USER_PHONE_NUMBER,
                    user?.phoneNumber
                )
            mAccountManager
                .setUserData(
                    account,
                    ChiliAccountManager.USER_DATA_KEY_USER_STATUS,
                    user?.status
                )
            // This JSON is what getAccountInfo parses back into UserAdditionalParameters, so both
            // sides must keep using the same class shape.
            val additionalParamsJson = Gson().toJson(user?.additionalParameters)
            mAccountManager
                .setUserData(
                    account,
                    ChiliAccountManager.USER_DATA_ADDITIONAL_PARAMETERS_KEY,
                    additionalParamsJson
                )
            // The country is handed to HeadersHolder under x-chili-user-country, using an empty
            // string when the user or its country is null. This runs once per account, with the
            // same value each time.
            val countryValue = user?.country ?: ""
            HeadersHolder
                .updateHeader(
                    "x-chili-user-country",
                    countryValue
                )
        }
        // The check comes after the loop, so it throws only when no account of the type existed
        // and nothing was written or sent to HeadersHolder.
        if (accounts.isEmpty()) {
            val e = AccountStorageException("User not found.")
            Timber.e(
                e, "Cannot update the user information 'cause no "
                    + "registered user found (accountType: " + mAccountType + ", user: " + user + ")"
            )
            throw e
        }
    }

    /**
     * Returns the device id. If no id is stored in the account manager, return null
     */
    override fun getDeviceId(): String? {
        // Reads the DEVICE_ID user data of the account chosen by getAccount. The result is null
        // when there is no account or no value is stored.
        val account = getAccount()
        return if (account == null) {
            null
        } else {
            mAccountManager.getUserData(account, ChiliAccountManager.USER_DATA_KEY_DEVICE_ID)
        }
    }

    /**
     * Remove all the saved accounts and related tokens.
     */
    override fun removeAccount() {
        // Uses the same version-dependent removal as addAccount. A legacy removal that fails is
        // only logged, and the loop moves on to the next account.
        Timber.i("Remove all saved accounts from the account manager (accountType: $mAccountType).")
        val users = mAccountManager.getAccountsByType(mAccountType)
        val usersCount = users.size
        for (index in 0 until usersCount) {
            val eachAccount = users[index]
            Timber.i("Remove the account (account: $eachAccount).")
            if (AndroidBuildInformation.checkVersion(22)) {
                mAccountManager.removeAccountExplicitly(eachAccount)
            } else {
                legacyRemoveAccount(eachAccount)
            }
        }
    }

    private fun legacyRemoveAccount(eachAccount: Account) {
        // This older call returns a future. With no callback or handler given, this code waits on
        // the future so the removal is finished before returning.
        try {
            mAccountManager.removeAccount(eachAccount, null, null).result
        } catch (e: Exception) {
            // The failure is logged and swallowed, so callers such as addAccount and removeAccount
            // carry on and never see the exception.
            Timber.e(e, "Cannot remove the account (account: $eachAccount).")
        }
    }

    /**
     * @return the active Chili Account or {@code null} if there are no users registered.
     */
    override fun getAccount(): Account? {
        // The order returned by getAccountsByType decides which account counts as active.
        // addAccount removes the others first so that normally only one exists.
        val users = mAccountManager.getAccountsByType(mAccountType)
        return if (users.isNotEmpty()) users[0] else null
    }
}
