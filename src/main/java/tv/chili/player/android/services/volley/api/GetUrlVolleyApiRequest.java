/*
 * Builds the GET request that fetches the playback URLs of an existing streaming session. The URL
 * names no session. Instead, getHeaders identifies the session and the device through headers,
 * after adding authorization headers produced from the access token manager. The reply is parsed
 * into a List<SessionUrl> through the TypeReference, which keeps the element type that erasure
 * would otherwise lose.
 */
package tv.chili.player.android.services.volley.api;

import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.commons.ChiliLegacyAuthorizationHeadersFactory;
import tv.chili.common.android.libs.exceptions.ChiliAuthenticationException;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.player.android.models.SessionUrl;
import tv.chili.services.data.configuration.Configuration;

public class GetUrlVolleyApiRequest extends AbstractRequest<List<SessionUrl>> {

    private static final String STREAM_API_PATH = "streaming";
    private static final String URLS_API_PATH = "urls";

    /**
     * This tag differs from the one on the session requests, so cancelling by that tag leaves URL
     * fetches running.
     */
    public static final String TAG = "player_url";

    private final ChiliLegacyAuthorizationHeadersFactory chiliAuthorizationHeadersFactory;

    private final String streamingSessionId;
    private final String applicationId;

    public GetUrlVolleyApiRequest(String applicationId, @NonNull String streamingSessionId, @NonNull VolleyResponseListener<List<SessionUrl>> listener, @NonNull ApiErrorListener errorListener, @NonNull ChiliAccessTokenManager chiliAccessTokenManager, @NonNull EnvironmentProvider environmentProvider, Configuration configuration) {

        super(Request.Method.GET, composeUri(configuration.getAndroidChiliApiBaseUrl()), listener, errorListener, environmentProvider, configuration, "1.1");

        this.setTag(TAG);

        this.streamingSessionId = streamingSessionId;
        this.applicationId = applicationId;
        // The headers factory is made once per request object and is reused every time getHeaders
        // runs.
        chiliAuthorizationHeadersFactory = ChiliLegacyAuthorizationHeadersFactory.newInstance(chiliAccessTokenManager);
    }

    @NonNull
    private static String composeUri(String androidChiliApiBaseUrl) {
        UriBuilder uriBuilder = new UriBuilder(androidChiliApiBaseUrl);
        uriBuilder.appendPath("flux-capacitor/api/v1");
        uriBuilder.appendPath(STREAM_API_PATH);
        uriBuilder.appendPath(URLS_API_PATH);
        return uriBuilder.build();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();
        try {
            // The base is an empty map, so only the factory's own headers are merged in.
            headers.putAll(chiliAuthorizationHeadersFactory.getAuthorizationHeaders(Collections.<String, String>emptyMap()));
        } catch (ChiliAuthenticationException cae) {
            // proceed without the authorization headers
        }

        // These two are put after the authorization headers, so they win if a name collides;
        // applicationId is not checked for null.
        headers.put("x-device-id", this.applicationId);
        headers.put("x-chili-streaming-session", streamingSessionId);
        return headers;
    }

    @Override
    protected TypeReference getResponseType() {
        return new TypeReference<List<SessionUrl>>() {
        };
    }

}
