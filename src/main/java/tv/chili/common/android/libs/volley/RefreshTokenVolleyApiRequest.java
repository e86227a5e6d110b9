package tv.chili.common.android.libs.volley;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

import tv.chili.common.android.libs.commons.ChiliOAuth2AuthorizationHeadersFactory;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.AccessToken;
import tv.chili.services.http.UriBuilder;
import tv.chili.services.data.configuration.Configuration;

/**
 * A refresh token request used to retrieve new access tokens.
 */
public class RefreshTokenVolleyApiRequest extends AbstractRequest<AccessToken> {

    /**
     * The OAuth2 OAUTH2_PATH_PARAM name.
     */
    public static final String OAUTH2_PATH_PARAM = "oauth2";

    /**
     * The token OAUTH2_PATH_PARAM name.
     */
    public static final String TOKEN_PATH_PARAM = "token";

    /**
     * The OAuth2 grant type parameter name.
     */
    public static final String OAUTH2_GRANT_TYPE_PARAM = "grant_type";

    /**
     * The OAuth2 refresh token grant type parameter value.
     */
    public static final String OAUTH2_REFRESH_TOKEN_GRANT_TYPE_VALUE = "refresh_token";

    /**
     * The OAuth2 refresh token parameter name.
     */
    public static final String OAUTH2_REFRESH_TOKEN_PARAM = "refresh_token";

    /**
     * Used to establish how client credentials for the underlying requests should be injected.
     */
    private final ChiliOAuth2AuthorizationHeadersFactory chiliOAuth2AuthorizationHeadersFactory;

    /**
     * The refresh token value.
     */
    private final String refreshToken;


    /**
     * Sent as the x-device-id header on every call.
     */
    private final String applicationId;

    /**
     * Constructor.
     *
     * @param refreshToken            The refresh token value. (required)
     * @param clientId                The OAuth2 client identifier. (required)
     * @param clientSecret            The OAuth2 client secret. (required)
     * @param resultListener          Listener that will be notified with the result of the request.
     * @param errorListener           The error listener that will handle the request's errors. (required)
     * @param applicationId           The value sent in the device id header.
     * @param environmentProvider     Provides the context used by the request.
     * @param configuration           The configuration to use for the target environment. (required)
     */
    public RefreshTokenVolleyApiRequest(@NonNull String refreshToken,
                                        @NonNull String clientId,
                                        @NonNull String clientSecret,
                                        @NonNull Response.Listener<AccessToken> resultListener,
                                        @NonNull Response.ErrorListener errorListener,
                                        Intent intent,
                                        String applicationId,
                                        EnvironmentProvider environmentProvider,
                                        Configuration configuration
                                        ) {

        // The wrapper drops Volley's fromCache flag and hands the token to the plain listener.
        super(
                Method.POST,
                buildUri("https://service.example"),
                new VolleyResponseListener<AccessToken>() {
                    @Override
                    public void onResponse(AccessToken response, boolean fromCache) {
                        resultListener.onResponse(response);
                    }
                },
                errorListener,
                environmentProvider,
                configuration,
                "1.0"
        );

        // Built from the client id and secret only. getHeaders takes the Authorization header from
        // this factory.
        this.chiliOAuth2AuthorizationHeadersFactory = ChiliOAuth2AuthorizationHeadersFactory.newInstance(
                null,
                clientId,
                clientSecret
        );

        this.applicationId = applicationId;

        this.refreshToken = refreshToken;
    }

    /**
     * Build the request URI.
     * @param serviceUrl The service URL.
     * @return The request URI.
     */
    private static String buildUri(String serviceUrl) {
        UriBuilder uriBuilder = new UriBuilder(serviceUrl);
        // The path segments are appended in this order after the service URL: gatekeeper/api/v1,
        // oauth2, then token.
        uriBuilder.appendPath("gatekeeper/api/v1");
        uriBuilder.appendPath(RefreshTokenVolleyApiRequest.OAUTH2_PATH_PARAM);
        uriBuilder.appendPath(RefreshTokenVolleyApiRequest.TOKEN_PATH_PARAM);
        return uriBuilder.build();
    }

    /**
     * Inject the necessary headers and return the result.
     * @return The headers added to the request.
     * @throws AuthFailureError if HTTP authorization headers cannot be retrieved
     */
    @NonNull
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();

        headers.put("x-device-id", applicationId);

        Map<String, String> authorizationHeaders = chiliOAuth2AuthorizationHeadersFactory.getAuthorizationHeaders(
                Collections.emptyMap());
        // A missing Authorization header aborts the request with AuthFailureError instead of
        // sending the token call without client credentials.
        if (authorizationHeaders == null || authorizationHeaders.isEmpty() || !authorizationHeaders.containsKey("Authorization")) {
            Timber.d("getHeaders: error");
            throw new AuthFailureError();
        }
        // putAll overwrites any header of the same name added above.
        headers.putAll(authorizationHeaders);

        // Only the header names are logged, so credential values do not reach the log.
        Timber.d("getHeaders %s", headers.keySet());

        return headers;
    }

    /**
     * Inject the grant type and the refresh token and return the result.
     * @return The parameters added to the request.
     * @throws AuthFailureError if HTTP authorization headers cannot be retrieved
     */
    @Nullable
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // grant_type=refresh_token plus the token itself. HashMap does not keep parameter order.
        Map<String, String> params = new HashMap<>();
        params.put(OAUTH2_GRANT_TYPE_PARAM, OAUTH2_REFRESH_TOKEN_GRANT_TYPE_VALUE);
        params.put(OAUTH2_REFRESH_TOKEN_PARAM, refreshToken);

        Timber.d("getParams %s", params.keySet());

        return params;
    }

    @Override
    public Request.Priority getPriority() {
        // IMMEDIATE puts the refresh ahead of other requests waiting in the Volley queue.
        return Request.Priority.IMMEDIATE;
    }

    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass keeps the AccessToken type available to Jackson at runtime.
        return new TypeReference<AccessToken>() {
        };
    }
}
