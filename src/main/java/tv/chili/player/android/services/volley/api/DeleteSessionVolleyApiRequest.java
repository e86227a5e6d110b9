/*
 * Builds the DELETE request that ends a streaming session, addressing it by the session id as the
 * last path segment. It has no body and its response is typed as Void, so listeners get a
 * completion signal rather than data.
 */
package tv.chili.player.android.services.volley.api;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.fasterxml.jackson.core.type.TypeReference;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class DeleteSessionVolleyApiRequest extends AbstractRequest<Void> {

    private static final String SESSION_API_PATH = "session";
    private static final String STREAM_API_PATH = "streaming";

    public static final String TAG = "player_stream";


    public DeleteSessionVolleyApiRequest(@NonNull String streamingSessionId, @NonNull VolleyResponseListener<Void> listener, @NonNull ApiErrorListener errorListener, @NonNull EnvironmentProvider environmentProvider, Configuration configuration) {
        // Shares the version string and the trailing boolean flag with the update request, and
        // shares its tag with the create and update requests so they can be cancelled together.
        super(Request.Method.DELETE, composeUri(configuration.getAndroidChiliApiBaseUrl(), streamingSessionId), listener, errorListener, environmentProvider, configuration, "1.1", true);

        this.setTag(TAG);
    }

    @Override
    protected TypeReference getResponseType() {
        return new TypeReference<Void>() {
        };
    }

    @NonNull
    private static String composeUri(String androidChiliApiBaseUrl, String streamingSessionId) {

        UriBuilder uriBuilder = new UriBuilder(androidChiliApiBaseUrl);
        uriBuilder.appendPath("flux-capacitor/api/v1");
        uriBuilder.appendPath(STREAM_API_PATH);
        uriBuilder.appendPath(SESSION_API_PATH);
        // The id goes after the session segment, so each call addresses exactly the session it
        // names.
        uriBuilder.appendPath(streamingSessionId);

        return uriBuilder.build();
    }
}
