package tv.chili.common.android.libs.authentication;

import android.accounts.Account;

public interface AccountProvider {

	/**
	 * Key name for the country entry in the account's user data.
	 */
	String USER_DATA_KEY_COUNTRY = "COUNTRY";

	/**
	 * Return the account represented by the provider.
	 */
	Account getAccount();
}
