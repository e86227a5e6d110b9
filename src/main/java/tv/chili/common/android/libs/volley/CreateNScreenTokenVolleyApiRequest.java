/*
 * Builds a POST request that asks the gatekeeper oauth2 nscreen endpoint for an NScreen token. It
 * sends response_type x_nscreen and the given client id as request parameters. The caller's error
 * listener is wrapped in a SignInErrorListener together with the environment provider, and the
 * reply is parsed as NScreen.
 */
package tv.chili.common.android.libs.volley;

import com.android.volley.AuthFailureError;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.Map;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.user.NScreen;
import tv.chili.services.http.UriBuilder;
import tv.chili.services.data.configuration.Configuration;

/**
 * Express the creation of a user NScreen token given the X-NScreen device identifier.
 *
 */
@SuppressWarnings("rawtypes")
public class CreateNScreenTokenVolleyApiRequest extends AbstractRequest<NScreen> {

	private static final String OAUTH2_PATH_PARAM = "oauth2";
	private static final String NSCREEN_PATH_PARAM = "nscreen";

	private static final String OAUTH2_RESPONSE_TYPE_PARAM = "response_type";
	private static final String OAUTH2_CLIENT_ID_PARAM = "client_id";
	private static final String OAUTH2_NSCREEN_TOKEN_RESPONSE_TYPE_VALUE = "x_nscreen";

	private final String clientIdNScreen;

	public CreateNScreenTokenVolleyApiRequest(
			final String clientIdNScreen,
			final VolleyResponseListener<NScreen> successListener,
			final ApiErrorListener errorListener,
			final EnvironmentProvider environmentProvider,
			Configuration configuration
	) {
		super(
				Method.POST,
				buildUri(configuration.getAndroidChiliApiBaseUrl()),
				successListener,
				new SignInErrorListener(environmentProvider, errorListener),
				environmentProvider,
				configuration,
				"1.0"
		);
		// Stored for getParams, which reads it each time the parameters are requested.
		this.clientIdNScreen = clientIdNScreen;
	}

	/**
	 * Yields the base URL followed by the segments gatekeeper/api/v1, oauth2 and nscreen.
	 */
	private static String buildUri(final String gateKeeperBasePath) {
		final UriBuilder uriBuilder = new UriBuilder(gateKeeperBasePath);
		uriBuilder.appendPath("gatekeeper/api/v1");
		uriBuilder.appendPath(OAUTH2_PATH_PARAM);
		uriBuilder.appendPath(NSCREEN_PATH_PARAM);
		return uriBuilder.build();
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		// A new map is built on every call, so the parameters always carry the client id fixed at
		// construction.
		final Map<String, String> params = new HashMap<>();
		params.put(OAUTH2_RESPONSE_TYPE_PARAM, OAUTH2_NSCREEN_TOKEN_RESPONSE_TYPE_VALUE);
		params.put(OAUTH2_CLIENT_ID_PARAM, clientIdNScreen);
		return params;
	}

	@Override
	protected TypeReference getResponseType() {
		// Keeps NScreen as a runtime type argument for Jackson.
		return new TypeReference<NScreen>() {

		};
	}

}
