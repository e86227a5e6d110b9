package tv.chili.common.android.libs.authentication;

import tv.chili.common.android.libs.exceptions.ChiliAuthenticationException;
import tv.chili.services.data.configuration.Configuration;

/**
 * Refresh failures reach the caller as a thrown ChiliAuthenticationException, not as a return
 * value.
 */
public interface RefreshAuthorizationProvider {

	/**
	 * Used to refresh the authorization tokens.
	 *
	 * @param configuration the configuration to be used
	 * @throws ChiliAuthenticationException if an authentication error occurred while refreshing tokens
	 */
	void refreshAccountAuthorizationSync(final String refreshToken, Configuration configuration, boolean forced) throws ChiliAuthenticationException;
}
