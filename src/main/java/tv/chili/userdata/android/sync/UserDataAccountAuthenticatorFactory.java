/*
 * Builds a fresh UserDataAccountAuthenticator bound to the given context; AuthenticatorService
 * calls it from onCreate.
 */
package tv.chili.userdata.android.sync;

import android.content.Context;

public class UserDataAccountAuthenticatorFactory {

    /**
     * Each call returns a new instance, and nothing is cached.
     */
    public static AuthenticatorService.UserDataAccountAuthenticator newInstance(Context context) {
        return new AuthenticatorService.UserDataAccountAuthenticator(context);
    }
}
