/*
 * Builds the PUT request that refreshes an existing streaming session, identified by its id as the
 * last path segment. Unlike the create request it does not override getBody, and it parses the
 * reply as a JacksonApiObject. It matches the delete request except for the HTTP method and the
 * response type.
 */
package tv.chili.player.android.services.volley.api;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.fasterxml.jackson.core.type.TypeReference;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.JacksonApiObject;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class UpdateSessionVolleyApiRequest extends AbstractRequest<JacksonApiObject> {

    private static final String SESSION_API_PATH = "session";
    private static final String STREAM_API_PATH = "streaming";

    public static final String TAG = "player_stream";


    public UpdateSessionVolleyApiRequest(@NonNull String sessionId, @NonNull VolleyResponseListener<JacksonApiObject> listener, @NonNull ApiErrorListener errorListener, @NonNull EnvironmentProvider environmentProvider, Configuration configuration) {
        // The trailing true is the same flag the delete request passes, and the tag matches the
        // create and delete requests, so all three can be cancelled together.
        super(Request.Method.PUT, composeUri(configuration.getAndroidChiliApiBaseUrl(), sessionId), listener, errorListener, environmentProvider, configuration, "1.1", true);

        this.setTag(TAG);
    }

    @Override
    protected TypeReference getResponseType() {
        return new TypeReference<JacksonApiObject>() {
        };
    }

    @NonNull
    private static String composeUri(String androidChiliApiBaseUrl, String sessionId) {

        UriBuilder uriBuilder = new UriBuilder(androidChiliApiBaseUrl);
        uriBuilder.appendPath("flux-capacitor/api/v1");
        uriBuilder.appendPath(STREAM_API_PATH);
        uriBuilder.appendPath(SESSION_API_PATH);
        // The id is appended unchanged after the session segment, giving the same path the delete
        // request uses.
        uriBuilder.appendPath(sessionId);

        return uriBuilder.build();
    }
}
