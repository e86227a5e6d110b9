/*
 * Unchecked authentication failure that can carry an Intent for resolving the problem. None of the
 * four constructors sets that Intent, so getAuthorizationResolutionIntent returns null until
 * setAuthorizationResolutionIntent is called.
 */
package tv.chili.common.android.libs.exceptions;

import android.content.Intent;

public class ChiliAuthenticationException extends RuntimeException {

    private static final long serialVersionUID = 3720992390184699870L;
    private Intent authorizationResolutionIntent;

    public Intent getAuthorizationResolutionIntent() {
        return authorizationResolutionIntent;
    }

    public void setAuthorizationResolutionIntent(Intent authorizationResolutionIntent) {
        this.authorizationResolutionIntent = authorizationResolutionIntent;
    }

    public ChiliAuthenticationException() {
        super();
    }

    public ChiliAuthenticationException(String message) {
        super(message);
    }

    public ChiliAuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ChiliAuthenticationException(Throwable cause) {
        super(cause);
    }
}
