/*
 * Decides how a failed Volley request that carries OAuth2 credentials is retried. A response whose
 * error code reads DEVICE_NOT_FOUND goes straight to Volley's own retry counting. Every other
 * failure is handed to the shared RequestsAuthenticationManager, together with this policy, the
 * token manager and the login flag. The doRetry flag is read only by defautRetry, so it affects
 * only code that calls that method.
 */
package tv.chili.common.android.libs.volley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.authentication.RequestsAuthenticationManager;
import tv.chili.common.android.libs.utils.NetworkUtils;

public class VolleyOAuth2RetryPolicy extends DefaultRetryPolicy {
    private boolean doRetry = true;
    private final boolean onAuthFailOpenLogin;
    final ChiliAccessTokenManager chiliAccessTokenManager;

    public VolleyOAuth2RetryPolicy(ChiliAccessTokenManager chiliAccessTokenManager) {
        super();
        this.onAuthFailOpenLogin = true;
        this.chiliAccessTokenManager = chiliAccessTokenManager;
    }

    public VolleyOAuth2RetryPolicy(ChiliAccessTokenManager chiliAccessTokenManager, int initialTimeoutMs, int maxNumRetries, float backoffMultiplier, boolean onAuthFailOpenLogin) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
        this.onAuthFailOpenLogin = onAuthFailOpenLogin;
        this.chiliAccessTokenManager = chiliAccessTokenManager;
    }

    public void setDoRetry(boolean doRetry) {
        this.doRetry = doRetry;
    }

    public static VolleyOAuth2RetryPolicy newInstance(ChiliAccessTokenManager chiliAccessTokenManager) {
        return new VolleyOAuth2RetryPolicy(chiliAccessTokenManager);
    }

    public static VolleyOAuth2RetryPolicy newInstance(ChiliAccessTokenManager chiliAccessTokenManager, int initialTimeoutMs, boolean onAuthFailOpenLogin) {
        // Fixed at ten retries with a multiplier of 1, so under Volley's default backoff each
        // attempt's timeout doubles: 3000 ms, then 6000, then 12000.
        return new VolleyOAuth2RetryPolicy(chiliAccessTokenManager, initialTimeoutMs, 10, 1f, onAuthFailOpenLogin);
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        boolean deviceNotFound = false;
        try {
            // This error uses the default retry count and backoff, and skips the delegation
            // entirely.
            if (NetworkUtils.getErrorCode(error.networkResponse).equals("DEVICE_NOT_FOUND"))
                deviceNotFound = true;
        } catch (Exception exception) {
            // Any failure while reading the error code leaves deviceNotFound false, so the error
            // falls through to the authentication manager.
            exception.printStackTrace();
        }
        if (deviceNotFound) {
            super.retry(error);
            return;
        }
        RequestsAuthenticationManager.getInstance().retry(error, this, chiliAccessTokenManager, onAuthFailOpenLogin);
    }

    @SuppressWarnings("unused")
    public void defautRetry(VolleyError error) throws VolleyError {
        // With retries turned off the error is rethrown at once and the retry count is left
        // untouched.
        if (!doRetry) throw error;
        super.retry(error);
    }
}
