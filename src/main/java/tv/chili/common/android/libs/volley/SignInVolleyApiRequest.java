/*
 * POSTs form parameters to the token endpoint under "gatekeeper/api/v1", "oauth2", "token" to
 * obtain an AccessToken. One constructor sets up a password grant with username, password and an
 * optional device id. The other sets isNScreen for the "x_authorization_nscreen" grant, which
 * carries a code and a second client id. Both wrap the caller's error listener in
 * SignInErrorListener and build Authorization headers from clientId and clientSecret, which
 * getHeaders requires before the request is sent.
 */
package tv.chili.common.android.libs.volley;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import tv.chili.common.android.libs.commons.ChiliOAuth2AuthorizationHeadersFactory;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.AccessToken;
import tv.chili.common.android.libs.models.Device;
import tv.chili.services.http.UriBuilder;
import tv.chili.services.data.configuration.Configuration;

public class SignInVolleyApiRequest extends AbstractRequest<AccessToken> {

    private static final String TOKEN_PATH_PARAM = "token";
	private static final String OAUTH2_PATH_PARAM = "oauth2";
    private static final String OAUTH2_GRANT_TYPE_PARAM = "grant_type";
    private static final String OAUTH2_USERNAME_PARAM = "username";
    private static final String OAUTH2_PASS_PARAM = "password";
	private static final String OAUTH2_PASS_GRANT_TYPE_VALUE = "password";
	private static final String OAUTH2_CHILI_DEVICE_ID = "x_device_id";
    private static final String OAUTH2_NSCREEN_CODE = "code";
    private static final String OAUTH2_NSCREEN_GRANT_TYPE_VALUE = "x_authorization_nscreen";
    private static final String OAUTH2_NSCREEN_CLIENTID = "client_id";

	/**
	 * Built once per request from the client id and secret; the first argument is null in both
	 * constructors.
	 */
	private final ChiliOAuth2AuthorizationHeadersFactory chiliOAuth2AuthorizationHeadersFactory;

	private String username;

	private String password;

	private String codeNScreen;

	private String clientIdNscreen;

	/**
	 * Set only by the password constructor, so the code grant never sends x_device_id.
	 */
	private Device device;

    /**
     * Selects the grant in getParams; it stays false for the password constructor.
     */
    private boolean isNScreen;

	public SignInVolleyApiRequest(final String username, final String password, final Device device, final String clientId, final String clientSecret, final VolleyResponseListener<AccessToken> resultListener, final ApiErrorListener errorListener, final EnvironmentProvider environmentProvider, Configuration configuration) {
		super(Method.POST, buildUri(configuration.getAndroidChiliApiBaseUrl()), resultListener, new SignInErrorListener(environmentProvider, errorListener), environmentProvider, configuration, "1.0");
		chiliOAuth2AuthorizationHeadersFactory = ChiliOAuth2AuthorizationHeadersFactory.newInstance(null, clientId, clientSecret);
		this.device = device;
		this.username = username;
		this.password = password;
	}

    public SignInVolleyApiRequest(final String codeNScreen, final String clientIdNscreen, final String clientId, final String clientSecret, final VolleyResponseListener<AccessToken> resultListener, final ApiErrorListener errorListener, final  EnvironmentProvider environmentProvider, Configuration configuration) {
        super(Method.POST, buildUri(configuration.getAndroidChiliApiBaseUrl()), resultListener, new SignInErrorListener(environmentProvider, errorListener), environmentProvider, configuration, "1.0");
        chiliOAuth2AuthorizationHeadersFactory = ChiliOAuth2AuthorizationHeadersFactory.newInstance(null, clientId, clientSecret);
        this.codeNScreen = codeNScreen;
        this.clientIdNscreen = clientIdNscreen;
        this.isNScreen =  true;
    }

	private static String buildUri(final String apiBasePath) {
		final UriBuilder uriBuilder = new UriBuilder(apiBasePath);
        uriBuilder.appendPath("gatekeeper/api/v1");
		uriBuilder.appendPath(OAUTH2_PATH_PARAM);
		uriBuilder.appendPath(TOKEN_PATH_PARAM);
		return uriBuilder.build();
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		// Returned as form parameters, so each value goes in the POST body rather than the URL.
		final Map<String, String> params = new HashMap<>();
        if(isNScreen) {
            params.put(OAUTH2_GRANT_TYPE_PARAM, OAUTH2_NSCREEN_GRANT_TYPE_VALUE);
            params.put(OAUTH2_NSCREEN_CODE, codeNScreen);
            params.put(OAUTH2_NSCREEN_CLIENTID, clientIdNscreen);
        } else {
            params.put(OAUTH2_GRANT_TYPE_PARAM, OAUTH2_PASS_GRANT_TYPE_VALUE);
            params.put(OAUTH2_USERNAME_PARAM, username);
            params.put(OAUTH2_PASS_PARAM, password);
        }
		// A null device or an empty id leaves out x_device_id instead of sending an empty value.
		if ((device != null) && !TextUtils.isEmpty(device.getId())) {
			params.put(OAUTH2_CHILI_DEVICE_ID, device.getId());
		}
		return params;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		final Map<String, String> hds = super.getHeaders();
		final Map<String, String> oAuth2Headers = chiliOAuth2AuthorizationHeadersFactory.getAuthorizationHeaders(Collections.<String, String>emptyMap());
		// Without an Authorization entry the request fails with AuthFailureError before it is
		// sent, instead of reaching the server unauthenticated.
		if ((oAuth2Headers == null) || oAuth2Headers.isEmpty() || !oAuth2Headers.containsKey("Authorization")) {
			throw new AuthFailureError();
		} else {
			// OAuth2 headers overwrite any inherited header of the same name.
			hds.putAll(oAuth2Headers);
		}
		return hds;
	}

	@Override
	protected Response<AccessToken> parseNetworkResponse(final NetworkResponse response) {
		final Response<AccessToken> parsedResponse = super.parseNetworkResponse(response);
		// Copies the raw response headers onto the parsed token so callers can read them alongside
		// it.
		parsedResponse.result.setHeaders(response.headers);
		return parsedResponse;
	}

	@Override
	protected TypeReference getResponseType() {
		return new TypeReference<AccessToken>() {};
	}

}
