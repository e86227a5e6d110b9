/*
 * Builds a Volley POST that sends a Bookmark as a JSON body to the bookmarks endpoint. The URL is
 * the configured API base with "room-of-requirement/api/v1" and "bookmarks" appended as path
 * segments. Volley asks for the body through getBody and the content type through
 * getBodyContentType. The reply is parsed into a JacksonBookmarkObject using the type from
 * getResponseType.
 */
package tv.chili.userdata.android.api;

import com.android.volley.AuthFailureError;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mibeno.plus.FifaLogger;
import com.mibeno.plus.LoggerFactory;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.JacksonBookmarkObject;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.bookmark.Bookmark;

public class CreateBookmarkVolleyApiRequest extends AbstractRequest<JacksonBookmarkObject> {

    public static final String TAG = "player_bookmark";

    private final FifaLogger log = LoggerFactory.getInstance(CreateBookmarkVolleyApiRequest.class);

    private static final String BOOKMARKS_API_PATH = "bookmarks";

    /**
     * The object serialized by getBody; it is read only when the request is sent, not at
     * construction.
     */
    private final Bookmark bookmark;

    public CreateBookmarkVolleyApiRequest(Bookmark bookmark, VolleyResponseListener<JacksonBookmarkObject> listener, ApiErrorListener errorListener, EnvironmentProvider backendEnv, Configuration configuration, boolean isOnAuthFailOpenLogin) {
        // composeUri must be static because it runs as an argument to super, before this instance
        // is set up.
        super(Method.POST, Collections.<String, String>emptyMap(), composeUri(configuration.getAndroidChiliApiBaseUrl()), listener, errorListener, backendEnv, true, configuration, "1.3");
        // The bookmark is stored after super returns, so getBody can read it whenever the queue
        // sends the request.
        this.setOnAuthFailOpenLogin(isOnAuthFailOpenLogin);
        this.bookmark = bookmark;
    }

    /**
     * The segments are appended in order: base, then "room-of-requirement/api/v1", then
     * "bookmarks".
     */
    private static String composeUri(String apiBasePath) {
        UriBuilder builder = new UriBuilder(apiBasePath);
        builder.appendPath("room-of-requirement/api/v1");
        builder.appendPath(BOOKMARKS_API_PATH);
        return builder.build();
    }

    @Override
    protected TypeReference getResponseType() {
        // An anonymous subclass keeps the generic type available at runtime for Jackson to use
        // when parsing the reply.
        return new TypeReference<JacksonBookmarkObject>() {
        };
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The mapper comes from the superclass, so serialization settings are shared with other
        // requests built on it.
        final ObjectMapper objectMapper = buildSerializationMapper();
        try {
            // The whole bookmark becomes a JSON string, and its UTF-8 bytes become the POST body.
            return objectMapper.writeValueAsString(bookmark).getBytes("utf-8");
        } catch (JsonProcessingException e) {
            log.error("Jackson could not serialize the object to JSON.", e);
            // On either failure the error is logged and null is returned in place of a body,
            // rather than an exception.
            return null;
        } catch (UnsupportedEncodingException e) {
            log.error("UTF-8 encoding not supported.", e);
            return null;
        }

    }

    @Override
    public String getBodyContentType() {
        // This matches the UTF-8 JSON bytes produced by getBody.
        return "application/json; charset=utf-8";
    }

}
