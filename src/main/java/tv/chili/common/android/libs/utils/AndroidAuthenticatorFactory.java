/*
 * Wraps Volley's AndroidAuthenticator constructor in a static method that returns a new
 * authenticator on each call.
 */
package tv.chili.common.android.libs.utils;

import android.accounts.Account;
import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.toolbox.AndroidAuthenticator;

public class AndroidAuthenticatorFactory {

    @NonNull
    public static AndroidAuthenticator newInstance(Context context, Account account, String accountType) {
        return new AndroidAuthenticator(context, account, accountType);
    }

}
