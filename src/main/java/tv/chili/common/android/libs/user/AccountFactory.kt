package tv.chili.common.android.libs.user

import android.accounts.Account

/**
 * Makes the Android account that holds a user's tokens.
 */
object AccountFactory {
    @JvmStatic
    fun newInstance(name: String, accountType: String): Account = Account(name, accountType)
}
