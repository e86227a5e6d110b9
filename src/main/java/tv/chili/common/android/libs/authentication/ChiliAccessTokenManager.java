package tv.chili.common.android.libs.authentication;

import tv.chili.common.android.libs.exceptions.ChiliAuthenticationException;

/**
 * Provides the access token to be used on HTTP requests.
 */
public interface ChiliAccessTokenManager {
	/**
	 * Gets the access token valid to execute requests.
	 * If the <code>invalidate</code> parameter is true, a new access token is returned.
	 *
	 * @param invalidate true to indicate that currently used access token should be invalidated e.g. when the server
	 *                   returns a UNAUTHORIZED response and we want a new access token.
	 * @return The access token valid to execute requests.
	 * @throws ChiliAuthenticationException when there's a problem while getting the access token.
	 */
	String getAccessToken(boolean invalidate) throws ChiliAuthenticationException, IllegalArgumentException;

	/**
	 * Invalidates the given access token.
	 *
	 * @param accessToken the access token to invalidate
	 */
	void invalidateAccessToken(String accessToken);

	/**
	 * Gets the refresh token valid to execute requests.
	 * If the <code>invalidate</code> parameter is true, a refresh token is returned.
	 *
	 * @param invalidate true to indicate that currently used refresh token should be invalidated e.g. when the server
	 *                   returns a UNAUTHORIZED response and we want a new refresh token.
	 * @return The refresh token valid to execute requests.
	 * @throws ChiliAuthenticationException when there's a problem while getting the refresh token.
	 */
	String getRefreshToken(boolean invalidate) throws ChiliAuthenticationException;

	/**
	 * Invalidates the given refresh token.
	 *
	 * @param refreshToken the refresh token to invalidate
	 */
	void invalidateRefreshToken(String refreshToken);

	/**
	 * Refreshes the current tokens.
	 *
	 * @param refreshToken the refresh token to be used to refresh tokens
	 * @throws ChiliAuthenticationException when there's a problem while getting refresh the current tokens.
	 */
	void refreshAccessToken(String refreshToken, boolean forced) throws ChiliAuthenticationException;

	/**
	 * Gets a specific entry of custom data into the AccountManager where all needed tokens are stored.
	 *
	 * @param key the key of the data into the AccountManager
	 * @return the data contained in the key passed or null if there is no data associated to the key
	 */
	String getCustomAccountData(String key);
}
