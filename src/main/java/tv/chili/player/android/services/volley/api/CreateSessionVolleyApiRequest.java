/*
 * Builds the POST request that opens a streaming session. The URL is fixed in the constructor from
 * the configured base URL. The body is the Stream serialized to UTF-8 JSON by Gson, and the
 * caller's size limits, country and accepted stream types and modes travel as request headers. The
 * superclass parses the reply into a SessionModel through the Jackson TypeReference.
 * parseNetworkResponse then copies the server's chosen stream mode and type from the response
 * headers into that model.
 */
package tv.chili.player.android.services.volley.api;

import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;
import androidx.annotation.NonNull;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.SessionModel;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.player.android.models.Stream;
import tv.chili.services.data.configuration.Configuration;

public class CreateSessionVolleyApiRequest extends AbstractRequest<SessionModel> {
    private final ChiliLogger log = ChiliLoggerFactory.getInstance(CreateSessionVolleyApiRequest.class);


    private static final String SESSION_API_PATH = "session";
    private static final String STREAM_API_PATH = "streaming";

    /**
     * The update and delete session requests set the same tag, so Volley's RequestQueue.cancelAll
     * with this value cancels any of the three still pending.
     */
    public static final String TAG = "player_stream";

    private final Stream stream;
    private final String userCountry;
    private final List<String> streamTypes;
    private final List<String> streamModes;
    private final int maxWidth;
    private final int maxHeight;

    public CreateSessionVolleyApiRequest(@NonNull Stream stream, String userCountry, List<String> streamTypes, List<String> streamModes, int maxWidth, int maxHeight, Map<String, String> optionalParams, @NonNull VolleyResponseListener<SessionModel> listener, @NonNull ApiErrorListener errorListener, @NonNull EnvironmentProvider environmentProvider, Configuration configuration, String service) {

        // composeUri is static so it can run inside the super call before any field is set;
        // configuration must be non-null here, or construction fails with a NullPointerException.
        super(Request.Method.POST, composeUri(configuration.getAndroidChiliApiBaseUrl()), listener, errorListener, environmentProvider, configuration, "1.1", service);

        this.setTag(TAG);

        this.stream = stream;
        this.userCountry = userCountry;
        this.streamTypes = streamTypes;
        this.streamModes = streamModes;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    protected TypeReference getResponseType() {
        return new TypeReference<SessionModel>() {
        };
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            Gson gson = new Gson();
            // The TypeToken makes Gson serialize by the declared Stream type rather than by the
            // object's runtime class.
            String json = gson.toJson(stream, new TypeToken<Stream>() {
            }.getType());
            // UTF-8 is a charset every Java platform must support, so the catch below should not
            // be reached; if it is, the checked exception becomes an unchecked
            // IllegalStateException.
            return json.getBytes("utf-8");
        } catch (@NonNull final UnsupportedEncodingException e) {
            final IllegalStateException cause = new IllegalStateException("UTF-8 charset not supported.");
            log.error("Cannot serialize the stream data 'cause the UTF-8 charset encoding isn't supported.", new Object[]{cause});
            throw cause;
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        final Map<String,String> headers = super.getHeaders();

        final StringBuilder streamTypesValues = new StringBuilder();
        // Joins the list with commas and no trailing separator, so DASH and HLS give "DASH,HLS".
        // An empty list gives an empty header value, and a null list throws when it is iterated.
        // The stream modes below are joined the same way.
        for (@NonNull final Iterator i = streamTypes.iterator(); i.hasNext(); ) {
            streamTypesValues.append(i.next());
            if (i.hasNext()) {
                streamTypesValues.append(",");
            }
        }

        final StringBuilder streamModesValues = new StringBuilder();
        for (@NonNull final Iterator i = streamModes.iterator(); i.hasNext(); ) {
            streamModesValues.append(i.next());
            if (i.hasNext()) {
                streamModesValues.append(",");
            }
        }

        headers.put("x-chili-accept-stream", streamTypesValues.toString());
        headers.put("x-chili-accept-stream-mode", streamModesValues.toString());
        // These headers are the same on every call; only the types, modes, sizes and country vary
        // with the caller.
        headers.put("x-chili-avod-compatibility", "free,free-ads");
        // The ints become decimal strings, so 1920 becomes "1920".
        headers.put("x-chili-max-width", maxWidth+"");
        headers.put("x-chili-max-height", maxHeight+"");
        headers.put("x-chili-user-country", userCountry);
        headers.put("x-chili-streaming-proto","https");
        headers.put("x-chili-accept-subtitle","text/vtt;q=0.9");
        headers.put("x-chili-manifest-properties","subtitles");

        log.debug("HEADERS FOR CALL {} : {}", getUrl(), headers);

        return headers;
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {

        // Assumes the superclass returned a successful parse with a non-null SessionModel result,
        // because the casts below dereference it.
        Response parsed = super.parseNetworkResponse(response);

        // from the headers, get header information
        final String streamMode = response.headers.get("x-chili-stream-mode");
        final String streamType = response.headers.get("x-chili-stream-type");

        ((SessionModel) parsed.result).setStreamMode(streamMode);
        ((SessionModel) parsed.result).setStreamType(streamType);

        return parsed;
    }

    @NonNull
    private static String composeUri(String androidChiliApiBaseUrl) {
        // Appends the API version prefix, then the streaming and session segments, in that order,
        // to the base URL; unlike the update and delete requests, this path carries no session id.
        UriBuilder uriBuilder = new UriBuilder(androidChiliApiBaseUrl);
        uriBuilder.appendPath("flux-capacitor/api/v1");
        uriBuilder.appendPath(STREAM_API_PATH);
        uriBuilder.appendPath(SESSION_API_PATH);
        return uriBuilder.build();
    }
}
