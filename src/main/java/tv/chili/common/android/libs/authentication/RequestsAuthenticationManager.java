package tv.chili.common.android.libs.authentication;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

import tv.chili.common.android.libs.exceptions.ChiliAuthenticationException;
import tv.chili.common.android.libs.volley.VolleyOAuth2RetryPolicy;

/**
 * Handles retries for volley requests that requires authentication
 */
public class RequestsAuthenticationManager {

	/**
	 * TIMEOUT value. When more refresh requests happen in a short time we need
	 * to wait for the first one to finish.
	 */
	private static final long DEFAULT_TIMEOUT = 2000L;

	/**
	 * Singleton static instance
	 */
	private static RequestsAuthenticationManager instance;

	/**
	 * TIMESTAMP of the last access token refresh
	 */
	public long timeStamp = 0;

	/**
	 * Gets the singleton instance of the authentication manager
	 */
	public static synchronized RequestsAuthenticationManager getInstance() {
		// Created lazily on first use. The method is synchronized, so concurrent callers share a
		// single instance.
		if (instance == null) {
			instance = new RequestsAuthenticationManager();
		}
		return instance;
	}

	/**
	 * Private class constructor
	 */
	private RequestsAuthenticationManager() {}

	/**
	 * Check if authentication error can be resolved and retries the given request.
	 *
	 * @param error        the VolleyError to check for possible issues about the authentication which
	 *                     crafted the 401 UNAUTHORIZED HTTP status code response.
	 * @param retryPolicy  The retry policy that will be used to retry the request whenever possible
	 * @param accessTokenManager where to get the access or the refresh tokens
	 * @param forced true to indicate that currently used tokens should be invalidated e.g. when the server
	 *               returns a UNAUTHORIZED response and we want new tokens.
	 */
	public void retry(
					final VolleyError error,
					final VolleyOAuth2RetryPolicy retryPolicy,
					final ChiliAccessTokenManager accessTokenManager,
					final boolean forced
	) throws VolleyError {
		final NetworkResponse networkResponse = error.networkResponse;
		// Only a 401 that arrives as an AuthFailureError starts a token refresh. Any other error
		// turns retrying off.
		if (networkResponse != null && networkResponse.statusCode == 401 && error instanceof AuthFailureError) {
			// The time is read before taking the lock. A thread that waited on the lock therefore
			// compares an earlier time with the newer timeStamp and skips the refresh.
			final long currentTime = new Date().getTime();
			Timber.d("Timestamp difference : %s", (currentTime - timeStamp));
			synchronized(this) {
				// Refreshes at most once per 2000 ms. Example: a refresh at 10000 suppresses a 401
				// at 11500 (gap 1500), but one at 12100 (gap 2100) refreshes again. A suppressed
				// request still retries with the current tokens.
				if (currentTime - timeStamp > DEFAULT_TIMEOUT) {
					timeStamp = currentTime;
					Timber.i("Check authorization and retry.");
					checkAuthorizationAndRetry((AuthFailureError) error, accessTokenManager, forced);
				}
			}
		} else {
			retryPolicy.setDoRetry(false);
		}

		// Runs on every path unless the refresh threw, including after retrying was turned off.
		retryPolicy.defautRetry(error);
	}

	/**
	 * Check for possible issues about the authentication, and potentially relaunch the request.
	 *
	 * @param error        the VolleyError to check for possible issues about the authentication which
	 *                     crafted the 401 UNAUTHORIZED HTTP status code response.
	 * @param accessTokenManager where to get the access or the refresh tokens
	 * @param forced To indicate if the last access token must be removed
	 */
	private void checkAuthorizationAndRetry(final AuthFailureError error, final ChiliAccessTokenManager accessTokenManager, final boolean forced) throws VolleyError {
		// With no manager, this only logs a warning; retry() then still calls defautRetry.
		if (accessTokenManager != null) {
			try {
				refreshToken(error, accessTokenManager, forced);
			} catch (final Exception volleyErrorWithIssues) {
				// Clears the window, so the next 401 can start a refresh right away and is not
				// suppressed for 2000 ms.
				timeStamp = 0;
				throw volleyErrorWithIssues;
			}
		} else {
			Timber.w("Authentication required on a request that doesn't provide any authenticator.");
		}
	}

	private void refreshToken(
			final AuthFailureError error,
			final ChiliAccessTokenManager accessTokenManager,
			final boolean invalidate
	) throws VolleyError {
		// Both tokens are always requested with invalidate true. The invalidate flag only reaches
		// refreshAccessToken.
		String accessToken = null;
		try {
			accessToken = accessTokenManager.getAccessToken(true);
			Timber.i("Access token invalidated");
		} catch (final ChiliAuthenticationException authenticationException) {
			Timber.i("Message : %s, accessToken : %s", authenticationException.getMessage(), accessToken);
			// Rethrows the original 401 without trying a refresh.
			throw error;
		}
		// Not wrapped in try/catch, unlike the calls before and after it.
		final String refreshToken = accessTokenManager.getRefreshToken(true);

		try {
			accessTokenManager.refreshAccessToken(refreshToken, invalidate);
			Timber.i("Access token refreshed");
		} catch (final ChiliAuthenticationException authenticationException) {
			Timber.e(authenticationException, "Cannot update refresh the user's authorization. A new SignIn is required.");

			// Carries the resolution intent from the exception, so the caller can start a new
			// sign-in.
			throw new AuthFailureError(authenticationException.getAuthorizationResolutionIntent());
		}
	}

	private String cleanUpAuthenticationRealm(final String authenticationChallenge) {
		Timber.d("Check the realm into the authentication challenge.");
		final Pattern actualPageRegExp = Pattern.compile(String.format("%s=\"([^\"]*)\"", "realm"));
		if (TextUtils.isEmpty(authenticationChallenge)) {
			return null;
		}
		final Matcher actualPageMatcher = actualPageRegExp.matcher(authenticationChallenge);
		if (!actualPageMatcher.find()) {
			Timber.d("No realm attribute found.");
			return authenticationChallenge;
		}
		final String realmAttribute = actualPageMatcher.group();
		Timber.d("Realm attribute found: %s", realmAttribute);
		final String cleanedAuthenticationChallenge = authenticationChallenge.replace(realmAttribute, "");
		Timber.d(cleanedAuthenticationChallenge, "Realm removed from the authentication challenge (new authentication challenge).");
		return cleanedAuthenticationChallenge;
	}
}
